// Stands for Compose foundation's padding(all), callable from Java as a.i(modifier, all).
@file:JvmName("a")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("i")
fun i(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
