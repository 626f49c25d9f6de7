/*
 * Converts DonationMethod to and from kotlinx.serialization formats by hand. It maps the six
 * properties to indexed elements whose snake_case names, such as method_name and is_active, come
 * from the descriptor. Decoding accepts elements in any order, sets one bit per index received,
 * and refuses input missing id, method_name or identifier. Encoding always writes those three and
 * writes instructions, is_active and order_index only when they differ from the constructor
 * defaults or the format asks for defaults. The descriptor, childSerializers and both methods
 * share the indices 0 to 5.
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
object DonationMethodSerializer : GeneratedSerializer<DonationMethod> {
    /**
     * Only the first three elements are required; the rest may be absent on input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.telvato.data.models.DonationMethod") {
            element("id", Int.serializer().descriptor, isOptional = false)
            element("method_name", String.serializer().descriptor, isOptional = false)
            element("identifier", String.serializer().descriptor, isOptional = false)
            element("instructions", String.serializer().nullable.descriptor, isOptional = true)
            element("is_active", Boolean.serializer().descriptor, isOptional = true)
            element("order_index", Int.serializer().descriptor, isOptional = true)
        }

    /**
     * The order must match descriptor indices 0 to 5.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer(),
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): DonationMethod {
        val input = decoder.beginStructure(descriptor)
        // id has no constructor default, and the check below fails unless index 0 was decoded, so
        // this 0 never reaches the result.
        var id = 0
        var methodName: String? = null
        var identifier: String? = null
        var instructions: String? = null
        // The optional locals start at the constructor defaults, so absent keys leave isActive
        // true and orderIndex 0.
        var isActive = true
        var orderIndex = 0
        // One bit per decoded element index
        var seen = 0

        var readAll = true
        // A repeated key overwrites the earlier value, and indices 3 to 5 set bits that the check
        // below does not test.
        while (readAll) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    methodName = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    identifier = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    instructions = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), instructions)
                    seen = seen or 8
                }
                4 -> {
                    isActive = input.decodeBooleanElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    orderIndex = input.decodeIntElement(descriptor, 5)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called after DECODE_DONE to close the structure.
        input.endStructure(descriptor)

        // id, method_name and identifier are required
        if ((seen and 7) != 7) {
            // For example, input with id and method_name but no identifier gives seen 3; 3 and 7
            // is 3, not 7, so the missing identifier is reported.
            throwMissingFieldException(seen, 7, descriptor)
        }

        // The !! hold because bits 2 and 4 are set only where methodName and identifier are
        // assigned.
        return DonationMethod(id, methodName!!, identifier!!, instructions, isActive, orderIndex)
    }

    override fun serialize(encoder: Encoder, value: DonationMethod) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.methodName)
        output.encodeStringElement(descriptor, 2, value.identifier)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.instructions != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.instructions)
        }
        // The default is true, so formats that skip defaults write only false. For example, an
        // inactive method with no instructions and order 0 encodes id, method_name, identifier and
        // is_active only.
        if (output.shouldEncodeElementDefault(descriptor, 4) || !value.isActive) { // default true
            output.encodeBooleanElement(descriptor, 4, value.isActive)
        }
        // orderIndex 0 is omitted unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.orderIndex != 0) {
            output.encodeIntElement(descriptor, 5, value.orderIndex)
        }
        output.endStructure(descriptor)
    }
}
