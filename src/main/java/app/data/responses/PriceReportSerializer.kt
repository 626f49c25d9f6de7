/*
 * Converts PriceReport to and from any kotlinx.serialization format by hand, addressing each
 * element by its position in the descriptor. serialize always writes the four required elements.
 * It writes each optional one only when it is non-default or the format asks for defaults.
 * deserialize takes elements in any order, tracks the required ones in a bit mask and builds the
 * report at the end. The suppressions allow the call to the library's internal
 * throwMissingFieldException.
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
object PriceReportSerializer : KSerializer<PriceReport> {
    /**
     * Element order fixes the indexes both methods use, from id at 0 to status at 10, so inserting
     * or moving an element shifts every later index. These names are the keys on the wire.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.telvato.data.models.PriceReport") {
        element<String>("id")
        element<String>("product_id")
        element<String>("store_id")
        element<Double>("price_ves")
        element<Double?>("price_usd", isOptional = true)
        element<Boolean>("is_approved", isOptional = true)
        element<String?>("reported_at", isOptional = true)
        element<String?>("expires_at", isOptional = true)
        element<Product?>("product", isOptional = true)
        element<Store?>("store", isOptional = true)
        element<String?>("status", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: PriceReport) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.productId)
            encodeStringElement(descriptor, 2, value.storeId)
            encodeDoubleElement(descriptor, 3, value.priceVes)
            // Example: if the format skips defaults, a report with only its four required values
            // set is written with just id, product_id, store_id and price_ves. An explicit null is
            // dropped exactly like an unset one.
            if (shouldEncodeElementDefault(descriptor, 4) || value.priceUsd != null)
                encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.priceUsd)
            // false is never written unless defaults are requested, so false and an absent key
            // both decode to false.
            if (shouldEncodeElementDefault(descriptor, 5) || value.isApproved)
                encodeBooleanElement(descriptor, 5, value.isApproved)
            if (shouldEncodeElementDefault(descriptor, 6) || value.reportedAt != null)
                encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.reportedAt)
            if (shouldEncodeElementDefault(descriptor, 7) || value.expiresAt != null)
                encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.expiresAt)
            if (shouldEncodeElementDefault(descriptor, 8) || value.product != null)
                encodeNullableSerializableElement(descriptor, 8, ProductSerializer, value.product)
            if (shouldEncodeElementDefault(descriptor, 9) || value.store != null)
                encodeNullableSerializableElement(descriptor, 9, Store.serializer(), value.store)
            if (shouldEncodeElementDefault(descriptor, 10) || value.status != null)
                encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.status)
        }
    }

    override fun deserialize(decoder: Decoder): PriceReport {
        return decoder.decodeStructure(descriptor) {
            // seen uses the values 1, 2, 4 and 8 for id, product_id, store_id and price_ves. The
            // other locals start at PriceReport's constructor defaults because every argument is
            // passed explicitly below, so a default changed there must change here too.
            var seen = 0
            var id: String? = null
            var productId: String? = null
            var storeId: String? = null
            var priceVes = 0.0
            var priceUsd: Double? = null
            var isApproved = false
            var reportedAt: String? = null
            var expiresAt: String? = null
            var product: Product? = null
            var store: Store? = null
            var status: String? = null
            while (true) {
                // A repeated key is decoded again and overwrites the earlier value. Any index
                // other than 0 to 10 or DECODE_DONE throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { productId = decodeStringElement(descriptor, 1); seen = seen or 2 }
                    2 -> { storeId = decodeStringElement(descriptor, 2); seen = seen or 4 }
                    3 -> { priceVes = decodeDoubleElement(descriptor, 3); seen = seen or 8 }
                    // A null in the input sets the field back to null.
                    4 -> priceUsd = decodeNullableSerializableElement(descriptor, 4, Double.serializer(), priceUsd)
                    5 -> isApproved = decodeBooleanElement(descriptor, 5)
                    6 -> reportedAt = decodeNullableSerializableElement(descriptor, 6, String.serializer(), reportedAt)
                    7 -> expiresAt = decodeNullableSerializableElement(descriptor, 7, String.serializer(), expiresAt)
                    8 -> product = decodeNullableSerializableElement(descriptor, 8, ProductSerializer, product)
                    9 -> store = decodeNullableSerializableElement(descriptor, 9, Store.serializer(), store)
                    10 -> status = decodeNullableSerializableElement(descriptor, 10, String.serializer(), status)
                    else -> throw UnknownFieldException(index)
                }
            }
            // id, product_id, store_id y price_ves son obligatorios
            if (seen and 0xf != 0xf) throwMissingFieldException(seen, 0xf, descriptor)
            // The check above passes only when all four bits are set. Without store_id, seen is 1
            // or 2 or 8 = 11, and 11 and 15 = 11, which is not 15, so the missing field is
            // reported. Once past that check, the !! calls cannot fail.
            PriceReport(
                id = id!!,
                productId = productId!!,
                storeId = storeId!!,
                priceVes = priceVes,
                priceUsd = priceUsd,
                isApproved = isApproved,
                reportedAt = reportedAt,
                expiresAt = expiresAt,
                product = product,
                store = store,
                status = status
            )
        }
    }
}
