package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import E.composeWith
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Draws one line describing the exchange rate. When rateDate is null, the text says "del día"
 * instead of naming a date. It draws with the composer its caller passes as p2.
 */
class ExchangeRateCard(val rateDate: String?, val rate: Double) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        composeWith(p2 as Composer) {
        Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has a null contentDescription, so accessibility services skip it and the
            // text carries the meaning.
            Icon(D2.a.x(), contentDescription = null, modifier = Modifier.size(18.dp), tint = Color(4284773515))
            Spacer(modifier = Modifier.width(12.dp))
            // The rate is shown to two decimals in the default locale, so 36.5 reads "1 USD =
            // 36.50 Bs. VES".
            val dateStr = if (rateDate != null) {
                "Tasa oficial BCV (${rateDate}): 1 USD = ${String.format("%.2f", rate)} Bs. VES"
            } else {
                "Tasa oficial BCV del día: 1 USD = ${String.format("%.2f", rate)} Bs. VES"
            }
            Text(dateStr, color = Color(4284773515), fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
        }
        return Unit
    }
}
