package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import app.core.LoadScope
import app.data.responses.PriceReport
import app.ui.theme.Primary

/** Fixed slots of the report list. */
object ReportComposables {
    val retryLabel: @Composable RowScope.() -> Unit = { Text("Reintentar") }
}

/** The category tabs of the report list; selectedTab holds the selected index as an Int. */
@Composable
fun ReportCategoryTabs(selectedTab: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    val tabState = selectedTab as MutableState<Int>
    val options = listOf("Todos", "Pendientes", "Verificados", "Rechazados")
    options.forEachIndexed { i, option ->
        val selected = tabState.value == i
        Tab(
            selected = selected,
            onClick = { tabState.value = i },
            text = { Text(option, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal) }
        )
    }
}

/** The line under the selected tab; selectedTab holds a Number, truncated to the tab index. */
@Composable
fun ReportTabIndicator(tabPositions: List<TabPosition>, selectedTab: MutableState<*>) {
    val position = tabPositions[(selectedTab.value as Number).toInt()]
    TabRowDefaults.SecondaryIndicator(
        modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(position) },
        color = Primary
    )
}

/** One of the user's price reports; report must be a PriceReport. */
@Composable
fun ReportCard(report: Any?) {
    val priceReport = report as PriceReport
    // Only the exact strings "verificado" and "rechazado" match; any other status is pending.
    val (statusColor, statusLabel) = when (priceReport.status) {
        "verificado" -> Color(0xFF4CAF50) to "Verificado"
        "rechazado" -> Color(0xFFF44336) to "Rechazada"
        else -> Color(0xFFFF9800) to "Pendiente"
    }
    // Shown in dollars when priceUsd is set, else in bolívares.
    val priceText = priceReport.priceUsd?.let { "\$" + String.format("%.2f", it) }
        ?: ("Bs. " + String.format("%.2f", priceReport.priceVes))
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                priceReport.product?.name ?: "Producto desconocido",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                priceReport.store?.name ?: "Tienda desconocida",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(priceText, modifier = Modifier.weight(1f), color = Primary, fontWeight = FontWeight.Bold)
                Text(statusLabel, color = statusColor, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/** The retry of the report list is ButtonClickHandler kind 0 (fetchStores in scope). */
fun RetryLoadAction(
    scope: LoadScope,
    api: ApiClient,
    isLoading: MutableState<*>,
    errorMessage: MutableState<*>,
    reportsState: MutableState<*>,
    kind: Int,
): () -> Unit = ButtonClickHandler(kind, scope, api, isLoading, errorMessage, reportsState)
