/*
 * Opens a product's detail from a search row and checks its texts, its chart, its share intent and
 * its directions intent. The chart checks render the window into a bitmap, which needs NATIVE
 * graphics mode, and compare pixels with positions computed from the backend's price history.
 * chartArea places the chart's canvas from the positions of the day labels. hasColourNear accepts
 * a close colour match anywhere in a small window around each expected point. The share and
 * directions tests read the intent the activity started from Robolectric's shadow instead of
 * launching another app.
 */
package com.telvato

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.data.responses.PriceHistoryResponse
import java.net.URL
import kotlin.math.abs
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The product detail from the start screen: a search row opens it with its store, prices and the price
 * trend of the backend's history; share, directions and back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ProductDetailTest {
    /**
     * Read only for its side effect, before the rule launches MainActivity.
     */
    init {
        TestBackend.url
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Searches query and taps the row that shows rowText; the detail is open once its trend is loaded. */
    private fun open(query: String, rowText: String) {
        // Clearing first lets open run again on a field that already holds an earlier query.
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput(query)
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor(rowText)
        rule.onNodeWithText(rowText).performClick()
        // The title shows first; the trend appears only after the history has loaded, and pixel
        // checks rely on that.
        waitFor("Detalle del producto")
        waitFor("Tendencia de Precios")
    }

    private fun bounds(text: String): Rect = rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot

    /** The trend's day labels (dd/MM), left to right. */
    private fun dayLabels() = rule.onAllNodes(SemanticsMatcher("a day label") { textOf(it).matches(Regex("\\d\\d/\\d\\d")) })
        .fetchSemanticsNodes().sortedBy { it.boundsInRoot.left }

    /**
     * Text semantics is a list of strings joined with ", "; a node without text yields "", which
     * never matches the day-label pattern.
     */
    private fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: ""

    /** The canvas of PriceTrendCard, placed from its day labels (8 dp inside it, 18 dp below it; 124 dp high). */
    private fun chartArea(): Rect {
        // The labels are already sorted left to right, so first and last give the chart's
        // horizontal edges.
        val labels = dayLabels().map { it.boundsInRoot }
        // Offsets in dp are subtracted from pixel bounds as they are, which agrees only at a
        // density of 1. For example, a first label with top 600 and left 40 and a last label with
        // right 370 give the rect (32, 458, 378, 582).
        val bottom = labels.first().top - 18
        return Rect(labels.first().left - 8, bottom - 124, labels.last().right + 8, bottom)
    }

    private fun screen(): Bitmap {
        // Waits for idle first, so the bitmap shows the last composition.
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /** True when a pixel near (x, y) has the colour argb. */
    private fun Bitmap.hasColourNear(x: Float, y: Float, argb: Long): Boolean {
        // A literal such as 0xFF3B82F6 does not fit in an Int, so it arrives as a Long; toInt
        // keeps its 32 bits.
        val want = argb.toInt()
        // Samples a 5×5 window of ±2 px around the point and clamps each coordinate to the
        // bitmap's edges.
        for (dx in -2..2) for (dy in -2..2) {
            val pixel = getPixel((x + dx).toInt().coerceIn(0, width - 1), (y + dy).toInt().coerceIn(0, height - 1))
            // Compares the blue, green and red channels (shifts 0, 8 and 16) within 12 each and
            // ignores alpha. For example, 0xFF3F80F0 against 0xFF3B82F6 differs by 6, 2 and 4, so
            // it matches.
            if ((0..16 step 8).all { abs((pixel shr it and 255) - (want shr it and 255)) <= 12 }) return true
        }
        return false
    }

    @Test
    fun aRowOpensItsDetailWithTheBackendsPriceHistory() {
        open("harina", "Supermercado Unicasa Valencia")
        listOf("Harina PAN de maíz blanco", "P.A.N.", "Supermercado Unicasa Valencia", "Av. Bolívar Norte, Valencia, Carabobo",
            "Bs. 43.80", "$1.20", "Precio verificado", "Historial Real").forEach { rule.onNodeWithText(it).assertExists() }
        // The chart's days and points are the backend's history of the product, in Bs.
        val history = Json { ignoreUnknownKeys = true }
            .decodeFromString<PriceHistoryResponse>(URL(TestBackend.url + "products/p1/price-history").readText()).data
        // At least three days keeps the divisor prices.size - 1 above zero and the chart made of
        // several points.
        assertTrue(history.size >= 3)
        // For a yyyy-MM-dd string, characters 9–10 and then 6–7 give the dd/MM label the chart
        // shows.
        assertEquals(history.map { it.date.substring(8) + "/" + it.date.substring(5, 7) }, dayLabels().map(::textOf))
        val prices = history.map { it.priceVes!! }
        // The vertical scale runs from 90% of the lowest price to 110% of the highest. For prices
        // 40, 43.8 and 45, low is 36 and span is 13.5, so 43.8 sits 7.8 / 13.5 ≈ 58% of the
        // chart's height up from its bottom.
        val low = prices.min() * 0.9
        val span = prices.max() * 1.1 - low
        val chart = chartArea()
        val image = screen()
        prices.forEachIndexed { i, price ->
            val x = chart.left + i * chart.width / (prices.size - 1)
            val y = chart.bottom - ((price - low) / span * chart.height).toFloat()
            assertTrue("point $i ($price) at $x,$y", image.hasColourNear(x, y, 0xFF3B82F6))
        }
        // The bar's arrow closes the detail: the results are back.
        rule.onNodeWithContentDescription("Back").performClick()
        waitFor("Excelsior Gama Santa Eduvigis")
        // A count of zero means the detail's title is no longer anywhere in the tree.
        rule.onAllNodesWithText("Detalle del producto").assertCountEquals(0)
    }

    @Test
    fun aProductWithOneReportDrawsAFlatEstimate() {
        open("aceite", "Aceite vegetal")
        rule.onNodeWithText("Pendiente de validación").assertExists()
        rule.onNodeWithText("Estimación (Pocos datos)").assertExists()
        // A single report gives a single day label, so chartArea's left and right edges come from
        // the same label.
        assertEquals(1, dayLabels().size)
        // One day: the grey estimate line is held across the chart at mid-height.
        val chart = chartArea()
        val image = screen()
        // The estimate's colour is sampled at the left edge, the centre and the right edge, all at
        // the chart's vertical centre.
        listOf(chart.left, chart.center.x, chart.right).forEach {
            assertTrue("estimate at $it", image.hasColourNear(it, chart.center.y, 0xFF64748B))
        }
    }

    @Test
    fun shareSendsThePriceInTheChosenCurrencyThroughAChooser() {
        rule.onNode(hasSetTextAction()).performTextInput("harina")
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor("Supermercado Unicasa Valencia")
        // Tapping "$" on the results screen switches the currency before the detail opens, which
        // is why the shared text carries $1.20.
        rule.onNodeWithText("$").performClick()
        rule.onNodeWithText("Supermercado Unicasa Valencia").performClick()
        waitFor("Detalle del producto")
        rule.onNodeWithContentDescription("Share").performClick()
        // The shadow records the intent the activity started, so no chooser is actually shown.
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer API levels, so the warning is
        // suppressed for this one declaration.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Producto: Harina PAN de maíz blanco" in text && "Precio: $1.20" in text && "Tienda: Supermercado Unicasa Valencia" in text)
    }

    @Test
    fun directionsOpenTheStoresCoordinatesInAMapsApp() {
        open("harina", "Supermercado Unicasa Valencia")
        rule.onNodeWithText("Cómo llegar").performClick()
        val view = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("geo", view.data!!.scheme)
        // The geo URI carries latitude,longitude and then a q= query with the same coordinates and
        // the store's name in parentheses.
        assertTrue(view.dataString, view.data!!.schemeSpecificPart.startsWith("10.1917,-68.0033?q=10.1917,-68.0033(Supermercado Unicasa Valencia)"))
        // The system back closes the detail too.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        // A search row being visible again shows that the results list is back.
        waitFor("Excelsior Gama Santa Eduvigis")
    }
}
