package app.ui.screens

import kotlinx.serialization.Serializable

/** The attributes of a JSON:API product resource (JsonApiProduct); only name is required. */
@Serializable(with = ProductAttributesSerializer::class)
data class ProductAttributes(
    val name: String,
    val brand: String? = null,
    val description: String? = null,
    val barcode: String? = null,
    val imageUrl: String? = null,
    val unit: String? = null,
    val isApproved: Boolean = false,
    val createdAt: String? = null,
)
