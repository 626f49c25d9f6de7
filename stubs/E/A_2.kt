// Stands for material3's ButtonDefaults as the code calls it: a = buttonColors(container,
// content) with the $default mask, c = textButtonColors(content), a_2 = the buttons' content padding.
package E

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object A_2 {
    @JvmField val a_2: PaddingValues = ButtonDefaults.ContentPadding

    @JvmStatic
    fun a(containerColor: Any?, contentColor: Any?, composer: Composer, default: Int): ButtonColors =
        composeValue(composer) {
            ButtonDefaults.buttonColors(
                containerColor = if (default.given(0)) colorOf(containerColor) else Color.Unspecified,
                contentColor = if (default.given(1)) colorOf(contentColor) else Color.Unspecified,
            )
        }

    @JvmStatic
    fun c(contentColor: Any?, composer: Composer): ButtonColors =
        composeValue(composer) { ButtonDefaults.textButtonColors(contentColor = colorOf(contentColor)) }
}
