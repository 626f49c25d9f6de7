/*
 * Abstract base that holds one platform ColorFilter, with a ColorFilterFactory as Companion.
 */
package graphics.color;

import android.graphics.ColorFilter;

public abstract class ColorFilterBase implements graphics.color.ColorFilter, p_2 {
    public static final ColorFilterFactory Companion = new ColorFilterFactory();
    /**
     * The platform filter that this wrapper carries for drawing calls.
     */
    public final ColorFilter colorFilter;

    public ColorFilterBase(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }
}
