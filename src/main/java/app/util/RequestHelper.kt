package app.util

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.ui.screens.MapContextHandler
import functions.ItemAction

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
     * position as [request] does; MapContextHandler's location case writes its latitude, longitude
     * and "%.4f, %.4f" label, which callback receives (no position: no coordinates, an empty label).
     */
    fun fetchCurrentLocation(callback: (Double?, Double?, String) -> Unit) {
        val latitude = mutableStateOf<Any?>(null)
        val longitude = mutableStateOf<Any?>(null)
        val label = mutableStateOf<Any?>("")
        val handler = MapContextHandler(mutableStateOf(true), latitude, longitude, label)
        request { point ->
            handler(point)
            callback(latitude.value as Double?, longitude.value as Double?, label.value as String)
        }
    }
}
