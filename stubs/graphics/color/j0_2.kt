// Stands for Compose ui-graphics' Color(long), for the Java lambdas: d(argb) is the packed colour.
package graphics.color

import androidx.compose.ui.graphics.Color

object j0_2 {
    @JvmStatic
    @JvmName("d")
    fun d(color: Long): Color = Color(color)
}
