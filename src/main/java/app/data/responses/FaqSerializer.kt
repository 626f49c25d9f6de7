/*
 * Converts Faq to and from kotlinx.serialization formats by hand, with orderIndex travelling under
 * the wire name order_index. Decoding reads elements in any order, sets one bit per index, and
 * refuses input missing id, question or answer before building the result. Encoding always writes
 * the three required elements, and writes order_index only when it is nonzero or the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data.responses

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object FaqSerializer : GeneratedSerializer<Faq> {
    /**
     * Indices 0 to 3 fix the mapping used in both methods, and only order_index may be absent.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.telvato.data.models.Faq") {
            element("id", Int.serializer().descriptor, isOptional = false)
            element("question", String.serializer().descriptor, isOptional = false)
            element("answer", String.serializer().descriptor, isOptional = false)
            element("order_index", Int.serializer().descriptor, isOptional = true)
        }

    /**
     * The order must match the descriptor's indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): Faq {
        val input = decoder.beginStructure(descriptor)
        // This 0 never reaches the result, since the check below fails unless index 0 was decoded.
        var id = 0
        var question: String? = null
        var answer: String? = null
        // Matches the constructor default, so an absent order_index gives 0.
        var orderIndex = 0
        // One bit per decoded element index
        var seen = 0

        var readAll = true
        while (readAll) {
            // The order_index bit 8 is not part of the required mask, and a repeated key
            // overwrites the earlier value.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> readAll = false
                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    question = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    answer = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    orderIndex = input.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure after DECODE_DONE.
        input.endStructure(descriptor)

        // id, question and answer are required
        if ((seen and 7) != 7) {
            // For example, question and answer without id give seen 6; 6 and 7 is 6, so id is
            // reported missing.
            throwMissingFieldException(seen, 7, descriptor)
        }

        // The argument types Int, String, String, Int select the primary constructor; the
        // secondary constructor takes the two Ints first.
        return Faq(id, question!!, answer!!, orderIndex)
    }

    override fun serialize(encoder: Encoder, value: Faq) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.question)
        output.encodeStringElement(descriptor, 2, value.answer)
        // orderIndex 0 is omitted unless the format encodes defaults; for example, 2 is written as
        // order_index 2.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.orderIndex != 0) {
            output.encodeIntElement(descriptor, 3, value.orderIndex)
        }
        output.endStructure(descriptor)
    }
}
