/*
 * Holds a support contact decoded from JSON. The no-argument constructor fills in fixed values and
 * leaves id null.
 */
package app.data.responses

import kotlinx.serialization.Serializable

@Serializable
data class SupportContact(
    val id: Int? = null,
    val name: String,
    val email: String,
    val phone: String
) {
    // Built-in fallback contact
    constructor() : this(null, "María López", "marialopez@mail.example", "04125550100")
}
