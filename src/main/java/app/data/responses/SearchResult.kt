/*
 * Holds one product search hit as a serializable value. It pairs the product with an optional
 * store, prices in two currencies, score, distance, coordinates and report data.
 */
package app.data.responses

import kotlinx.serialization.Serializable

/**
 * Only productId and name lack defaults, so JSON that omits any other key still decodes;
 * isApproved then becomes true and isFavorite false.
 */
@Serializable
data class SearchResult(
    val productId: String,
    val name: String,
    val brand: String? = null,
    val imageUrl: String? = null,
    val storeId: String? = null,
    val storeName: String? = null,
    val storeAddress: String? = null,
    val priceVes: Double? = null,
    val priceUsd: Double? = null,
    val searchScore: Double? = null,
    val distanceKm: Double? = null,
    val reportedAt: String? = null,
    val storeLatitude: Double? = null,
    val storeLongitude: Double? = null,
    val isApproved: Boolean = true,
    val reportId: String? = null,
    val isFavorite: Boolean = false
)
