// Stands for Compose's colorspace.Connector: a transforms a packed colour into the destination colour space.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package b0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.UncheckedColor
import androidx.compose.ui.graphics.colorspace.Connector

class l_2(private val connector: Connector) {
    fun a(color: Long): Long {
        val source = Color(color.toULong())
        val rgb = connector.transform(source.red, source.green, source.blue)
        return UncheckedColor(rgb[0], rgb[1], rgb[2], source.alpha, connector.destination).value.toLong()
    }
}
