/*
 * Value type that packs two floats into one long, with static getters that unpack them. Equality
 * and hashing compare the raw packed bits.
 */
package graphics.color;

public final class TransformOrigin {
    public static final TransformOriginCompanion Companion = new TransformOriginCompanion();
    // x in the high 32 bits, y in the low 32 bits
    public static final long Center = (long) Float.floatToRawIntBits(0.5F) << 32
            | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
    /**
     * Bitwise equality means origins differing only by 0.0 versus -0.0 in a coordinate are
     * unequal.
     */
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getX(long packedValue) {
        // The int cast drops the sign bits that the arithmetic shift copies in, so only the high
        // word's bits reach intBitsToFloat.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static final float getY(long packedValue) {
        // The cast to int keeps only the low 32 bits; the shift by 0 changes nothing.
        return Float.intBitsToFloat((int) (packedValue >> 0));
    }

    public static String asString(long packedValue) {
        // Prints the raw packed long rather than the x and y floats.
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TransformOrigin) && this.packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return asString(this.packedValue);
    }
}
