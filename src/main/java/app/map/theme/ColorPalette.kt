package app.map.theme

import androidx.compose.ui.graphics.Color

/** Colours of the round icon buttons, as packed colour values for the Java bodies. */
object ColorPalette {
    @JvmField val iconTint: Long = Color.White.value.toLong()

    @JvmField val buttonColor: Long = Color(0xFF3B82F6).value.toLong()
}
