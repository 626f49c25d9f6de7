/*
 * Describes a store as a serializable value. The secondary constructor builds an unsaved one with
 * a fixed placeholder id.
 */
package app.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only imageUrl and isApproved map to snake_case keys. isApproved defaults to false here, unlike
 * in SearchResult.
 */
@Serializable
data class Store(
    val id: String,
    val name: String,
    val address: String? = null,
    val phone: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("is_approved")
    val isApproved: Boolean = false
) {
    // Placeholder store that has not been saved yet
    constructor(name: String, address: String?) : this("temp-id", name, address, null, null, false)
}
