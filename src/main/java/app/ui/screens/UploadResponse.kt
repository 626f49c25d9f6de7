/*
 * Kotlinx-serializable pair of url and path strings, both required when decoding.
 */
package app.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class UploadResponse(
    val url: String,
    val path: String
)
