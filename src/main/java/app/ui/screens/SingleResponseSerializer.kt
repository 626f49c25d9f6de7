/*
 * Reads and writes a SingleResponse<T> as an object with one required field named data, whose
 * value goes through the supplied serializer for T. It implements kotlinx.serialization's internal
 * GeneratedSerializer, so the file suppresses the invisible-member checks and opts in to
 * InternalSerializationApi. Each instance builds one descriptor and uses it in both directions.
 * deserialize loops over field indices until DECODE_DONE, while serialize writes the single
 * element between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
class SingleResponseSerializer<T>(
    val dataSerializer: KSerializer<T>,
) : GeneratedSerializer<SingleResponse<T>> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.telvato.ui.screens.SingleResponse",
            this,
            1,
        ).also { descriptor ->
            descriptor.addElement("data", false)
        }

    /**
     * Both this method and typeParametersSerializers return the data serializer, so format code
     * sees T's serializer as the field's serializer and as the type argument's.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(dataSerializer)

    override fun deserialize(decoder: Decoder): SingleResponse<T> {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Bit 0 of seen0 records whether "data" was read; only the value reaches the
        // SingleResponse constructor.
        var seen0 = 0
        var value0: T? = null
        while (true) {
            // Any index other than 0 throws UnknownFieldException. Whether an unknown key reaches
            // this point at all depends on the format's own settings.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    value0 = input.decodeSerializableElement(descriptor, 0, dataSerializer, value0)
                    seen0 = seen0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return SingleResponse(value0 as T)
    }

    override fun serialize(encoder: Encoder, value: SingleResponse<T>) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, dataSerializer, value.data)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(dataSerializer)
}
