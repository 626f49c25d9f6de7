/*
 * Builds a custom view for each map marker by looking the marker up in the merchants map and
 * stacking text lines in a padded white vertical layout.
 */
package app.ui.screens

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.data.responses.SearchResult
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.maps.MapboxMap

/**
 * The results map's info window: the merchant's store, product and price in the map's currency
 * ("USD" or bolívares), over a hint that a tap selects it.
 */
class MerchantInfoWindowAdapter(
    private val merchants: LinkedHashMap<Any, SearchResult>,
    private val context: Context,
    private val currency: String,
) : MapboxMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        val merchant = merchants[marker] ?: return null
        // Any currency other than "USD" picks the bolívar price, and a null price drops that line.
        // For example, priceUsd 3.5 is formatted to two decimals behind "$".
        val price = if (currency == "USD") merchant.priceUsd?.let { "$" + String.format("%.2f", it) }
        else merchant.priceVes?.let { "Bs. " + String.format("%.2f", it) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 20, 32, 20)
            setBackgroundColor(Color.WHITE)
            // Null fields are skipped, so index 0 (the bold line) is the store name when present
            // and otherwise the product name.
            listOfNotNull(merchant.storeName, merchant.name, price).forEachIndexed { i, line ->
                addView(TextView(context).apply {
                    text = line
                    setTextColor(Color.BLACK)
                    if (i == 0) setTypeface(typeface, Typeface.BOLD)
                })
            }
            addView(TextView(context).apply { text = "Toca para seleccionar"; setTextColor(Color.GRAY) })
        }
    }
}
