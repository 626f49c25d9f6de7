package app.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ApiClient
import app.data.responses.PriceHistoryEntry
import app.data.responses.SearchResult
import app.ui.theme.AccentColor
import app.ui.theme.PrimaryColor
import org.koin.compose.koinInject
import util.formatRelativeTime

/**
 * The product detail of a search result (AccountScreens.ProductDetailContent): a bar with the back
 * arrow (onBack, as the system back) and the share button (onShare); the product with its brand, the
 * report's state and its prices in Bs. and $; the store (storeName, its address) with "Cómo llegar",
 * which hands the store's coordinates to a maps app; the price trend (FetchPriceHistoryCoroutine, GET
 * products/{id}/price-history, drawn by PriceTrendCard); and, when onVote is given, the price check
 * "¿Has visto este precio recientemente?" (PriceReportLambda case 3). It keeps clear of the bottom bar.
 */
@Composable
internal fun ProductDetailScreen(result: SearchResult, storeName: String, onBack: () -> Any?, onShare: () -> Any?, onVote: ((Any?) -> Any?)?) {
    BackHandler { onBack() }
    val context = LocalContext.current
    val api = koinInject<ApiClient>()
    val history = remember(result.productId) { mutableStateOf(emptyList<PriceHistoryEntry>()) }
    val estimated = remember(result.productId) { mutableStateOf(false) }
    val loading = remember(result.productId) { mutableStateOf(true) }
    LaunchedEffect(result.productId) { FetchPriceHistoryCoroutine(api, result, history, estimated, loading).invoke() }
    val cardColors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    val elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    Scaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().statusBarsPadding().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton({ onBack() }, content = E.slot(ColorTokensE.primary))
                Text("Detalle del producto", Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                IconButton({ onShare() }, content = E.slot(ColorTokensE.secondary))
            }
        },
        contentWindowInsets = WindowInsets.systemBars.add(WindowInsets(bottom = 80.dp)),
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Card(shape = RoundedCornerShape(16.dp), colors = cardColors, elevation = elevation) {
                Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(result.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                    result.brand?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                    val stateColor = if (result.isApproved) AccentColor else MaterialTheme.colorScheme.error
                    Surface(shape = RoundedCornerShape(8.dp), color = stateColor.copy(alpha = 0.12f)) {
                        Text(
                            if (result.isApproved) "Precio verificado" else "Pendiente de validación",
                            Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = stateColor, fontSize = 12.sp,
                        )
                    }
                    result.priceVes?.let { Text("Bs. " + formatTwoDecimals(it), color = PrimaryColor, fontWeight = FontWeight.Bold, fontSize = 28.sp) }
                    result.priceUsd?.let { Text("$" + formatTwoDecimals(it), fontSize = 18.sp) }
                    result.reportedAt?.let { Text("Reportado: " + formatRelativeTime(it), fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                }
            }
            Card(shape = RoundedCornerShape(16.dp), colors = cardColors, elevation = elevation) {
                Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(storeName, fontWeight = FontWeight.SemiBold)
                    result.storeAddress?.let { Text(it, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                    result.distanceKm?.let { Text("a " + formatTwoDecimals(it) + " km", fontSize = 12.sp) }
                    val latitude = result.storeLatitude
                    val longitude = result.storeLongitude
                    if (latitude != null && longitude != null) {
                        // A geo: URI: the maps app shows the store's point under its name.
                        val directions = {
                            val point = "$latitude,$longitude"
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$point?q=$point(" + Uri.encode(storeName) + ")")))
                        }
                        Button(
                            directions, Modifier.fillMaxWidth().padding(top = 8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor), content = E.rowSlot(ColorTokensE.onSurface),
                        )
                    }
                }
            }
            Card(shape = RoundedCornerShape(16.dp), colors = cardColors, elevation = elevation) {
                val entries = history.value
                when {
                    loading.value -> Box(Modifier.fillMaxWidth().padding(24.dp), Alignment.Center) { CircularProgressIndicator() }
                    entries.isEmpty() -> Text("Sin historial de precios", Modifier.padding(16.dp))
                    else -> {
                        AccountScreens.currencyRateChart(entries, "VES", estimated.value)
                    }
                }
            }
            // The price check: onVote takes the vote (PriceActionHandler case 3).
            if (onVote != null) {
                Card(shape = RoundedCornerShape(16.dp), colors = cardColors, elevation = elevation) { PriceReportLambda(3, onVote).invoke(currentComposer, 0) }
            }
        }
    }
}

/**
 * AccountScreens.currencyRateChart: the history's trend (PriceTrendCard) in currency, "USD" in $, else in Bs. (a day
 * without that price: the other at the fixed 45.0). A single day is an estimate held flat across the chart
 * (PriceLineChart draws from two points on). The range leaves a tenth above and below, so a flat line is drawn mid-height.
 */
@Composable
internal fun PriceTrend(history: List<PriceHistoryEntry>, currency: String, isEstimate: Boolean) = Column {
    val prices = history.map { if (currency == "USD") it.priceUsd ?: ((it.priceVes ?: 0.0) / 45.0) else it.priceVes ?: ((it.priceUsd ?: 0.0) * 45.0) }
        .let { if (it.size == 1) it + it else it }
    PriceTrendCard(isEstimate, prices, prices.min() * 0.9, prices.max() * 1.1, history)(this)
}

/** PriceTrendCard's chart: PriceLineChart over the span from minPrice to maxPrice. */
fun DrawScope.drawPriceChart(prices: List<Any?>, isEstimate: Boolean, minPrice: Double, maxPrice: Double) {
    PriceLineChart(prices.map { it as Number }, isEstimate, minPrice, maxPrice - minPrice).invoke(this)
}
