package app.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One row of GET favorites: a product the user keeps, with its lowest reported price in bolívares
 * (null when it has none). The local cache builds it from a stored row, with the product id as id.
 */
@Serializable
data class FavoriteProduct(
    val id: String,
    @SerialName("product_id") val productId: String,
    val name: String,
    val brand: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("min_price_ves") val minPriceVes: Double? = null,
)
