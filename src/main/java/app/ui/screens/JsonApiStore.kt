/*
 * Serializable store record holding an id, a type and StoreAttributes.
 */
package app.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class JsonApiStore(
    val id: String,
    val type: String,
    val attributes: StoreAttributes,
)
