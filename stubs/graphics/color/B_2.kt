// Stands for Compose ui-graphics' Color as a boxed value: B_2(colour).a is the colour, the statics
// b..i are the named colours (Black, DarkGray, Gray, LightGray, White, Red, Blue, Transparent) and
// b(alpha, colour) is colour.copy(alpha).
package graphics.color

import androidx.compose.ui.graphics.Color

class B_2(val a: Color) {
    companion object {
        val b = Color.Black
        val c = Color.DarkGray
        val d = Color.Gray
        val e = Color.LightGray
        val f = Color.White
        val g = Color.Red
        val h = Color.Blue
        val i = Color.Transparent

        @JvmStatic
        fun b(alpha: Float, color: Any?): Color = E.colorOf(color).copy(alpha = alpha)
    }
}
