/*
 * Reads and writes User by hand against a nine-element descriptor whose order sets the indices
 * used in both directions. Encoding always writes id, name and email. It writes each optional
 * field only when it differs from its default (null or 0) or the format asks for defaults.
 * Decoding collects elements in any order into locals preset to those defaults and marks each with
 * its own bit. It throws unless the three required bits are set. Adding a field needs a new
 * element, bit and branch in both methods, all at the same index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data.responses

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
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
internal object UserSerializer : KSerializer<User> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.telvato.data.models.User") {
        element<String>("id")
        element<String>("name")
        element<String>("email")
        // Indices 3 to 8 are optional, so missing keys on input are allowed and keep the defaults
        // set in deserialize.
        element<String?>("phone", isOptional = true)
        element<String?>("avatar_url", isOptional = true)
        element<Int>("contribution_count", isOptional = true)
        element<Int>("trust_score", isOptional = true)
        element<Int>("verified_count", isOptional = true)
        element<String?>("created_at", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: User) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            encodeStringElement(descriptor, 2, value.email)
            if (shouldEncodeElementDefault(descriptor, 3) || value.phone != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.phone)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.avatarUrl != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.avatarUrl)
            }
            // A count of 0 is left out under Json's defaults; reading it back yields 0 again, so
            // the round trip holds.
            if (shouldEncodeElementDefault(descriptor, 5) || value.contributionCount != 0) {
                encodeIntElement(descriptor, 5, value.contributionCount)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.trustScore != 0) {
                encodeIntElement(descriptor, 6, value.trustScore)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.verifiedCount != 0) {
                encodeIntElement(descriptor, 7, value.verifiedCount)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.createdAt != null) {
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.createdAt)
            }
        }
    }

    override fun deserialize(decoder: Decoder): User = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var avatarUrl: String? = null
        // These defaults match the User constructor, so an absent optional key gives the same
        // value as constructing User without it.
        var contributionCount = 0
        var trustScore = 0
        var verifiedCount = 0
        var createdAt: String? = null
        // Bits de los campos leídos; id, name y email son obligatorios.
        var seen = 0
        while (true) {
            // Each index sets a distinct bit, from 0x1 for id up to 0x100 for created_at; only the
            // low three are checked afterwards, and the rest just record what was read.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    name = decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    email = decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    // A JSON null for phone is accepted and stored as null, the same as leaving
                    // the key out.
                    phone = decodeNullableSerializableElement(
                        descriptor, index, String.serializer(), phone,
                    )
                    seen = seen or 0x8
                }
                4 -> {
                    avatarUrl = decodeNullableSerializableElement(
                        descriptor, index, String.serializer(), avatarUrl,
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    contributionCount = decodeIntElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    trustScore = decodeIntElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    verifiedCount = decodeIntElement(descriptor, index)
                    seen = seen or 0x80
                }
                8 -> {
                    createdAt = decodeNullableSerializableElement(
                        descriptor, index, String.serializer(), createdAt,
                    )
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Mask 0x7 covers id, name and email: input with only id and name gives seen 0x3, and 0x3
        // and 0x7 is 0x3, so a missing-field exception for email is thrown; optional bits such as
        // 0x20 do not affect the check.
        if ((seen and 0x7) != 0x7) throwMissingFieldException(seen, 0x7, descriptor)
        // The !! on id, name and email cannot fail here, because the mask check above guarantees
        // all three were assigned.
        User(
            id = id!!,
            name = name!!,
            email = email!!,
            phone = phone,
            avatarUrl = avatarUrl,
            contributionCount = contributionCount,
            trustScore = trustScore,
            verifiedCount = verifiedCount,
            createdAt = createdAt,
        )
    }
}
