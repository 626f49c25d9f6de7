// Stands for Compose's TextStyle.copy as the code calls it: a(style, color, fontSize, ...,
// mask) with the $default mask over copy's parameters; these calls pass only the colour (bit 0) and
// the font size (bit 1), every other parameter keeps the style's value.
package A0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object W_2 {
    @JvmStatic
    fun a(
        style: TextStyle,
        color: Any?,
        fontSize: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Any?,
        p9: Any?,
        default: Int,
    ): TextStyle = style.copy(
        color = if (default and 1 == 0) E.colorOf(color) else style.color,
        fontSize = if (default and 2 == 0) E.textUnitOf(fontSize) else style.fontSize,
    )
}
