package app.ui.theme

import androidx.compose.ui.graphics.Color

/** The app's brand colour (buttons, selected tabs, links). */
val Primary = Color(0xFF3B82F6)

val PrimaryColor = Primary

/** The app's accent colour: the cheapest price, confirmations, selected chips, success messages. */
val AccentColor = Color(0xFF10B981)

/** The background of the bars above and below a screen's content (the report wizard's steps and button). */
val SurfaceColor = Color.White
