/*
 * Shows one price report as a card: the product, the store, the reported price, the current date
 * and time, and an optional photo section. All values come in as constructor fields. The class is
 * invoked as a three-argument function, and its second argument is the Composer that composeWith
 * runs the layout with. The sections are stacked in a single column with dividers between them.
 */
package app.ui.screens

import app.data.responses.Product
import app.ui.theme.Primary
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import E.composeWith
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * photoUri is only checked for null, to decide whether the photo section appears. currencyType
 * picks the currency prefix for price. reportedPrice is shown as plain text under the store name,
 * apart from the formatted price.
 */
class ProductInfoCard(
    val photoUri: String?,
    val productIcon: String,
    val product: Product,
    val description: String,
    val storeName: String,
    val reportedPrice: String,
    val currencyType: Int,
    val price: Double
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Draws the card as stacked sections 16dp apart: icon with name and description, then store,
     * reported price, date and time, and an optional photo. Dividers separate the sections. p2 is
     * the composer it draws with; the scope and the flags are not read, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        composeWith(p2 as Composer) {
        // spacedBy adds 16dp between every child, so the dividers get that gap on both sides as
        // well.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                // The icon has a fixed 46dp size, and a 16dp spacer separates it from the name
                // column.
                ProductIcon(productIcon, Modifier.size(46.dp))
                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    Text(product.name, color = Color(4280166715), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text(description, color = Color(4284773515), fontSize = 12.sp)
                }
            }
            HorizontalDivider(color = Color(4294047225))
            Column {
                Text("Tienda", color = Color(4287931320), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(4.dp))
                Text(storeName, color = Color(4281549141), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Text(reportedPrice, color = Color(4284773515), fontSize = 12.sp)
            }
            HorizontalDivider(color = Color(4294047225))
            Column {
                Text("Precio reportado", color = Color(4287931320), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(4.dp))
                // currencyType 0 is bolívares, any other value is dollars
                val priceStr = if (currencyType == 0) {
                    "Bs. ${String.format("%.2f", price)}"
                } else {
                    "$${String.format("%.2f", price)}"
                }
                // For example, a price of 12.5 with currencyType 0 gives "Bs. 12.50", and with
                // currencyType 1 gives "$12.50". String.format uses the default locale, so the
                // decimal separator can be a comma.
                Text(priceStr, color = Primary, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            }
            HorizontalDivider(color = Color(4294047225))
            Column {
                Text("Fecha y hora", color = Color(4287931320), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(4.dp))
                // remember has no keys, so the timestamp is computed once when the card enters
                // composition. It keeps that value on recomposition instead of ticking forward.
                val dateStr = remember {
                    try {
                        // The es-VE locale gives Spanish month abbreviations and AM/PM markers, in
                        // the device's time zone.
                        val fmt = DateTimeFormatter.ofPattern("d MMM yyyy, h:mm a", Locale("es", "VE"))
                        // If creating the formatter or formatting throws, the text falls back to
                        // "Hoy".
                        ZonedDateTime.now(ZoneId.systemDefault()).format(fmt)
                    } catch (e: Exception) { "Hoy" }
                }
                Text(dateStr, color = Color(4281549141), fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
            // The photo section brings its own leading divider, so without a photo the card ends
            // after the date section with no trailing divider.
            if (photoUri != null) {
                HorizontalDivider(color = Color(4294047225))
                Column {
                    Text("Foto del producto (opcional)", color = Color(4287931320), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(8.dp))
                    UnitPicker(modifier = Modifier.size(60.dp))
                }
            }
        }
        }
        return Unit
    }
}
