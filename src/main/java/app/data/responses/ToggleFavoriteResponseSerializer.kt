/*
 * Reads and writes ToggleFavoriteResponse by hand with a message string at index 0 and the
 * is_favorite boolean at index 1. Both are always encoded. Decoding accepts them in either order
 * and throws unless both appeared.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data.responses

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object ToggleFavoriteResponseSerializer : KSerializer<ToggleFavoriteResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.telvato.data.models.ToggleFavoriteResponse") {
        element<String>("message")
        element<Boolean>("is_favorite")
    }

    override fun serialize(encoder: Encoder, value: ToggleFavoriteResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.message)
            encodeBooleanElement(descriptor, 1, value.isFavorite)
        }
    }

    override fun deserialize(decoder: Decoder): ToggleFavoriteResponse =
        decoder.decodeStructure(descriptor) {
            var message: String? = null
            // False is only a placeholder; the mask check below rejects input where is_favorite
            // never arrived, so this false is never returned for a missing key.
            var isFav = false
            // Bits de los campos leídos; ambos son obligatorios.
            var seen = 0
            while (true) {
                // Any index other than 0 and 1 throws UnknownFieldException rather than being
                // skipped.
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        message = decodeStringElement(descriptor, i)
                        seen = seen or 1
                    }
                    1 -> {
                        isFav = decodeBooleanElement(descriptor, i)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            // Example: {"is_favorite":true} sets seen to 2, and 2 and 3 is 2, not 3, so decoding
            // fails with a missing-field exception for message.
            if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
            ToggleFavoriteResponse(
                message = message!!,
                isFavorite = isFav,
            )
        }
}
