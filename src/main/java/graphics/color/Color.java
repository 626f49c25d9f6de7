/*
 * Packs a color and its color space id into one long and decodes it. The low 6 bits pick a color
 * space from b0.h_2.u, and the other bits hold the components in one of two layouts. With id 0,
 * red, green, blue and alpha are 8-bit fields. With any other id, red, green and blue are 16-bit
 * half floats and alpha is a 10-bit field. withAlpha, asString and convert build on these getters
 * and getColorSpace.
 */
package graphics.color;

public final class Color {
    public static final ColorCompanion Companion = new ColorCompanion();
    public static final long Black = ColorConstants.fromArgbLong(4278190080L);
    public static final long DarkGray = ColorConstants.fromArgbLong(4282664004L);
    public static final long Gray = ColorConstants.fromArgbLong(4287137928L);
    public static final long LightGray = ColorConstants.fromArgbLong(4291611852L);
    public static final long White = ColorConstants.fromArgbLong(4294967295L);
    public static final long Red = ColorConstants.fromArgbLong(4294901760L);
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;
    /**
     * equals and hashCode use only these raw bits, so colors are equal only when every packed bit
     * matches.
     */
    public final long packedValue;

    static {
        ColorConstants.fromArgbLong(4278255360L);
        Blue = ColorConstants.fromArgbLong(4278190335L);
        ColorConstants.fromArgbLong(4294967040L);
        ColorConstants.fromArgbLong(4278255615L);
        ColorConstants.fromArgbLong(4294902015L);
        Transparent = ColorConstants.fromArgb(0);
        Unspecified = ColorConstants.packFloats(0.0F, 0.0F, 0.0F, 0.0F, b0.h_2.s);
    }

    public Color(long v) {
        this.packedValue = v;
    }

    public static final boolean areEqual(long v, long v1) {
        return v == v1;
    }

    public static final long convert(long color, b0.g_2 destination) {
        b0.g_2 colorSpace = getColorSpace(color);
        int sourceId = colorSpace.c;
        int destinationId = destination.c;
        b0.l_2 transform;
        // OR-ing the two ids gives a negative result if either id is negative. Such pairs bypass
        // the cache and build a new transform on every call.
        if ((sourceId | destinationId) < 0) {
            transform = b0.o_2.d(colorSpace, destination, 0);
        } else {
            // transforms between registered color spaces are cached by both ids
            j.p_2 cache = b0.m_2.a;
            // Shift binds tighter than OR. Source 3 with destination 2 gives 3 | 128 = 131, and
            // pairs with ids below 64 never collide.
            int key = sourceId | destinationId << 6;
            Object cached = cache.e(key);
            if (cached == null) {
                cached = b0.o_2.d(colorSpace, destination, 0);
                cache.h(key, cached);
            }
            transform = (b0.l_2) cached;
        }
        // The transform, whether cached or new, performs the conversion of the packed long itself.
        return transform.a(color);
    }

    public static final float getAlpha(long j) {
        // Space id 0 keeps alpha in the top byte, divided by 255. Other spaces keep a 10-bit alpha
        // at bits 6 to 15, divided by 1023. In both layouts the field passes through o2.B_2.V
        // first.
        if ((j & 63) == 0) {
            return ((float) o2.B_2.V((j >>> 56) & 255L)) / 255.0f;
        }
        return ((float) o2.B_2.V((j >>> 6) & 1023L)) / 1023.0f;
    }

    public static final float getBlue(long j) {
        float f;
        if ((j & 63) == 0) {
            f = ((float) o2.B_2.V((j >>> 32) & 255L)) / 255.0f;
        } else {
            // the component is stored as a 16-bit half float
            short half = (short) (int) ((j >>> 16) & 65535L);
            // Splits the half into sign bit 15, a 5-bit exponent and a 10-bit mantissa. For
            // example, 0x3C00 gives sign 0, exponent 15 and mantissa 0.
            int sign = 0x8000 & half;
            int exponent = (0xffff & half) >>> 10 & 0x1f;
            int mantissa = half & 0x3ff;
            int bits;
            if (exponent == 0) {
                if (mantissa != 0) {
                    // subnormal half float
                    f = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.Half;
                    // Adding the mantissa to Half's bit pattern and then subtracting Half leaves
                    // just the mantissa's scaled value. The sign is applied by negation because it
                    // was never placed into those float bits.
                    if (sign == 0) {
                        return f;
                    }
                    return -f;
                }
                // A zero exponent with a zero mantissa gives plus or minus zero, because the sign
                // is still OR-ed in below.
                exponent = 0;
                bits = 0;
            } else {
                bits = mantissa << 13;
                // Exponent 31 marks infinity or NaN. It maps to the float's all-ones exponent 255,
                // and a NaN also gets bit 22 set.
                if (exponent == 31) {
                    exponent = 255;
                    if (bits != 0) {
                        bits |= 0x400000;
                    }
                } else {
                    // Rebiases from the half's 15 to the float's 127. For 0x3C00, 15 + 112 = 127
                    // with mantissa 0, which gives 1.0f.
                    exponent += 112;
                }
            }
            // sign << 16 moves half bit 15 to float bit 31, and mantissa << 13 widens 10 mantissa
            // bits to 23.
            f = Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
        }
        return f;
    }

