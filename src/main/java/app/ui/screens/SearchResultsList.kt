package app.ui.screens

import android.content.Context
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.data.responses.SearchResult
import app.map.ui.BottomNavItem
import app.map.ui.PanelContent
import app.map.ui.StateSetterAction
import app.map.ui.defaultContent
import com.mapbox.mapboxsdk.maps.D_2
import com.mapbox.mapboxsdk.maps.H_2
import components.BackButton

/** Where the map looks when the user's position is unknown: the app's default point (Caracas). */
internal const val DEFAULT_LATITUDE = 10.488
internal const val DEFAULT_LONGITUDE = -66.8792

/** The style the results map asks for (the stand-in map draws no tiles). */
private const val MAP_STYLE_URL = "https://demotiles.maplibre.org/style.json"

/**
 * AccountScreens.SearchResults: the header (how many results for which query, the currency of the
 * map's labels, the sort order) over the "Lista" / "Mapa" tabs. The list draws SelectionItemLambda's
 * search rows; the map is showCurrencyMap, reached through its restart lambda ListContentLambda. No
 * result at all shows the same view as before a search (FavoritesPanel's Empty case).
 */
@Composable
internal fun SearchResultsContent(
    results: List<SearchResult>, query: String, currency: String?, onCurrencyChange: (String) -> Unit,
    onSelect: (Any?) -> Unit, sortBy: String?, latitude: Double?, longitude: Double?,
) {
    if (results.isEmpty()) return SearchIdle()
    val mode = remember { mutableStateOf<Any?>(0) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "${results.size} resultados para \"$query\"", Modifier.weight(1f),
                style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold,
            )
            listOf("VES" to "Bs.", "USD" to "$").forEach { (code, label) ->
                FilterChip(
                    selected = (currency ?: "VES") == code, onClick = { onCurrencyChange(code) },
                    label = { Text(label) }, modifier = Modifier.padding(start = 6.dp),
                )
            }
        }
        SortLabelLambda(sortBy ?: "", 1)(currentComposer, 0)
        TabRow(selectedTabIndex = mode.value as Int) { ScreenLambda(16, mode)() }
        if (mode.value == 0) {
            // The bottom padding lets the last row scroll above the bottom bar (80 dp), which the Scaffold draws over its content.
            LazyColumn(contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 96.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val row = SelectionItemLambda(results, query, onSelect, 3)
                items(results.size) { row(this, it) }
            }
        } else {
            remember(results, currency, latitude, longitude) {
                ListContentLambda(results, { onSelect(it) }, currency ?: "VES", latitude, longitude, Modifier.fillMaxSize().padding(bottom = 80.dp), 0)
            }.invoke(currentComposer, 0)
        }
    }
}

/**
 * AccountScreens.showCurrencyMap: the results on the map (MapContextHandler makes the map view and
 * loads its style; MerchantMapUpdater draws the user, the price labels and the groups), with zoom
 * and "my position" buttons. A merchant picked on the map (its info window) is selected: onSelect
 * gets it (the search tab opens its product detail in place of the results); while the map stays,
 * its row shows under the map, where a tap centres the map on its store.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ResultsMap(
    results: List<*>, onSelect: (Any?) -> Any?, currency: String?, latitude: Double?, longitude: Double?, modifier: Modifier,
) {
    val context = LocalContext.current
    val loading = remember { mutableStateOf<Any?>(true) }
    val mapState = remember { mutableStateOf<Any?>(null) }
    val zoomState = remember { mutableStateOf(13.0) }
    val selection = remember { mutableStateOf<Any?>(null) }
    val mapView = remember { D_2(context) }
    val userLatitude = latitude ?: DEFAULT_LATITUDE
    val userLongitude = longitude ?: DEFAULT_LONGITUDE
    LaunchedEffect(results, currency, mapState.value, zoomState.value) {
        updateMerchantMap(
            context, results as List<SearchResult>, userLatitude, userLongitude, currency ?: "VES",
            mapState as MutableState<H_2?>, zoomState, selection,
        )
    }
    LaunchedEffect(selection.value) { selection.value?.let { onSelect(it) } }
    Column(modifier) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            val factory = remember { MapContextHandler(mapView, MAP_STYLE_URL, loading, mapState) }
            AndroidView(factory = factory as (Context) -> View, modifier = Modifier.fillMaxSize())
            if (loading.value == true) defaultContent()
            Column(Modifier.align(Alignment.TopEnd).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                MapButton("Acercar", Icons.Filled.Add, remember { StateSetterAction(17, mapState) } as () -> Unit)
                MapButton("Alejar", Icons.Filled.Remove, remember { StateSetterAction(18, mapState) } as () -> Unit)
                MapButton("Mi posición", Icons.Filled.MyLocation, MapCameraZoomAction(userLatitude, userLongitude, mapState) as () -> Unit)
            }
        }
        (selection.value as? SearchResult)?.let { merchant ->
            val store = MapCameraZoomAction(merchant.storeLatitude ?: userLatitude, merchant.storeLongitude ?: userLongitude, mapState)
            BackButton(merchant, "", Modifier.padding(16.dp), store as () -> Unit)
        }
    }
}

/** A round map button (PanelContent's kind 1: the icon in a blue circle). */
@Composable
private fun MapButton(label: String, icon: ImageVector, action: () -> Unit) =
    Box(Modifier.clickable(onClickLabel = label, onClick = action)) {
        remember { PanelContent(BottomNavItem(label, icon), 1) }.invoke(currentComposer, 0)
    }
