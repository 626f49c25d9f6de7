/*
 * Converts Category to and from any kotlinx.serialization format by hand. It maps the five
 * properties to indexed elements whose wire names come from the descriptor, so sortOrder travels
 * as "sort_order". Decoding walks whatever element indices the decoder reports and records each
 * one in a bit mask. It then rejects input that lacks id, name or slug before building the object.
 * Encoding always writes the three required strings, and writes icon and sort_order only when they
 * differ from their defaults or the format asks for defaults. The descriptor indices, the
 * childSerializers order and the when branches must stay in step.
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CategorySerializer : GeneratedSerializer<Category> {
    /**
     * The element order fixes the indices 0 to 4 used below, and isOptional marks which keys may
     * be absent on input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.telvato.data.models.Category") {
            element("id", String.serializer().descriptor, isOptional = false)
            element("name", String.serializer().descriptor, isOptional = false)
            element("slug", String.serializer().descriptor, isOptional = false)
            element("icon", String.serializer().nullable.descriptor, isOptional = true)
            element("sort_order", Int.serializer().descriptor, isOptional = true)
        }

    /**
     * Positions must match the descriptor's indices; index 3 is nullable to match icon.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): Category {
        val input = decoder.beginStructure(descriptor)
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var icon: String? = null
        // Locals start at the constructor defaults, so an absent icon stays null and an absent
        // sort_order stays 0.
        var sortOrder = 0
        // One bit per decoded element index
        var seen = 0

        var readAll = true
        // Elements may arrive in any order, and a repeated key overwrites the earlier value.
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    slug = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    icon = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), icon)
                    seen = seen or 8
                }
                4 -> {
                    sortOrder = input.decodeIntElement(descriptor, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called after DECODE_DONE so the decoder can close the structure.
        input.endStructure(descriptor)

        // id, name and slug are required
        if ((seen and 7) != 7) {
            // Mask 7 covers bits 1, 2 and 4. For example, input with only id and slug gives seen
            // 5, and 5 and 7 is 5, not 7, so the missing name is reported.
            throwMissingFieldException(seen, 7, descriptor)
        }

        // Each !! refers to a value assigned when its bit was set, which the check above enforces.
        return Category(id!!, name!!, slug!!, icon, sortOrder)
    }

    override fun serialize(encoder: Encoder, value: Category) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeStringElement(descriptor, 2, value.slug)
        // With a format that does not encode defaults, a null icon produces no key at all.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.icon != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.icon)
        }
        // For example, sortOrder 0 is skipped unless the format requests defaults, while sortOrder
        // 3 writes sort_order 3.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.sortOrder != 0) {
            output.encodeIntElement(descriptor, 4, value.sortOrder)
        }
        output.endStructure(descriptor)
    }
}
