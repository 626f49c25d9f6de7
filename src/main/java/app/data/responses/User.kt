/*
 * A user record in which id, name and email must be present. Phone, avatar, counters and creation
 * time default to null or 0 when absent, and their JSON keys are snake_case through SerialName.
 */
package app.data.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserSerializer::class)
data class User(
    val id: String,
    val name: String,
    val email: String,
    val phone: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("contribution_count") val contributionCount: Int = 0,
    @SerialName("trust_score") val trustScore: Int = 0,
    @SerialName("verified_count") val verifiedCount: Int = 0,
    @SerialName("created_at") val createdAt: String? = null,
)
