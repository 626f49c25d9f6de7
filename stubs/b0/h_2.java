/*
 * Builds one g_2 wrapper for each Compose colour space, indexed by id, and null slots stay null.
 */
package b0;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** Stands for Compose's colorspace.ColorSpaces: u = the colour spaces by id, s = Unspecified. */
public final class h_2 {
    public static final g_2[] u;
    public static final g_2 s;

    static {
        ColorSpace[] spaces = ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics_release();
        u = new g_2[spaces.length];
        for (int id = 0; id < spaces.length; id++) {
            u[id] = spaces[id] == null ? null : new g_2(spaces[id]);
        }
        s = u[ColorSpaces.INSTANCE.getUnspecified$ui_graphics_release().getId$ui_graphics_release()];
    }
}
