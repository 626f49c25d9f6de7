/*
 * Static getters returning the packed longs Color.Black and Color.LightGray.
 */
package graphics.color;

public final class ColorCompanion {
    public static long getBlack() {
        return Color.Black;
    }

    public static long getLightGray() {
        return Color.LightGray;
    }
}
