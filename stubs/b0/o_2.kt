// Stands for Compose's colorspace ColorSpaceKt.connect: d = the connector from one colour space to another, for a render intent.
@file:JvmName("o_2")

package b0

import androidx.compose.ui.graphics.colorspace.RenderIntent
import androidx.compose.ui.graphics.colorspace.connect

@JvmName("d")
fun d(source: g_2, destination: g_2, intent: RenderIntent): l_2 = l_2(source.space.connect(destination.space, intent))
