/*
 * Serializable product record holding an id, a type and ProductAttributes.
 */
package app.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class JsonApiProduct(
    val id: String,
    val type: String,
    val attributes: ProductAttributes,
)
