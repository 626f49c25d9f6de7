/*
 * Holds an exchange-rate reading; every property has a default, so empty input decodes to those
 * defaults.
 */
package app.data.responses

import kotlinx.serialization.Serializable

@Serializable(with = ExchangeRateResponseSerializer::class)
data class ExchangeRateResponse(
    val currency: String = "USD",
    val rate: Double = 45.0,
    val source: String = "bcv",
    val effectiveDate: String? = null,
    val fetchedAt: String? = null
)
