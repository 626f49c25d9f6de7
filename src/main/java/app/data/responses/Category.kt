/*
 * Holds one category record; CategorySerializer reads and writes its wire form, not
 * plugin-generated code.
 */
package app.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CategorySerializer::class)
data class Category(
    val id: String,
    val name: String,
    val slug: String,
    val icon: String? = null,
    @SerialName("sort_order") val sortOrder: Int = 0
)
