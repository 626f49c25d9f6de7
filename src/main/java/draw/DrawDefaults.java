package draw;

import graphics.color.BlendMode;
import graphics.color.FilterQuality;

public final class DrawDefaults {
    /**
     * The single shared instance, exposed by DrawScope as its Companion.
     */
    public static final DrawDefaults INSTANCE = new DrawDefaults();

    // Forces initialization of the companion objects behind the default draw settings.
    static {
        BlendMode.Companion.getClass();
        FilterQuality.Companion.getClass();
    }
}
