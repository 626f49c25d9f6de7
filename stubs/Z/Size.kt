// Stands for Compose's geometry.Size: width and height of a packed size, for Java callers.
@file:JvmName("Size")

package Z

import androidx.compose.ui.geometry.Size as UiSize

@JvmName("width")
fun width(size: UiSize): Float = size.width

@JvmName("height")
fun height(size: UiSize): Float = size.height
