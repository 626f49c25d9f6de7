package app.util

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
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
}
