/*
 * Rebuilds the merchant results map in one pass. It places a marker for the user's position and
 * groups merchants that have coordinates into clusters whose radius shrinks as zoom grows. Each
 * lone merchant gets a price pill colored by where its price falls in the overall range, and each
 * larger cluster gets a summary card. The returned marker values are kept in two tables that are
 * handed to the info-window and click handlers. Finally the camera is fitted around the user and
 * all placed merchants.
 */
package app.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Log
import app.data.responses.SearchResult
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.H_2
import G1.e_2
import G1.j_2
import androidx.compose.runtime.MutableState as f0
import H.f1_2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds the inputs for one rebuild. latitude and longitude are the user's position and the
 * fallback camera center. currency "USD" selects priceUsd and the "$" prefix, and any other value
 * selects priceVes and the "Bs. " prefix.
 */
private class MerchantMapUpdater(
    private val context: Context,
    private val merchants: List<SearchResult>,
    private val latitude: Double,
    private val longitude: Double,
    private val currency: String,
    private val mapState: f0<H_2?>,
    private val zoomState: f0<Double>,
    private val cameraState: f0<Any?>
) {

    suspend fun update() {
        // While no map is held nothing is drawn, so the next call with a map set does the whole
        // rebuild.
        val map = mapState.value ?: return
        val zoom = zoomState.value
        val onMerchantSelected = MarkerSelectionCallback(0, cameraState)
        
        map.c()
        val uiSettings = map.b
        uiSettings.l = true
        uiSettings.m = true
        
        // Both tables are keyed by the value returned when a marker is placed, so a later tap can
        // be resolved back to its merchant or cluster.
        val registeredMarkers = LinkedHashMap<Any, SearchResult>()
        val registeredClusters = LinkedHashMap<Any, ClusterPoint>()
        val iconFactory = e_2.g(context)

        // The user icon is a 120px square with three circles centered at 60: a translucent blue
        // halo of radius 48, a white shadowed ring of radius 22 and a solid blue core of radius
        // 15.
        val userSize = 120
        val userBitmap = Bitmap.createBitmap(userSize, userSize, Bitmap.Config.ARGB_8888)
        val userCanvas = Canvas(userBitmap)
        val userCenter = userSize / 2f
        val userPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x263B82F6; style = Paint.Style.FILL }
        userCanvas.drawCircle(userCenter, userCenter, 48f, userPaint)
        val userDotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { 
            color = Color.WHITE; 
            style = Paint.Style.FILL
            setShadowLayer(8f, 0f, 2f, 0x40000000)
        }
        userCanvas.drawCircle(userCenter, userCenter, 22f, userDotPaint)
        val userDotCorePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3B82F6.toInt(); style = Paint.Style.FILL }
        userCanvas.drawCircle(userCenter, userCenter, 15f, userDotCorePaint)
        
        val userIcon = iconFactory.e(userBitmap)
        val userOptions = j_2()
        userOptions.f = LatLng(latitude, longitude)
        userOptions.i = userIcon
        map.a(userOptions)

        // A merchant missing either coordinate is left out of clustering, the price range and the
        // camera bounds, so it never appears on the map.
        val validMerchants = merchants.filter { it.storeLatitude != null && it.storeLongitude != null }
        // The radius is in degrees. For example, zoom 13.0 is below 13.5 but at least 12.5, so it
        // gives 0.009. At 15.5 and above, clustering is off and every merchant stands alone.
        val clusterRadius = when {
            zoom >= 15.5 -> 0.0
            zoom >= 14.5 -> 0.0018
            zoom >= 13.5 -> 0.004
            zoom >= 12.5 -> 0.009
            zoom >= 11.5 -> 0.020
            zoom >= 10.5 -> 0.045
            else -> 0.10
        }

        val clusters = mutableListOf<ClusterPoint>()
        for (merchant in validMerchants) {
            val mLat = merchant.storeLatitude!!
            val mLng = merchant.storeLongitude!!
            // The grouping is greedy and depends on list order. Each merchant joins the first
            // cluster whose current center lies within the radius, measured as plain distance on
            // raw degrees. Otherwise it starts a new cluster. Because centers move as members
            // join, later merchants are tested against the moved centers.
            val targetCluster = if (clusterRadius > 0) {
                clusters.find { sqrt((it.lat - mLat) * (it.lat - mLat) + (it.lng - mLng) * (it.lng - mLng)) < clusterRadius }
            } else null

            if (targetCluster != null) {
                targetCluster.members.add(merchant)
                val newLats = targetCluster.members.mapNotNull { it.storeLatitude }
                val newLngs = targetCluster.members.mapNotNull { it.storeLongitude }
                // The center becomes the mean of all member coordinates. For example, members at
                // latitudes 10.000 and 10.004 give 10.002.
                targetCluster.lat = newLats.average()
                targetCluster.lng = newLngs.average()
            } else {
                clusters.add(ClusterPoint(mLat, mLng, merchant))
            }
        }

        // Price in the selected currency, converted with a fixed rate of 45 when only the other one is known
        val priceKey: (SearchResult) -> Double? = {
            if (currency == "USD") it.priceUsd ?: it.priceVes?.let { ves -> ves / 45.0 } 
            else it.priceVes ?: it.priceUsd?.let { usd -> usd * 45.0 }
        }
        
        // The range comes from every valid merchant, including those inside clusters. With no
        // prices at all, both bounds are 0.0.
        val prices = validMerchants.mapNotNull { priceKey(it) }
        val minPrice = prices.minOrNull() ?: 0.0
        val maxPrice = prices.maxOrNull() ?: 0.0
        
        val usedSlots = mutableListOf<LatLng>()

        for (cluster in clusters) {
            if (cluster.members.size == 1) {
                val merchant = cluster.members[0]
                var jLat = cluster.lat
                var jLng = cluster.lng
                var jAttempt = 0
                // Nudge a marker around a small circle while its position is already taken
                while (usedSlots.any { it.latitude == jLat && it.longitude == jLng } && jAttempt < 10) {
                    // Equality is exact, so this loop only runs when two lone merchants share
                    // identical coordinates, which happens only at zoom 15.5 or more. Each step
                    // moves 0.00008 degrees in direction attempt × 45°, and the steps add up:
                    // attempt 1 adds about 0.0000566 to both coordinates. After 10 attempts the
                    // last position is used even if it is taken.
                    jAttempt++
                    val angle = jAttempt * (Math.PI / 4)
                    jLat += 0.00008 * cos(angle)
                    jLng += 0.00008 * sin(angle)
                }
                usedSlots.add(LatLng(jLat, jLng))

                val v = priceKey(merchant) ?: 0.0
                // A missing price counts as 0.0, both for the color and for the label. For
                // example, with min 2 and max 10, a price of 5 gives a ratio of 0.375, which is
                // amber. A price below the minimum gives a negative ratio and stays green.
                val ratio = if (maxPrice == minPrice) 0.0 else (v - minPrice) / (maxPrice - minPrice)
                val color = when {
                    prices.size <= 1 || maxPrice == minPrice -> 0xFF10B981.toInt() 
                    ratio <= 0.33 -> 0xFF10B981.toInt() 
                    ratio <= 0.66 -> 0xFFF59E0B.toInt() 
                    else -> 0xFFEF4444.toInt() 
                }

                val priceFormatted = if (currency == "USD") "$" + String.format("%.2f", v) else "Bs. " + String.format("%.2f", v)
                val labelBitmap = run {
                    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 34f; this.color = Color.WHITE; typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD) }
                    val textBounds = Rect(); textPaint.getTextBounds(priceFormatted, 0, priceFormatted.length, textBounds)
                    // The pill is the text bounds plus 20px horizontal and 14px vertical padding,
                    // with corners of half its height. The bitmap is 10px taller to fit the
                    // pointer triangle under its center.
                    val padX = 20f; val padY = 14f; val tW = textBounds.width() + padX * 2; val tH = textBounds.height() + padY * 2
                    val bmp = Bitmap.createBitmap(tW.toInt(), (tH + 10f).toInt(), Bitmap.Config.ARGB_8888); val c = Canvas(bmp)
                    val bgP = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color; style = Paint.Style.FILL }
                    c.drawRoundRect(RectF(0f, 0f, tW, tH), tH / 2f, tH / 2f, bgP)
                    val pt = android.graphics.Path().apply { moveTo(tW / 2f - 10f, tH); lineTo(tW / 2f + 10f, tH); lineTo(tW / 2f, tH + 10f); close() }
                    c.drawPath(pt, bgP); c.drawText(priceFormatted, padX, tH / 2f + textBounds.height() / 2 - 2f, textPaint); bmp
                }
                
                val icon = iconFactory.e(labelBitmap)
                val opts = j_2()
                opts.f = LatLng(jLat, jLng)
                opts.i = icon
                val marker = map.a(opts)
                // Only lone markers go into this table. The info-window adapter and the merchant
                // click handler resolve taps through it.
                registeredMarkers[marker] = merchant
            } else {
                // Cluster grouped
                val localPrices = cluster.members.mapNotNull { priceKey(it) }
                val localMinPrice = localPrices.minOrNull() ?: 0.0
                
                val countText = "${cluster.members.size} Comercios"
                val priceText = if (currency == "USD") "Desde $" + String.format("%.2f", localMinPrice) else "Desde Bs. " + String.format("%.2f", localMinPrice)

                val clusterBitmap = run {
                    val padding = 28f
                    val countPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 28f; this.color = 0xFF64748B.toInt(); typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }
                    val priceBoldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 32f; this.color = 0xFF10B981.toInt(); typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD) }
                    
                    val b1 = Rect(); countPaint.getTextBounds(countText, 0, countText.length, b1)
                    val b2 = Rect(); priceBoldPaint.getTextBounds(priceText, 0, priceText.length, b2)
                    
                    // The card is as wide as the wider text line plus 28px on each side. Its
                    // height is both text heights plus 20px above and below, plus 6px. The
                    // shadowed fill is painted over with plain white, then outlined with a 3px
                    // blue stroke, and the pointer is filled and stroked the same way.
                    val innerW = max(b1.width(), b2.width()).toFloat()
                    val totalW = innerW + padding * 2
                    val totalH = (b1.height() + b2.height() + 20f * 2) + 6f
                    val arrowSize = 10f
                    
                    val bmp = Bitmap.createBitmap(totalW.toInt(), (totalH + arrowSize).toInt(), Bitmap.Config.ARGB_8888); val c = Canvas(bmp)
                    val bgP = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.FILL; setShadowLayer(8f, 0f, 4f, 0x33000000) }
                    val rect = RectF(0f, 0f, totalW, totalH)
                    c.drawRoundRect(rect, 24f, 24f, bgP)
                    val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.FILL }
                    c.drawRoundRect(rect, 24f, 24f, p)
                    
                    val cp = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3B82F6.toInt(); style = Paint.Style.STROKE; strokeWidth = 3f }
                    c.drawRoundRect(rect, 24f, 24f, cp)
                    
                    val pt = android.graphics.Path().apply { moveTo(totalW / 2f - 12f, totalH); lineTo(totalW / 2f + 12f, totalH); lineTo(totalW / 2f, totalH + arrowSize); close() }
                    val pf = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.FILL }
                    c.drawPath(pt, pf)
                    val ps = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3B82F6.toInt(); style = Paint.Style.STROKE; strokeWidth = 3f }
                    c.drawPath(pt, ps)
                    
                    val baseLine1 = 20f + b1.height()
                    c.drawText(countText, totalW / 2f - b1.width() / 2, baseLine1, countPaint)
                    c.drawText(priceText, totalW / 2f - b2.width() / 2, baseLine1 + 6f + b2.height(), priceBoldPaint)
                    bmp
                }

                val clusterIcon = iconFactory.e(clusterBitmap)
                val clusterOptions = j_2()
                clusterOptions.f = LatLng(cluster.lat, cluster.lng)
                clusterOptions.i = clusterIcon
                val clusterMarker = map.a(clusterOptions)
                registeredClusters[clusterMarker] = cluster
            }
        }

        // These handlers are attached only after every marker is placed, so the tables they
        // receive are complete.
        val infoWindowAdapter = MerchantInfoWindowAdapter(registeredMarkers, context, currency)
        val annotationManager = map.j_3
        val infoWindowManager = annotationManager.c
        infoWindowManager.f = infoWindowAdapter
        annotationManager.g = MarkerClickHandler(registeredClusters, map)
        infoWindowManager.h = MarkerClickHandler(registeredMarkers, onMerchantSelected)

        val hasValid = validMerchants.isNotEmpty()
        val gmCams = map.d
        // The bounds always include the user's position plus each valid merchant. If building or
        // applying them throws, the error is logged and the camera falls back to the user's
        // position at zoom 13.0, the same view used when no merchant is valid.
        if (hasValid) {
            val boundsBuilder = f1_2(1)
            boundsBuilder.i(LatLng(latitude, longitude))
            for (m in validMerchants) { boundsBuilder.i(LatLng(m.storeLatitude!!, m.storeLongitude!!)) }
            try {
                val bounds = boundsBuilder.b()
                val cameraUpdate = I1.d_2(bounds)
                map.f()
                gmCams.h(map, cameraUpdate)
            } catch (e: Exception) {
                Log.e("InteractiveMapView", "Error fitting camera bounds: ${e.message}")
                val defaultCamera = W3.i_2.F(LatLng(latitude, longitude), 13.0)
                map.f()
                gmCams.h(map, defaultCamera)
            }
        } else {
            val defaultCamera = W3.i_2.F(LatLng(latitude, longitude), 13.0)
            map.f()
            gmCams.h(map, defaultCamera)
        }
    }
}

/** One update of the results map, which showCurrencyMap runs as an effect: the updater above. */
internal suspend fun updateMerchantMap(
    context: Context, merchants: List<SearchResult>, latitude: Double, longitude: Double, currency: String,
    mapState: f0<H_2?>, zoomState: f0<Double>, cameraState: f0<Any?>,
) = MerchantMapUpdater(context, merchants, latitude, longitude, currency, mapState, zoomState, cameraState).update()
