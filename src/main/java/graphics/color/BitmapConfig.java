/*
 * Wraps an int bitmap config code in a value type. Equality and hashing follow the code alone, and
 * toString names codes 0 to 4.
 */
package graphics.color;

public final class BitmapConfig {
    public static final BitmapConfigCompanion Companion = new BitmapConfigCompanion();
    public final int config;

    public BitmapConfig(int i) {
        this.config = i;
    }

    public static final boolean areEqual(int value, int other) {
        return value == other;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BitmapConfig) && this.config == ((BitmapConfig) obj).config;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.config);
    }

    @Override
    public final String toString() {
        int i = this.config;
        // Example: config 3 prints "F16". Codes 7 or -1 fall through every test and print
        // "Unknown".
        return areEqual(i, 0) ? "Argb8888" : areEqual(i, 1) ? "Alpha8" : areEqual(i, 2) ? "Rgb565" : areEqual(i, 3) ? "F16" : areEqual(i, 4) ? "Gpu" : "Unknown";
    }
}
