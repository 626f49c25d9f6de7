package app.ui.screens

import androidx.compose.runtime.MutableState
import app.data.responses.SearchResult
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.D_2
import com.mapbox.mapboxsdk.maps.H_2
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.t_2

/** When the map is ready, loads its style (what MapContextHandler does when the map is there already). */
class MapReadyCallback(
    private val styleUrl: String,
    private val loading: MutableState<Any?>,
    private val holder: MutableState<Any?>,
) : D_2.OnMapReadyCallback {
    override fun onMapReady(map: H_2) {
        val styleBuilder = t_2()
        styleBuilder.d = styleUrl
        map.h(styleBuilder, StyleLoadedListener(map, loading, holder))
    }
}

/** Once the style is loaded the map is usable: the spinner stops and holder gets the map. */
class StyleLoadedListener(
    private val map: H_2,
    private val loading: MutableState<Any?>,
    private val holder: MutableState<Any?>,
) : t_2.OnStyleLoaded {
    override fun onStyleLoaded(style: t_2) {
        loading.value = false
        holder.value = map
    }
}

/** Selects a merchant picked on the map (kind 0: state gets the search result). */
class MarkerSelectionCallback(private val kind: Int, private val state: MutableState<Any?>) : (SearchResult) -> Unit {
    override fun invoke(result: SearchResult) {
        if (kind == 0) state.value = result
    }
}

/** Merchants close together on the map, drawn as one box at their mean position. */
class ClusterPoint(var lat: Double, var lng: Double, first: SearchResult) {
    val members: MutableList<SearchResult> = mutableListOf(first)
}

/**
 * The map's clicks. Built over the groups, a group's marker zooms the camera in on it; built over
 * the lone merchants, a tap on a merchant's info window selects that merchant.
 */
class MarkerClickHandler private constructor(
    private val entries: LinkedHashMap<Any, *>,
    private val map: H_2?,
    private val onSelect: MarkerSelectionCallback?,
) : MapboxMap.OnMarkerClickListener, MapboxMap.OnInfoWindowClickListener {
    constructor(clusters: LinkedHashMap<Any, ClusterPoint>, map: H_2) : this(clusters, map, null)

    constructor(merchants: LinkedHashMap<Any, SearchResult>, onSelect: MarkerSelectionCallback) : this(merchants, null, onSelect)

    /** A merchant's marker is left to the map, which opens its info window. */
    override fun onMarkerClick(marker: Marker): Boolean {
        val cluster = entries[marker] as? ClusterPoint ?: return false
        map?.b(W3.i_2.F(LatLng(cluster.lat, cluster.lng), 15.5), 300)
        return true
    }

    override fun onInfoWindowClick(marker: Marker): Boolean {
        val merchant = entries[marker] as? SearchResult ?: return false
        onSelect?.invoke(merchant)
        return true
    }
}

/**
 * The location result of the store form's GPS button (ButtonClickHandler's last kind):
 * MapContextHandler's location case, which stops the spinner and fills latitude, longitude and
 * their "%.4f, %.4f" text.
 */
@Suppress("UNCHECKED_CAST")
fun RequestResultHandler(loading: MutableState<*>, latitude: MutableState<*>, longitude: MutableState<*>, coordinates: MutableState<*>) =
    MapContextHandler(
        loading as MutableState<Any?>, latitude as MutableState<Any?>, longitude as MutableState<Any?>, coordinates as MutableState<Any?>,
    ) as (Any?) -> Unit