    public static final b0.g_2 getColorSpace(long j) {
        // The id can be 0 to 63. An id beyond the table's length throws
        // ArrayIndexOutOfBoundsException.
        return b0.h_2.u[(int) (j & 63)];
    }

    public static final float getGreen(long j) {
        float f;
        if ((j & 63) == 0) {
            // Uses the same two layouts as getBlue: an 8-bit green at bits 40 to 47, or a half
            // float at bits 32 to 47 decoded the same way.
            f = ((float) o2.B_2.V((j >>> 40) & 255L)) / 255.0f;
        } else {
            // the component is stored as a 16-bit half float
            short half = (short) (int) ((j >>> 32) & 65535L);
            int sign = 0x8000 & half;
            int exponent = (0xffff & half) >>> 10 & 0x1f;
            int mantissa = half & 0x3ff;
            int bits;
            if (exponent == 0) {
                if (mantissa != 0) {
                    // subnormal half float
                    f = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.Half;
                    if (sign == 0) {
                        return f;
                    }
                    return -f;
                }
                exponent = 0;
                bits = 0;
            } else {
                bits = mantissa << 13;
                if (exponent == 31) {
                    exponent = 255;
                    if (bits != 0) {
                        bits |= 0x400000;
                    }
                } else {
                    exponent += 112;
                }
            }
            f = Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
        }
        return f;
    }

    public static final float getRed(long j) {
        float f;
        if ((j & 63) == 0) {
            // Red sits highest: 8 bits at 48 to 55 for space id 0, otherwise a half float in bits
            // 48 to 63.
            f = ((float) o2.B_2.V((j >>> 48) & 255L)) / 255.0f;
        } else {
            // the component is stored as a 16-bit half float
            short half = (short) (int) ((j >>> 48) & 65535L);
            int sign = 0x8000 & half;
            int exponent = (0xffff & half) >>> 10 & 0x1f;
            int mantissa = half & 0x3ff;
            int bits;
            if (exponent == 0) {
                if (mantissa != 0) {
                    // subnormal half float
                    f = Float.intBitsToFloat(mantissa + 1056964608) - FloatConstants.Half;
                    if (sign == 0) {
                        return f;
                    }
                    return -f;
                }
                exponent = 0;
                bits = 0;
            } else {
                bits = mantissa << 13;
                if (exponent == 31) {
                    exponent = 255;
                    if (bits != 0) {
                        bits |= 0x400000;
                    }
                } else {
                    exponent += 112;
                }
            }
            f = Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
        }
        return f;
    }

    public static String asString(long v) {
        // Appends the four decoded floats in red, green, blue, alpha order. It then passes the
        // builder, the color space's a field and ')' to A.m_2.o for the result.
        StringBuilder sb = new StringBuilder("Color(");
        sb.append(getRed(v));
        sb.append(", ");
        sb.append(getGreen(v));
        sb.append(", ");
        sb.append(getBlue(v));
        sb.append(", ");
        sb.append(getAlpha(v));
        sb.append(", ");
        return A.m_2.o(sb, getColorSpace(v).a, ')');
    }

    public static long withAlpha(float alpha, long j) {
        // Red, green, blue and the color space are taken from j unchanged. Only alpha is replaced
        // before everything is repacked through packFloats.
        return ColorConstants.packFloats(getRed(j), getGreen(j), getBlue(j), alpha, getColorSpace(j));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Color) && this.packedValue == ((Color) obj).packedValue;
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
