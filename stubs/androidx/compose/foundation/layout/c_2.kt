// Stands for Compose foundation's size(size), callable from Java as c_2.j(modifier, size).
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmName("j")
fun j(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
