package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import functions.ItemAction

/** The device's location for the store form. */
object MapHelper {
    /**
     * Hands the newest last-known position of the location providers to callback as a GeoPoint,
     * or null when no provider has one. Called once location permission is granted.
     */
    @SuppressLint("MissingPermission")
    fun fetchLocation(context: Context, callback: ItemAction) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val newest = manager.getProviders(true)
            .mapNotNull { provider -> runCatching { manager.getLastKnownLocation(provider) }.getOrNull() }
            .maxByOrNull { it.time }
        callback(newest?.let { GeoPoint(it.latitude, it.longitude) })
    }
}
