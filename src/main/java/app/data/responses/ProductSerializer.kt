/*
 * Converts Product to and from any kotlinx.serialization format by hand, including when it is
 * nested in PriceReportSerializer's product element. Only id and name are written unconditionally.
 * The seven optional elements are written when non-default or when the format asks for defaults.
 * Reading loops over whatever elements the input holds, marks id and name in a bit mask, and
 * builds the Product after the input ends.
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

// Los campos opcionales solo se escriben si difieren de su valor por defecto o el formato lo pide.
@OptIn(InternalSerializationApi::class)
object ProductSerializer : KSerializer<Product> {
    /**
     * Position sets the index, from id at 0 and name at 1 through created_at at 8. These indexes
     * match the numbers in serialize and deserialize, so any reorder must update all three. The
     * names here are the actual keys.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.telvato.data.models.Product") {
        element<String>("id")
        element<String>("name")
        element<String?>("brand", isOptional = true)
        element<String?>("description", isOptional = true)
        element<String?>("barcode", isOptional = true)
        element<String?>("image_url", isOptional = true)
        element<String?>("unit", isOptional = true)
        element<Boolean>("is_approved", isOptional = true)
        element<String?>("created_at", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: Product) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
            // Example: a Product with only id and name set, under a format that skips defaults, is
            // written with just those two keys.
            if (shouldEncodeElementDefault(descriptor, 2) || value.brand != null)
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.brand)
            if (shouldEncodeElementDefault(descriptor, 3) || value.description != null)
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.description)
            if (shouldEncodeElementDefault(descriptor, 4) || value.barcode != null)
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.barcode)
            if (shouldEncodeElementDefault(descriptor, 5) || value.imageUrl != null)
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.imageUrl)
            if (shouldEncodeElementDefault(descriptor, 6) || value.unit != null)
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.unit)
            // isApproved is written only when true, unless defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 7) || value.isApproved)
                encodeBooleanElement(descriptor, 7, value.isApproved)
            if (shouldEncodeElementDefault(descriptor, 8) || value.createdAt != null)
                encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.createdAt)
        }
    }

    override fun deserialize(decoder: Decoder): Product {
        return decoder.decodeStructure(descriptor) {
            // The value 1 in seen marks id and 2 marks name. The optional locals start at the same
            // values as Product's constructor defaults, since the constructor call below passes
            // every argument.
            var seen = 0
            var id: String? = null
            var name: String? = null
            var brand: String? = null
            var description: String? = null
            var barcode: String? = null
            var imageUrl: String? = null
            var unit: String? = null
            var isApproved = false
            var createdAt: String? = null
            while (true) {
                // Elements may come in any order or repeat, with a later one replacing the earlier
                // value. An index outside 0 to 8 other than DECODE_DONE throws
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { name = decodeStringElement(descriptor, 1); seen = seen or 2 }
                    // The current value is handed in as the previous value, and a null in the
                    // input resets the field to null.
                    2 -> brand = decodeNullableSerializableElement(descriptor, 2, String.serializer(), brand)
                    3 -> description = decodeNullableSerializableElement(descriptor, 3, String.serializer(), description)
                    4 -> barcode = decodeNullableSerializableElement(descriptor, 4, String.serializer(), barcode)
                    5 -> imageUrl = decodeNullableSerializableElement(descriptor, 5, String.serializer(), imageUrl)
                    6 -> unit = decodeNullableSerializableElement(descriptor, 6, String.serializer(), unit)
                    7 -> isApproved = decodeBooleanElement(descriptor, 7)
                    8 -> createdAt = decodeNullableSerializableElement(descriptor, 8, String.serializer(), createdAt)
                    else -> throw UnknownFieldException(index)
                }
            }
            // id y name son obligatorios
            if (seen and 3 != 3) throwMissingFieldException(seen, 3, descriptor)
            // Reached only if seen and 3 equals 3. Input holding name but not id gives seen 2, and
            // 2 and 3 = 2, so throwMissingFieldException reports id as missing. After that check,
            // id!! and name!! cannot fail.
            Product(
                id = id!!,
                name = name!!,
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
}
