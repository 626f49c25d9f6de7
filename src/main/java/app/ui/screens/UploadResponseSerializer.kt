/*
 * Private serializable pair of url and path strings, both required.
 */
package app.ui.screens

import kotlinx.serialization.Serializable

@Serializable
private data class UploadReply(val url: String, val path: String)
