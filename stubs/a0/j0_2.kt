// Stands for Compose ui-graphics' colour and shape helpers: d(argb) is Color(long), a_2 is RectangleShape.
package a0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object j0_2 {
    @JvmField val a_2: Shape = RectangleShape

    @JvmStatic
    @JvmName("d")
    fun d(color: Long): Color = Color(color)
}
