package app.ui.screens

import androidx.compose.runtime.MutableState
import location.GeoPoint

/**
 * The location result of the store form's GPS button (ButtonClickHandler's last kind): stops the
 * spinner and fills latitude, longitude and their "%.4f, %.4f" text. MapContextHandler's location
 * case does the same; this gives way to it once that file compiles.
 */
class RequestResultHandler(
    private val loading: MutableState<Boolean>,
    private val latitude: MutableState<*>,
    private val longitude: MutableState<*>,
    private val coordinates: MutableState<*>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        val point = result as GeoPoint?
        loading.value = false
        if (point != null) {
            (latitude as MutableState<Any?>).value = point.latitude
            (longitude as MutableState<Any?>).value = point.longitude
            (coordinates as MutableState<Any?>).value = String.format("%.4f, %.4f", point.latitude, point.longitude)
        }
    }
}
