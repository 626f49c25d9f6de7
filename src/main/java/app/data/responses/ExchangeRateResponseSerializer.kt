/*
 * Converts ExchangeRateResponse to and from kotlinx.serialization formats by hand, with wire names
 * such as effective_date and fetched_at taken from the descriptor. All five elements are optional,
 * so decoding keeps no seen mask. Each local starts at the data class's default and is overwritten
 * only by keys present in the input. Encoding writes an element only when it differs from that
 * default or the format asks for defaults, so a default instance may encode as an empty structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data.responses

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ExchangeRateResponseSerializer : GeneratedSerializer<ExchangeRateResponse> {
    /**
     * Every element is marked optional, and none is required on input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.telvato.data.models.ExchangeRateResponse") {
            element("currency", String.serializer().descriptor, isOptional = true)
            element("rate", Double.serializer().descriptor, isOptional = true)
            element("source", String.serializer().descriptor, isOptional = true)
            element("effective_date", String.serializer().nullable.descriptor, isOptional = true)
            element("fetched_at", String.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * The order must match descriptor indices 0 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Double.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ExchangeRateResponse {
        val input = decoder.beginStructure(descriptor)
        // These starting values repeat the constructor defaults in ExchangeRateResponse. Both must
        // change together, or absent keys would decode differently from a default-constructed
        // instance.
        var currency = "USD"
        var rate = 45.0
        var source = "bcv"
        var effectiveDate: String? = null
        var fetchedAt: String? = null

        var readAll = true
        while (readAll) {
            // Keys may come in any order; a repeated key overwrites the earlier one, and an index
            // outside 0 to 4 throws.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> currency = input.decodeStringElement(descriptor, 0)
                1 -> rate = input.decodeDoubleElement(descriptor, 1)
                2 -> source = input.decodeStringElement(descriptor, 2)
                3 -> effectiveDate = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), effectiveDate)
                4 -> fetchedAt = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), fetchedAt)
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure once DECODE_DONE has ended the loop.
        input.endStructure(descriptor)

        return ExchangeRateResponse(currency, rate, source, effectiveDate, fetchedAt)
    }

    override fun serialize(encoder: Encoder, value: ExchangeRateResponse) {
        val output = encoder.beginStructure(descriptor)
        // A currency of "USD" is skipped unless the format encodes defaults, while "EUR" is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.currency != "USD") {
            output.encodeStringElement(descriptor, 0, value.currency)
        }
        // The default rate is read from a freshly constructed default instance and compared with
        // compareTo. Only a result of 0 counts as equal and skips the element; for example, 36.5
        // is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || ExchangeRateResponse().rate.compareTo(value.rate) != 0) {
            output.encodeDoubleElement(descriptor, 1, value.rate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.source != "bcv") {
            output.encodeStringElement(descriptor, 2, value.source)
        }
        // A null effectiveDate writes no key under formats that skip defaults, and the same holds
        // for fetchedAt below.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.effectiveDate != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.effectiveDate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.fetchedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.fetchedAt)
        }
        output.endStructure(descriptor)
    }
}
