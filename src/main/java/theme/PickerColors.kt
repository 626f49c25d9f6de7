package theme

import androidx.compose.ui.graphics.Color

/** The accent colour, as the product and store pickers read it. */
val AccentColor: Color = app.ui.theme.AccentColor

/** The background of a picker's row. */
val CardBackground: Color = Color.White
