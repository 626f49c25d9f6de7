// Stands for material3's Surface as the code calls it, from Java and Kotlin: E.R2_2.a(modifier,
// shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed,
// default); a parameter whose mask bit is set takes Surface's default.
package E

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object R2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Any?,
        contentColor: Any?,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: @Composable () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        val d = default
        val surfaceColor = if (d.given(2)) colorOf(color) else MaterialTheme.colorScheme.surface
        Surface(
            if (d.given(0) && modifier != null) modifier else Modifier,
            if (d.given(1) && shape != null) shape else RectangleShape,
            surfaceColor,
            if (d.given(3)) colorOf(contentColor) else contentColorFor(surfaceColor),
            if (d.given(4)) tonalElevation.dp else 0.dp,
            if (d.given(5)) shadowElevation.dp else 0.dp,
            if (d.given(6)) border else null,
            content,
        )
    }
}
