/*
 * Checks how PickerCallback turns a location-permission result into the coordinates string that
 * RequestResultHandler keeps. locate puts fresh states into a handler, calls the callback with a
 * one-entry permission map and reads the coordinates state back. The test first gives the shadowed
 * LocationManager a last GPS fix, so a granted result yields that fix and a denied one a fixed
 * pair.
 */
package com.telvato

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.imagepicker.PickerCallback
import app.ui.screens.RequestResultHandler
import functions.ItemAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store form's location: the permission result through PickerCallback to the form's states. */
@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun locate(granted: Boolean): String? {
        val coordinates = mutableStateOf<String?>(null)
        // Only the fourth state, coordinates, is read back, and every call builds new states, so
        // one call's result cannot show up in the next.
        val handler = RequestResultHandler(mutableStateOf(true), mutableStateOf(null), mutableStateOf(null), coordinates)
        // The handler reaches the callback only through the nullable ItemAction state, and the map
        // holds ACCESS_FINE_LOCATION alone.
        PickerCallback(app, mutableStateOf<ItemAction?>(handler), 1)(mapOf(Manifest.permission.ACCESS_FINE_LOCATION to granted))
        return coordinates.value
    }

    @Test
    fun grantedUsesTheDevicesPositionElseTheDefault() {
        // Granted at system level for both calls, so only the map's true or false tells the two
        // results apart.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 10.4985
            longitude = -66.8437
            time = System.currentTimeMillis()
        })
        assertEquals("10.4985, -66.8437", locate(true))
        // The denied call returns this pair even though the fix set above is still in place.
        assertEquals("10.4880, -66.8792", locate(false))
    }
}
