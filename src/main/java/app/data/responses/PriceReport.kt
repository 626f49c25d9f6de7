/*
 * Holds one price report linking a product and a store: four required values plus optional fields
 * that default to null or false.
 */
package app.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PriceReportSerializer::class)
data class PriceReport(
    val id: String,
    @SerialName("product_id") val productId: String,
    @SerialName("store_id") val storeId: String,
    @SerialName("price_ves") val priceVes: Double,
    @SerialName("price_usd") val priceUsd: Double? = null,
    @SerialName("is_approved") val isApproved: Boolean = false,
    @SerialName("reported_at") val reportedAt: String? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    val product: Product? = null,
    val store: Store? = null,
    val status: String? = null
)
