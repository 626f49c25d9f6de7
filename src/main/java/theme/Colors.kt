package theme

import androidx.compose.ui.graphics.Color
import app.ui.theme.AccentColor
import app.ui.theme.Primary

/** The brand colour, as the store and report cards read it. */
val PrimaryColor: Color = Primary

/** The theme colours as packed values, for the Java composable bodies. */
object ColorPalette {
    @JvmField val primary: Long = Primary.value.toLong()

    @JvmField val accent: Long = AccentColor.value.toLong()
}

/** The accent colour, as the price check panel reads it. */
object AppColors {
    val accent: Color = AccentColor
}

/** Colours of the button contents and message cards. */
object IconColors {
    /** Spinners and labels drawn on a filled (Primary) button. */
    val ButtonContent: Color = Color.White

    /** Success messages. */
    val Accent: Color = AccentColor
}
