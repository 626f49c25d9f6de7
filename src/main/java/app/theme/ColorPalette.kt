package app.theme

import app.ui.theme.AccentColor

/** The theme colours as packed values, for the product form's Java bodies. */
object ColorPalette {
    @JvmField val accent: Long = AccentColor.value.toLong()
}
