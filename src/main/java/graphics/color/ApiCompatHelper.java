/*
 * Static wrappers around platform graphics and WindowInsets.Builder calls. Each method forwards
 * its arguments to one platform constructor or setter and returns what that call returns.
 */
package graphics.color;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class ApiCompatHelper {
    /**
     * BlendModeColorFilter, BlendMode and WindowInsets.Builder exist only from API 29. These
     * methods must therefore only run on API 29 or later.
     */
    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void doNothing() {
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from the values of the given insets, so the setters below change only the fields they
     * touch.
     */
    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Each setter mutates the builder passed in and returns nothing, so the caller keeps the
     * builder and calls build on it.
     */
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets newValue) {
        builder.setMandatorySystemGestureInsets(newValue);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets newValue) {
        builder.setStableInsets(newValue);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets newValue) {
        builder.setSystemGestureInsets(newValue);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets newValue) {
        builder.setSystemWindowInsets(newValue);
    }
}
