/*
 * Draws a smoothed line chart of prices into a DrawScope, with a gradient fill under the curve and
 * a dot on each point. Points are spaced evenly across the width, and each price is mapped to a
 * height relative to minVal and maxRange. One pass builds two paths: the stroke, and a fill path
 * that starts and ends on the bottom edge. A second pass draws the dots.
 */
package app.ui.screens

import app.ui.theme.Primary
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

class PriceLineChart(
    val prices: List<Number>,
    val isEstimate: Boolean,
    val minVal: Double,
    val maxRange: Double
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val receiver = p1 as DrawScope
        val w = receiver.size.width
        val h = receiver.size.height

        // Fewer than two prices draw nothing, which also keeps step from dividing by zero.
        if (prices.size < 2) return Unit
        val step = w / (prices.size - 1)
        val path = Path()
        val fillPath = Path()
        var started = false
        for ((i, p) in prices.withIndex()) {
            val x = i * step
            // For example, with h=100, minVal=10, maxRange=20 and a price of 15, (15-10)/20*100 =
            // 25, so y = 75.
            val y = h - ((p.toDouble() - minVal) / maxRange * h).toFloat()
            // The fill path starts on the bottom edge below the first point, so the closed shape
            // covers the area under the curve.
            if (!started) { path.moveTo(x, y); fillPath.moveTo(x, h); fillPath.lineTo(x, y); started = true }
            else {
                val prevX = (i - 1) * step
                val prevY = h - ((prices[i - 1].toDouble() - minVal) / maxRange * h).toFloat()
                // both control points sit halfway between the previous and the current point
                val cp1x = prevX + step * 0.5f
                path.cubicTo(cp1x, prevY, cp1x, y, x, y)
                fillPath.cubicTo(cp1x, prevY, cp1x, y, x, y)
            }
            if (i == prices.size - 1) {
                // Dropping back to the bottom edge before closing makes the fill area's outline
                // complete.
                fillPath.lineTo(x, h)
                fillPath.close()
            }
        }
        // Estimates are drawn in a fixed color instead of Primary.
        val color = if (isEstimate) Color(4284773515) else Primary
        val fillColors = listOf(color.copy(alpha = 0.25f), color.copy(alpha = 0.0f))
        receiver.drawPath(fillPath, brush = Brush.linearGradient(fillColors, start = Offset(0f, 0f), end = Offset(0f, Float.POSITIVE_INFINITY)))
        // This 3dp value is used both as the stroke width and as the radius of each solid dot.
        val dotRadius = with(receiver) { 3.dp.toPx() }
        receiver.drawPath(path, color, style = Stroke(width = dotRadius, cap = StrokeCap.Round))
        for ((i, p) in prices.withIndex()) {
            val x = i * step
            val y = h - ((p.toDouble() - minVal) / maxRange * h).toFloat()
            // The faint 6dp halo is drawn first so the solid dot sits on top of it.
            receiver.drawCircle(color.copy(alpha = 0.2f), with(receiver) { 6.dp.toPx() }, Offset(x, y))
            receiver.drawCircle(color, dotRadius, Offset(x, y))
        }

        return Unit
    }
}
