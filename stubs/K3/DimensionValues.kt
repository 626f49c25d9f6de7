// Stands for Compose's geometry SizeKt: pack = Size(width, height), toSize = Size.center, as packed longs for Java callers.
@file:JvmName("DimensionValues")

package K3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center

@JvmName("pack")
fun pack(width: Float, height: Float): Size = Size(width, height)

@JvmName("toSize")
fun toSize(size: Size): Offset = size.center
