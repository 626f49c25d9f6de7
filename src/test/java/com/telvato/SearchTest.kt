/*
 * Launches MainActivity afresh in each test through ActivityScenario, and drives the search tab
 * with an empty compose rule that finds whatever activity is running. Queries go through the
 * single text field and the IME action. Results are read from node text and ordered by their
 * position on screen. Filters are chosen in the sheet behind the clickable node beside that field.
 * Location is set through Robolectric shadows before launch. The map test walks the decor view for
 * the first D_2 and reads its markers and info-window handlers.
 */
package com.telvato

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.responses.SearchResult
import com.mapbox.mapboxsdk.maps.D_2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The search tab's jobs from the start screen: filters, recent searches, result rows and the map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchTest {
    init {
        TestBackend.url
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun start() = ActivityScenario.launch(MainActivity::class.java)

    private fun search(query: String, shownText: String) {
        // Clearing first keeps an earlier query from staying in front of the new one.
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput(query)
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor(shownText)
    }

    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The prices in bolívares of the listed rows, top to bottom. */
    private fun pricesShown() = rule.onAllNodesWithText("Bs. ", substring = true).fetchSemanticsNodes()
        .sortedBy { it.boundsInRoot.top }.map { it.config.toString().substringAfter("Bs. ").take(5) }

    /** The round button beside the search field, which opens the filter sheet. */
    private fun filterButton(): SemanticsNodeInteraction = rule.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction())).onFirst()

    private fun applyFilters(vararg choices: String) {
        filterButton().performClick()
        // Each choice is clicked by its text. With no choices the sheet is only opened and
        // applied.
        choices.forEach { rule.onNodeWithText(it).performClick() }
        rule.onNodeWithText("Aplicar filtros").performClick()
    }

    @Test
    fun sortingByPriceDescendingReversesTheList() {
        start().use {
            search("harina", "Bs. 49.28")
            // Before any filter the rows are in ascending price order.
            assertEquals(listOf("43.80", "45.63", "49.28"), pricesShown())
            applyFilters("Mayor precio")
            // Polled rather than asserted once, because the list reorders after the sheet closes.
            rule.waitUntil(5_000) { pricesShown() == listOf("49.28", "45.63", "43.80") }
            rule.onNodeWithText("Ordenados por precio (mayor a menor)").assertExists()
        }
    }

    @Test
    fun onlyVerifiedDropsThePendingReport() {
        start().use {
            // The harina results include one pending report, the only row at Excelsior Gama Santa
            // Eduvigis.
            search("harina", "Pendiente de validación")
            rule.onAllNodesWithText("Excelsior Gama Santa Eduvigis").assertCountEquals(1)
            applyFilters("Precios verificados")
            // With verified prices only, two harina rows remain.
            rule.waitUntil(5_000) { rule.onAllNodesWithText("Harina PAN de maíz blanco").fetchSemanticsNodes().size == 2 }
            rule.onAllNodesWithText("Excelsior Gama Santa Eduvigis").assertCountEquals(0)
            rule.onAllNodesWithText("Pendiente de validación").assertCountEquals(0)
        }
    }

    @Test
    fun withTheUsersPositionTheRadiusDropsFarStores() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Set before launch, so the position is there when the filter sheet takes it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 10.4985
            longitude = -66.8437
            time = System.currentTimeMillis()
        })
        start().use {
            // Without the radius, the Valencia store is among the results.
            search("harina", "Supermercado Unicasa Valencia")
            // Opening the sheet takes the position; the next search sends it with the 5 km radius.
            applyFilters()
            rule.waitUntil(5_000) { rule.onAllNodesWithText("Harina PAN de maíz blanco").fetchSemanticsNodes().size == 2 }
            rule.onAllNodesWithText("Supermercado Unicasa Valencia").assertCountEquals(0)
        }
    }

    @Test
    fun aSecondStartSuggestsTheEarlierQuery() {
        // The first launch searches café. The second launch offers "café" as a suggestion, and
        // clicking it reruns the search.
        start().use { search("café", "Café molido") }
        start().use {
            waitFor("café")
            rule.onNodeWithText("café").performClick()
            waitFor("Café molido")
            rule.onNodeWithText("Bs. 182.50").assertExists()
        }
    }

    @Test
    fun theMapShowsOneMarkerPerStoreAndItsInfoWindowSelects() {
        start().use { scenario ->
            search("harina", "Bs. 49.28")
            rule.onNodeWithText("Mapa").performClick()
            // Starts as null and is set once a D_2 is found in the view tree.
            var map: com.mapbox.mapboxsdk.maps.H_2? = null
            rule.waitUntil(5_000) {
                // onActivity runs on the main thread. Each poll walks the tree again, since the
                // D_2 may appear only after the Mapa tab composes.
                scenario.onActivity { map = findMapView(it.window.decorView)?.j }
                map?.markers?.size == 4
            }
            val markers = map!!.markers
            // The results' three stores, and the user's position (the default point).
            val stores = setOf(10.4985 to -66.8437, 10.4917 to -66.8289, 10.1917 to -68.0033)
            // No location permission is granted here, so the user's marker is at 10.488, -66.8792.
            // That is the same point the wizard links when location is refused.
            assertEquals(stores + (10.488 to -66.8792), markers.map { it.position.latitude to it.position.longitude }.toSet())
            rule.onAllNodesWithText("Supermercado Unicasa Valencia").assertCountEquals(0)
            val valencia = markers.first { it.position.latitude == 10.1917 }
            val window = map!!.j_3.c
            // The info window's first child is a TextView holding the store name.
            assertEquals("Supermercado Unicasa Valencia", ((window.f.getInfoWindow(valencia) as ViewGroup).getChildAt(0) as android.widget.TextView).text)
            // The info-window click runs on the main thread; the list then shows the Valencia row
            // with Bs. 43.80.
            scenario.onActivity { window.h.onInfoWindowClick(valencia) }
            waitFor("Supermercado Unicasa Valencia")
            rule.onNodeWithText("Bs. 43.80").assertExists()
        }
    }

    @Test
    fun aSearchWithNoMatchShowsTheEmptyMessage() {
        start().use {
            search("harina", "Bs. 49.28")
            // A query with no match brings back the prompt text, and the earlier harina rows are
            // gone.
            search("zzzz", "Busca un producto para comparar sus precios")
            rule.onAllNodesWithText("Harina PAN de maíz blanco").assertCountEquals(0)
        }
    }

    /**
     * Depth-first search that returns the first D_2 found, or null when the tree has none.
     */
    private fun findMapView(view: View): D_2? = when (view) {
        is D_2 -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findMapView(view.getChildAt(it)) }
        else -> null
    }
}
