/*
 * Carries a message and the is_favorite flag; ToggleFavoriteResponseSerializer requires both keys
 * when decoding.
 */
package app.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ToggleFavoriteResponseSerializer::class)
data class ToggleFavoriteResponse(
    val message: String,
    @SerialName("is_favorite") val isFavorite: Boolean,
)
