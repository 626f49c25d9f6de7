package decoding

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule

/**
 * Reads values from some format. A nullable value is read by calling decodeNotNullMark first, then
 * the value only if it returned true. decodeEnum yields the constant's index in the descriptor,
 * not the constant. decodeSerializableValue hands this decoder back to the deserializer, so
 * implementations can override it to intercept nested values. Structured data goes through
 * beginStructure instead of the primitive calls.
 */
public interface Decoder {
    /**
     * The [SerializersModule] instance for the current decoder.
     */
    public val serializersModule: SerializersModule

    // primitives

    /**
     * Decodes a string.
     */
    public fun decodeString(): String

    /**
     * Checks whether a non-null value follows.
     */
    public fun decodeNotNullMark(): Boolean

    /**
     * Decodes a boolean.
     */
    public fun decodeBoolean(): Boolean

    /**
     * Decodes a byte.
     */
    public fun decodeByte(): Byte

    /**
     * Decodes a short.
     */
    public fun decodeShort(): Short

    /**
     * Decodes an int.
     */
    public fun decodeInt(): Int

    /**
     * Decodes a long.
     */
    public fun decodeLong(): Long

    /**
     * Decodes a float.
     */
    public fun decodeFloat(): Float

    /**
     * Decodes a double.
     */
    public fun decodeDouble(): Double

    /**
     * Decodes a char.
     */
    public fun decodeChar(): Char

    /**
     * Decodes a value of enum type.
     * @param enumDescriptor [SerialDescriptor] of enum to be decoded.
     * @return The index in [enumDescriptor] of the value to be decoded.
     */
    public fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    /**
     * Decodes a value using given [deserializer].
     */
    public fun <T> decodeSerializableValue(deserializer: KSerializer<T>): T =
        deserializer.deserialize(this as kotlinx.serialization.encoding.Decoder)

    // structure

    /**
     * Returns an instance of [CompositeDecoder] to decode the following structured data to.
     * @param descriptor The descriptor of the structured data.
     */
    public fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    /**
     * Returns a [Decoder] that represents an inline value described by [descriptor].
     */
    public fun decodeInline(descriptor: SerialDescriptor): Decoder
}
