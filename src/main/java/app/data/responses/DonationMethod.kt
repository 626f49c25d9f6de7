/*
 * Holds one donation method; DonationMethodSerializer maps its camelCase properties to snake_case
 * wire keys.
 */
package app.data.responses

import kotlinx.serialization.Serializable

@Serializable(with = DonationMethodSerializer::class)
data class DonationMethod(
    val id: Int,
    val methodName: String,
    val identifier: String,
    val instructions: String? = null,
    val isActive: Boolean = true,
    val orderIndex: Int = 0
)
