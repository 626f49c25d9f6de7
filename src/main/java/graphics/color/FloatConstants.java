/*
 * Half is built from a fixed bit pattern and is subtracted in Color's subnormal half-float
 * decoding.
 */
package graphics.color;

public abstract class FloatConstants {
    public static final float Half;

    static {
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(-1.0f);
        Half = Float.intBitsToFloat(1056964608);
    }
}
