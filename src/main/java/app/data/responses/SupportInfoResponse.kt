/*
 * Bundles the FAQ list with an optional contact, which decodes as null when its key is absent.
 */
package app.data.responses

import kotlinx.serialization.Serializable

@Serializable
data class SupportInfoResponse(
    val faqs: List<Faq>,
    val contact: SupportContact? = null
)
