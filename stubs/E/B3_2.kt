// Stands for material3's Typography: its text styles under their field letters, for Java callers
// (e headlineMedium, g titleLarge, h titleMedium, i titleSmall, k bodyMedium, l bodySmall,
// n labelMedium, o labelSmall).
package E

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

object B3_2 {
    @JvmStatic fun e(typography: Any?): TextStyle = (typography as Typography).headlineMedium

    @JvmStatic fun g(typography: Any?): TextStyle = (typography as Typography).titleLarge

    @JvmStatic fun h(typography: Any?): TextStyle = (typography as Typography).titleMedium

    @JvmStatic fun i(typography: Any?): TextStyle = (typography as Typography).titleSmall

    @JvmStatic fun k(typography: Any?): TextStyle = (typography as Typography).bodyMedium

    @JvmStatic fun l(typography: Any?): TextStyle = (typography as Typography).bodySmall

    @JvmStatic fun n(typography: Any?): TextStyle = (typography as Typography).labelMedium

    @JvmStatic fun o(typography: Any?): TextStyle = (typography as Typography).labelSmall
}
