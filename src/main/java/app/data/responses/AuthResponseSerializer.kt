/*
 * Reads and writes AuthResponse by hand: index 0 is the access_token string and index 1 is the
 * user object, delegated to User.serializer(). Decoding collects both in any order, marking bits 1
 * and 2, and fails unless both are present.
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
internal object AuthResponseSerializer : KSerializer<AuthResponse> {
    override val descriptor = buildClassSerialDescriptor("com.telvato.data.models.AuthResponse") {
        element<String>("access_token")
        // Reuses the user serializer's descriptor so the nested structure is described the same
        // way it is decoded.
        element("user", User.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: AuthResponse) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.token)
            // Both fields are always written; neither has a default that could be omitted.
            encodeSerializableElement(descriptor, 1, User.serializer(), value.user)
        }
    }

    override fun deserialize(decoder: Decoder): AuthResponse =
        decoder.decodeStructure(descriptor) {
            var token: String? = null
            var user: User? = null
            // Bits de los campos leídos; ambos son obligatorios.
            var seen = 0
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        token = decodeStringElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        user = decodeSerializableElement(descriptor, index, User.serializer(), user)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Mask 3 needs both bits: a body with only access_token gives seen 1, 1 and 3 is 1, so
            // a missing-field exception for user is thrown and the !! below never sees null.
            if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
            AuthResponse(
                token = token!!,
                user = user!!
            )
        }
}
