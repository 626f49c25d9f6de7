/*
 * Gives a type from another package a serializer, and its instances carry no items. Deserialize
 * reads each element index until DECODE_DONE, then returns a new empty instance. Each index is
 * decoded as a list through dataSerializer, so the decoder moves past its value before reading the
 * next one.
 */
package app.data.responses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of com.telvato.data.models.PaginatedResponse, which keeps no items: "data" is read
 * with the element serializer and dropped, and an empty object is written.
 */
class PaginatedResponseSerializer<T>(typeSerial0: KSerializer<T>) :
    KSerializer<com.telvato.data.models.PaginatedResponse<T>> {
    private val dataSerializer = ListSerializer(typeSerial0)

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.telvato.data.models.PaginatedResponse", typeSerial0.descriptor) {
            // Marking "data" optional lets an object that lacks it decode to the same empty
            // instance.
            element("data", dataSerializer.descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: com.telvato.data.models.PaginatedResponse<T>) {
        encoder.encodeStructure(descriptor) {}
    }

    override fun deserialize(decoder: Decoder): com.telvato.data.models.PaginatedResponse<T> =
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    else -> decodeSerializableElement(descriptor, index, dataSerializer)
                }
            }
            // The decoded list is discarded, so every input gives the same result.
            com.telvato.data.models.PaginatedResponse()
        }
}
