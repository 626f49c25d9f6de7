/*
 * Draws one search-result card and the highlighted match inside its title. The card reads only the
 * SearchResult's fields and leaves out each line whose value is null. The heart's action comes
 * from LocalFavoriteToggle, which defaults to null: with no provider above the card, the button is
 * disabled and a tap does nothing. highlight builds the AnnotatedString used as the product name.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.responses.SearchResult
import app.ui.screens.FavoriteIconLambda
import app.ui.screens.StoreCardLambda
import app.ui.screens.StoreHeaderLambda
import app.ui.screens.formatTwoDecimals
import app.ui.theme.PrimaryColor

/** What a tap on a result's heart runs (favoriteToggleHandler), provided by the search tab; none elsewhere. */
val LocalFavoriteToggle = staticCompositionLocalOf<((SearchResult) -> () -> Unit)?> { null }

/**
 * One search result row: the product (the part matching the query in bold), its brand, the store
 * and its address, the report's status label, the favourite mark (a button: LocalFavoriteToggle) and
 * the price in Bs. and in $.
 */
@Composable
fun BackButton(result: SearchResult, query: String, modifier: Modifier?, onClick: () -> Any?) {
    // The whole card is one click target; onClick's return value is ignored, and a null modifier
    // falls back to a plain Modifier.
    Card(
        modifier = (modifier ?: Modifier).fillMaxWidth().clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Row(Modifier.padding(12.dp)) {
            // A 48dp rounded square tinted with the brand colour at 10% alpha, holding the cart
            // icon.
            Box(Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)).background(PrimaryColor.copy(alpha = 0.1f))) {
                StoreHeaderLambda(Icons.Filled.ShoppingCart, 0)(currentComposer, 0)
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column the width left over after the icon and the price
            // column, so a long name wraps to two lines and then ellipsizes instead of pushing the
            // prices out of the row.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(highlight(result.name, query), fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 2, overflow = TextOverflow.Ellipsis)
                result.brand?.let { Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1) }
                result.storeName?.let { store ->
                    Row(verticalAlignment = Alignment.CenterVertically) { StoreCardLambda(0, store)(this, currentComposer, 0) }
                }
                result.storeAddress?.let {
                    Text(it, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                FavoriteIconLambda(result, 1).invoke(currentComposer, 0)
            }
            Column(horizontalAlignment = Alignment.End) {
                val toggle = LocalFavoriteToggle.current
                // toggle(result) returns the action for this result, which runs at once; with no
                // provider, enabled is false and the safe calls make the lambda a no-op.
                IconButton(onClick = { toggle?.invoke(result)?.invoke() }, enabled = toggle != null) {
                    FavoriteIconLambda(result, 0).invoke(currentComposer, 0)
                }
                // Each price or distance line shows only when its value is non-null, so a result
                // without a USD price shows just the Bs. line.
                result.priceVes?.let { Text("Bs. " + formatTwoDecimals(it), color = PrimaryColor, fontWeight = FontWeight.Bold) }
                result.priceUsd?.let { Text("$" + formatTwoDecimals(it), fontSize = 12.sp) }
                result.distanceKm?.let { Text("a " + formatTwoDecimals(it) + " km", fontSize = 11.sp) }
            }
        }
    }
}

/** text with its first part that matches query (case aside) in bold brand colour. */
fun highlight(text: String, query: String): AnnotatedString = buildAnnotatedString {
    // Trimming lets a query typed with surrounding spaces still match. An empty query gives -1
    // here because indexOf("") would return 0 and style nothing useful.
    val match = query.trim()
    val start = if (match.isEmpty()) -1 else text.indexOf(match, ignoreCase = true)
    append(text)
    // Only the first match is styled. For text "Café molido" and query " café ", match is "café",
    // start is 0 and the span covers 0 until 4; the case-insensitive match has the query's length,
    // so the end stays inside text.
    if (start >= 0) addStyle(SpanStyle(fontWeight = FontWeight.ExtraBold, color = PrimaryColor), start, start + match.length)
}
