/*
 * Handles two kinds of results, chosen by kind. For 0, a gallery Uri is decoded and re-encoded as
 * PNG into a PickedImage. For any other kind, a permission map decides between fetching the device
 * location and using default coordinates. Both paths read and then clear pendingCallback, so each
 * result goes once to the callback waiting at that moment.
 */
package app.imagepicker

import androidx.compose.runtime.MutableState as f0
import location.MapHelper
import app.ui.screens.DEFAULT_LATITUDE
import app.ui.screens.DEFAULT_LONGITUDE
import functions.ItemAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

internal class PickerCallback(
    private val context: Context,
    private val pendingCallback: f0<ItemAction?>,
    private val kind: Int,
) : ItemAction {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {        val uri = input as Uri?
                val value = pendingCallback.value
                // The slot is cleared before any early return, so the same callback is never
                // invoked by a later result.
                pendingCallback.value = null
                if (value == null) return
                // A null Uri is passed on as a null result.
                if (uri == null) { value.invoke(null); return }
                // Decodifica la imagen elegida en la galería y la vuelve a codificar como PNG
                val bitmap = try {
                    // openInputStream may return null, which leaves the bitmap null; any exception
                    // while opening or decoding reports null and stops.
                    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    value.invoke(null)
                    return
                }
                try {
                    if (bitmap != null) {
                        val out = ByteArrayOutputStream()
                        // PNG is lossless, so the quality value 90 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                        // The name is galeria_ followed by the current millisecond clock and .png.
                        value.invoke(PickedImage("galeria_${System.currentTimeMillis()}.png", out.toByteArray()))
                    } else value.invoke(null)
                } catch (e: Exception) {
                    value.invoke(null)
                }
            }
            else -> {        val map = input as Map<*, *>
                // Either fine or coarse location is enough; a missing key or a non-true value
                // counts as not granted.
                val granted = (map["android.permission.ACCESS_FINE_LOCATION"] == true) ||
                        (map["android.permission.ACCESS_COARSE_LOCATION"] == true)
                val value = pendingCallback.value
                pendingCallback.value = null
                // Nothing happens if no callback is waiting; when permission is granted, the
                // callback is handed to MapHelper.fetchLocation with the context.
                if (value != null) if (granted) {
                    MapHelper.fetchLocation(context, value)
                } else {
                    // Sin permiso: usar coordenadas predeterminadas
                    value.invoke(LatLng2(DEFAULT_LATITUDE, DEFAULT_LONGITUDE))
                }
            }
        }
    }
}
