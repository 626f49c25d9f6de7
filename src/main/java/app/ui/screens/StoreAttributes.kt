/*
 * Serializable record needing only name; JSON keys image_url and is_approved map to imageUrl and
 * isApproved, which defaults false.
 */
package app.ui.screens

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreAttributes(
    val name: String,
    val address: String? = null,
    val phone: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("is_approved") val isApproved: Boolean = false
)
