package app.data.responses

import kotlinx.serialization.Serializable

/**
 * A page of a list endpoint; only the items under "data" are read.
 */
@Serializable
data class PaginatedResponse<T>(val data: List<T>)
