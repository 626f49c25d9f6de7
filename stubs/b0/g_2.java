package b0;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/** Stands for Compose's colorspace.ColorSpace: the real one, with its name (a) and id (c) as the fields the copies read. */
public final class g_2 {
    public final ColorSpace space;
    public final String a;
    public final int c;

    public g_2(ColorSpace space) {
        this.space = space;
        this.a = space.getName();
        this.c = space.getId$ui_graphics_release();
    }
}
