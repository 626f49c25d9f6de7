/*
 * Converts ProductAttributes to and from any kotlinx.serialization format through a fixed
 * descriptor of eight elements, indexed 0 to 7, whose names such as image_url and is_approved are
 * the wire keys for the Kotlin properties. serialize writes the elements in index order. It always
 * writes name, and writes each other element only when its value differs from the default or the
 * format asks for defaults. deserialize takes elements in whatever order the decoder reports them,
 * collects them in local variables until DECODE_DONE, then builds the object. The descriptor,
 * childSerializers and both methods must keep the same index-to-property mapping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ProductAttributesSerializer : GeneratedSerializer<ProductAttributes> {

    /**
     * The count passed here must equal the number of addElement calls. The boolean on each element
     * marks it optional, so name is the only element a decoder requires.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.telvato.ui.screens.ProductAttributes", this, 8).apply {
            addElement("name", false)
            addElement("brand", true)
            addElement("description", true)
            addElement("barcode", true)
            addElement("image_url", true)
            addElement("unit", true)
            addElement("is_approved", true)
            addElement("created_at", true)
        }

    /**
     * The entries follow descriptor index order. isApproved uses the non-null Boolean serializer,
     * and every other optional element is a nullable String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: ProductAttributes) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.name)
        // For the nullable properties null counts as the default. Under a format that skips
        // defaults, a null brand is left out of the output instead of being written as null, and
        // decoding then leaves it null again.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.brand != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.brand)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.description != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.description)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.barcode != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.barcode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.imageUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.imageUrl)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.unit != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.unit)
        }
        // Here the default is false. A true value is always written, while false is written only
        // when the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.isApproved) {
            composite.encodeBooleanElement(descriptor, 6, value.isApproved)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.createdAt)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ProductAttributes {
        val composite = decoder.beginStructure(descriptor)
        var name: String? = null
        var brand: String? = null
        var description: String? = null
        var barcode: String? = null
        var imageUrl: String? = null
        var unit: String? = null
        // The starting values are what an absent element decodes to: false for is_approved, which
        // mirrors the skip in serialize. name starts as null so that its absence can be detected
        // after the loop.
        var isApproved = false
        var createdAt: String? = null

        while (true) {
            // Indices arrive in input order. A repeated element overwrites the earlier value. Any
            // index outside 0 to 7, such as CompositeDecoder.UNKNOWN_NAME, ends in
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> name = composite.decodeStringElement(descriptor, 0)
                // The current value is passed as the previous value. For a String, the newly
                // decoded value simply replaces it.
                1 -> brand = composite.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    brand
                )
                2 -> description = composite.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    description
                )
                3 -> barcode = composite.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    barcode
                )
                4 -> imageUrl = composite.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    String.serializer(),
                    imageUrl
                )
                5 -> unit = composite.decodeNullableSerializableElement(
                    descriptor,
                    5,
                    String.serializer(),
                    unit
                )
                6 -> isApproved = composite.decodeBooleanElement(descriptor, 6)
                7 -> createdAt = composite.decodeNullableSerializableElement(
                    descriptor,
                    7,
                    String.serializer(),
                    createdAt
                )
                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before the object is built, so a missing name is reported only
        // after the whole input has been read.
        composite.endStructure(descriptor)
        // For example, input {"brand":"X"} never sets name, so decoding throws
        // MissingFieldException naming "name". Every other absent element keeps its starting
        // value.
        return ProductAttributes(
            name = name ?: throw MissingFieldException("name", descriptor.serialName),
            brand = brand,
            description = description,
            barcode = barcode,
            imageUrl = imageUrl,
            unit = unit,
            isApproved = isApproved,
            createdAt = createdAt
        )
    }
}
