/*
 * Holds one product's data: id and name are required, and every other field defaults to null or
 * false.
 */
package app.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ProductSerializer supplies the keys and must keep its defaults matching these.
 */
@Serializable(with = ProductSerializer::class)
data class Product(
    val id: String,
    val name: String,
    val brand: String? = null,
    val description: String? = null,
    val barcode: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    val unit: String? = null,
    @SerialName("is_approved") val isApproved: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null
)
