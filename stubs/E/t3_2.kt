// Stands for material3's Text (String form) as the code calls it, from Java and Kotlin: values,
// composer, changed flags and the $default mask; a parameter whose mask bit is set takes Text's default.
package E

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object t3_2 {
    /**
     * Unlike Text, changed and changed1 are ignored: the call runs with changed flags of 0, so
     * Text gets none of the caller's.
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String,
        modifier: Modifier?,
        color: Any?,
        fontSize: Any?,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Any?,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Any?,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = composeWith(composer) {
        val d = default
        // A null modifier or style with its mask bit clear still takes the default here, while
        // Text itself accepts neither as null.
        Text(
            text,
            if (d.given(1) && modifier != null) modifier else Modifier,
            if (d.given(2)) colorOf(color) else androidx.compose.ui.graphics.Color.Unspecified,
            if (d.given(3)) textUnitOf(fontSize) else TextUnit.Unspecified,
            if (d.given(4)) fontStyle else null,
            if (d.given(5)) fontWeight else null,
            if (d.given(6)) fontFamily else null,
            if (d.given(7)) textUnitOf(letterSpacing) else TextUnit.Unspecified,
            if (d.given(8)) textDecoration else null,
            if (d.given(9)) textAlign else null,
            if (d.given(10)) textUnitOf(lineHeight) else TextUnit.Unspecified,
            if (d.given(11)) overflowOf(overflow) else TextOverflow.Clip,
            if (d.given(12)) softWrap else true,
            if (d.given(13)) maxLines else Int.MAX_VALUE,
            if (d.given(14)) minLines else 1,
            if (d.given(15)) onTextLayout else null,
            if (d.given(16) && style != null) style else LocalTextStyle.current,
        )
    }

    /** TextOverflow's packed values: 1 Clip, 2 Ellipsis, 3 Visible. */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
