/*
 * Builds a ColorFilterImpl that keeps the packed color and blend mode code together with a
 * platform filter chosen by SDK level.
 */
package graphics.color;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ColorFilterFactory {
    public static ColorFilterImpl createColorFilter(long color, int blendMode) {
        ColorFilter colorFilter;
        // From API 29 the filter comes from Api29Filters. Below that, ColorConstants converts the
        // color to an ARGB int and the code to a PorterDuff mode.
        if (Build.VERSION.SDK_INT >= 29) {
            colorFilter = Api29Filters.BlendModeFilters.createFilter(color, blendMode);
        } else {
            colorFilter = new PorterDuffColorFilter(ColorConstants.toArgb(color), ColorConstants.toPorterDuffMode(blendMode));
        }
        return new ColorFilterImpl(color, blendMode, colorFilter);
    }

    public static ColorFilterImpl tintFilter(ColorFilterFactory factory, long color) {
        // Delegates to createColorFilter with the given color and blend mode code 5.
        return createColorFilter(color, 5);
    }
}
