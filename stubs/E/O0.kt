// Stands for material3's Icon (ImageVector form) as the code calls it, from Java and Kotlin:
// E.O0.a(imageVector, description, modifier, tint, composer, changed, default).
package E

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object O0 {
    @JvmStatic
    fun a(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        Icon(
            imageVector,
            contentDescription,
            if (default.given(2) && modifier != null) modifier else Modifier,
            if (default.given(3)) colorOf(tint) else LocalContentColor.current,
        )
    }
}
