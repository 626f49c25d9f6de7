package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The theme colours as packed values, for the Java composable bodies and the Kotlin calls that pass the composer. */
object ColorPalette {
    /** The brand colour (Primary). */
    @JvmField val primary: Long = app.ui.theme.Primary.value.toLong()

    /** The brand colour, under the name the tab labels read. */
    @JvmField val Primary: Long = primary

    /** The accent colour (AccentColor). */
    @JvmField val ACCENT: Long = AccentColor.value.toLong()

    /** Background of the register form's top bar. */
    @JvmField val topBarBackground: Long = Color.White.value.toLong()
}
