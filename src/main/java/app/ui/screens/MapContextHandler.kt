/*
 * A one-argument function object that does one of two jobs, chosen by the constructor that built
 * it. Built from a map view and a style URL, invoke takes a Context and either queues a ready
 * callback or applies the style right away with a load listener, then returns the map view. Built
 * from four state holders, invoke takes an optional GeoPoint and writes the location into them.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import location.GeoPoint

class MapContextHandler : (Any?) -> Any? {

    val caseIndex: Int
    val loading: MutableState<Any?>
    val latitude: MutableState<Any?>
    /**
     * In case 0 this holds the map view and in case 1 a longitude state holder. Likewise,
     * coordinates holds either the style URL or the coordinate-text state, so each branch casts
     * both fields back.
     */
    val longitude: Any?
    val coordinates: Any?

    constructor(loading: MutableState<Any?>, latitude: MutableState<Any?>, longitude: MutableState<Any?>, coordinates: MutableState<Any?>) {
        caseIndex = 1
        this.loading = loading
        this.latitude = latitude
        this.longitude = longitude
        this.coordinates = coordinates
    }

    constructor(mapView: com.mapbox.mapboxsdk.maps.D_2, styleUrl: String, loading: MutableState<Any?>, latitude: MutableState<Any?>) {
        caseIndex = 0
        this.longitude = mapView
        this.coordinates = styleUrl
        this.loading = loading
        this.latitude = latitude
    }

    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                arg as Context
                val loadingState = loading
                val latitudeState = latitude
                val styleUrl = coordinates as String
                val readyCallback = MapReadyCallback(styleUrl, loadingState, latitudeState)
                val mapView = longitude as com.mapbox.mapboxsdk.maps.D_2
                val map = mapView.j
                // Defer the style until the map is ready
                if (map == null) {
                    mapView.g.a.add(readyCallback)
                } else {
                    val styleBuilder = com.mapbox.mapboxsdk.maps.t_2()
                    styleBuilder.d = styleUrl
                    map.h(styleBuilder, StyleLoadedListener(map, loadingState, latitudeState))
                }
                mapView
            }
            else -> {
                val point = arg as GeoPoint?
                loading.value = false
                // loading was set to false just above even when point is null. A missing location
                // therefore still ends loading and leaves the other three states as they were.
                if (point != null) {
                    val pointLatitude = point.latitude
                    latitude.value = pointLatitude
                    val pointLongitude = point.longitude
                    (longitude as MutableState<Any?>).value = pointLongitude
                    // Example: 40.416775 and -3.70379 give "40.4168, -3.7038". The decimal
                    // separator follows the default locale.
                    val text = String.format("%.4f, %.4f", pointLatitude, pointLongitude)
                    (coordinates as MutableState<Any?>).value = text
                }
                Unit
            }
        }
    }
}
