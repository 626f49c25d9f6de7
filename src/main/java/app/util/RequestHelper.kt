package app.util

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import functions.ItemAction
import location.GeoPoint

/**
 * Asks for the device's location: keeps the handler as the pending callback, then requests the
 * location permission. The launcher's result goes to PickerCallback (location kind) with the same
 * pending state, which hands the handler a GeoPoint.
 */
class RequestHelper(
    private val pendingCallback: MutableState<ItemAction?>,
    private val permissionLauncher: ActivityResultLauncher<Array<String>>,
) {
    fun request(handler: ItemAction) {
        pendingCallback.value = handler
        permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    }

    /**
     * The store form's "Enlazar ubicación" (StoreFormCard, whose view model this is): requests the
     * position as [request] does and hands callback its latitude, longitude and their "%.4f, %.4f"
     * label, as MapContextHandler's location case writes them (no position: no coordinates, an
     * empty label).
     */
    fun fetchCurrentLocation(callback: (Double?, Double?, String) -> Unit) = request { point ->
        val position = point as GeoPoint?
        callback(position?.latitude, position?.longitude, position?.let { String.format("%.4f, %.4f", it.latitude, it.longitude) } ?: "")
    }
}
