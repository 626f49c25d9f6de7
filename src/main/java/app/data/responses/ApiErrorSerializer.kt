/*
 * Reads and writes ApiError by hand against a two-element descriptor, where index 0 is message and
 * index 1 is errors. Encoding always writes message, and writes errors only when it is present or
 * the format asks for defaults. Decoding loops over element indices, records each in a bit set,
 * and rejects input without message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data.responses

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ApiErrorSerializer : KSerializer<ApiError> {
    /**
     * Element order fixes the indices used by serialize and deserialize; errors is marked
     * optional, so its absence is allowed on input.
     */
    override val descriptor = buildClassSerialDescriptor("com.telvato.data.models.ApiError") {
        element<String>("message")
        element<Map<String, List<String>>?>("errors", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ApiError) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.message)
            // Under Json's default settings a null errors is left out, so ApiError("x") encodes as
            // {"message":"x"}.
            if (shouldEncodeElementDefault(descriptor, 1) || value.errors != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    ApiError.errorsSerializer.value,
                    value.errors,
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): ApiError {
        return decoder.decodeStructure(descriptor) {
            var message: String? = null
            var errors: Map<String, List<String>>? = null
            // Bits de los campos leídos; message es obligatorio.
            var seen = 0
            while (true) {
                // Fields may arrive in any order; the loop ends only when the decoder reports
                // DECODE_DONE.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        message = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        errors = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ApiError.errorsSerializer.value,
                            errors,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Only bit 1 is required: {"errors":{}} leaves seen at 2, 2 and 1 is 0, so a
            // missing-field exception is thrown before message!! runs.
            if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
            ApiError(
                message = message!!,
                errors = errors,
            )
        }
    }
}
