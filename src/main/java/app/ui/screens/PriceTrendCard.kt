/*
 * Draws a price-trend card in three stacked parts: a header with a badge saying whether the data
 * is real or estimated, a 140 dp chart area, and a row of date labels. The chart area layers three
 * faint horizontal guide lines under a Canvas that hands the prices, the estimate flag and the
 * min/max bounds to drawPriceChart. The date row is built from the history entries, while the
 * chart uses the separate prices list, so the two lists arrive independently.
 */
package app.ui.screens

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.responses.PriceHistoryEntry
import app.ui.theme.PrimaryColor

class PriceTrendCard(
    private val isEstimate: Boolean,
    private val prices: List<Any?>,
    private val minPrice: Double,
    private val maxPrice: Double,
    private val history: List<PriceHistoryEntry>
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {

        Column(modifier = Modifier.padding(16.dp)) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    "Tendencia de Precios",
                    color = Color(0xFF1E293B),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )

                // The estimate flag picks both badge colors: grey text on light grey for
                // estimates, the primary color on a 10% tint of it for real history; lineColor
                // colors the badge text and fillColor its background.
                val lineColor =
                    if (isEstimate) Color(0xFF64748B)
                    else PrimaryColor

                val fillColor =
                    if (isEstimate) Color(0xFFE2E8F0)
                    else PrimaryColor.copy(alpha = 0.1f)

                val label =
                    if (isEstimate) "Estimación (Pocos datos)"
                    else "Historial Real"

                Surface(shape = RoundedCornerShape(8.dp), color = fillColor) {
                    Text(label, color = lineColor, modifier = Modifier.padding(8.dp))
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
            ) {

                // Box stacks its children, so these guide lines sit behind the Canvas drawn next.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // With SpaceBetween the three dividers land at the top, middle and bottom of
                    // the 140 dp area.
                    repeat(3) {
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = Color(0xFFE2E8F0).copy(alpha = 0.5f)
                        )
                    }
                }

                // The padding shrinks the drawing area by 8 dp at top and bottom relative to the
                // guide lines.
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(vertical = 8.dp)
                ) {
                    drawPriceChart(prices, isEstimate, minPrice, maxPrice)
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // One label per history entry, spread evenly across the row by SpaceBetween; with
                // no entries the row stays empty.
                history.forEach { entry ->
                    // Shows the date as day/month
                    val label = remember(entry.date) {
                        // Falls back to the raw date text when it cannot be split into at least
                        // three parts.
                        var formatted = entry.date
                        try {
                            val parts = entry.date.split("-")
                            // Takes the third and second dash-separated parts, so "a-b-c" becomes
                            // "c/b"; any extra parts are ignored.
                            if (parts.size >= 3) formatted = parts[2] + "/" + parts[1]
                        } catch (e: Exception) {
                        }
                        formatted
                    }

                    Text(
                        text = label,
                        color = Color(0xFF64748B),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
