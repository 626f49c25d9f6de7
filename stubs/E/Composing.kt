// Helpers for the stand-ins of Compose functions that the code calls with an explicit composer:
// they run a @Composable block with that composer, and turn the packed values and $default masks of
// those calls back into the library's own parameter values.
package E

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs [content] in the composition of [composer], as its caller would. */
@Suppress("UNCHECKED_CAST")
fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** Runs a composable that returns a value (colours, remembered state) with [composer]. */
fun <T> composeValue(composer: Composer, block: @Composable () -> T): T {
    var result: Any? = null
    composeWith(composer) { result = block() }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/** True when the call passed parameter [index] itself (its $default bit is clear). */
fun Int.given(index: Int): Boolean = this and (1 shl index) == 0

/** A colour passed as a Color or as its packed Long (0 is unspecified). */
fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> if (value == 0L) Color.Unspecified else Color(value.toULong())
    else -> Color.Unspecified
}

/** A text size passed as a TextUnit or as its packed Long: unit type in bits 32-39, float value below. */
fun textUnitOf(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> {
        val number = Float.fromBits(value.toInt())
        when (value and 0xFF00000000L) {
            0x100000000L -> number.sp
            0x200000000L -> number.em
            else -> TextUnit.Unspecified
        }
    }
    else -> TextUnit.Unspecified
}

/** BorderStroke(width dp, colour), for Java stand-ins (its constructor takes inline values). */
fun borderStroke(width: Float, color: Any?): androidx.compose.foundation.BorderStroke =
    androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), colorOf(color))

/** SolidColor(colour), for Java code (its constructor takes an inline value). */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor =
    androidx.compose.ui.graphics.SolidColor(colorOf(color))
