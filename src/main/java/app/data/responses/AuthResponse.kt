/*
 * Holds the token read from the access_token key and the nested user, both required when
 * AuthResponseSerializer decodes it.
 */
package app.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AuthResponseSerializer::class)
data class AuthResponse(
    @SerialName("access_token") val token: String,
    val user: User
)
