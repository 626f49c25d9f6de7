package app.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** GET products/{id}/price-history: one entry per day, oldest first. */
@Serializable
data class PriceHistoryResponse(
    val data: List<PriceHistoryEntry>,
    val meta: PriceHistoryMeta? = null,
)

/** A day's average reported price; date is "YYYY-MM-DD". */
@Serializable
data class PriceHistoryEntry(
    val date: String,
    @SerialName("price_ves") val priceVes: Double? = null,
    @SerialName("price_usd") val priceUsd: Double? = null,
)

/** isEstimated: too few reports for a real trend. */
@Serializable
data class PriceHistoryMeta(
    @SerialName("is_estimated") val isEstimated: Boolean = false,
)
