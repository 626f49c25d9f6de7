// Stands for Compose's geometry.Offset: its Companion, and x, y of a packed offset, for Java callers.
@file:JvmName("Offset")

package Z

import androidx.compose.ui.geometry.Offset as UiOffset

@JvmField
val Companion: UiOffset.Companion = UiOffset.Companion

@JvmName("x")
fun x(offset: UiOffset): Float = offset.x

@JvmName("y")
fun y(offset: UiOffset): Float = offset.y
