package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.responses.SearchResult
import app.ui.theme.PrimaryColor

/** One search result row: product, brand, store and address, the price in bolívares and dollars; a tap picks it. */
@Composable
fun BackButton(result: SearchResult, query: String, modifier: Modifier?, onClick: () -> Any?) {
    Card((modifier ?: Modifier).fillMaxWidth().clickable { onClick() }) {
        Column(Modifier.padding(12.dp)) {
            Text(result.name, fontWeight = FontWeight.Bold)
            listOfNotNull(result.brand, result.storeName, result.storeAddress).forEach {
                Text(it, style = MaterialTheme.typography.bodySmall)
            }
            Text(
                listOfNotNull(result.priceVes?.let { "Bs. %.2f".format(it) }, result.priceUsd?.let { "$ %.2f".format(it) })
                    .joinToString("  ·  "),
                color = PrimaryColor, fontWeight = FontWeight.SemiBold,
            )
        }
    }
}
