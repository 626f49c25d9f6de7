package graphics.color;

/** Stands for Compose's BlendModeColorFilter: a ColorFilterBase that keeps its colour and blend-mode code. */
public final class ColorFilterImpl extends ColorFilterBase {
    public final long color;
    public final int blendMode;

    public ColorFilterImpl(long color, int blendMode, android.graphics.ColorFilter colorFilter) {
        super(colorFilter);
        this.color = color;
        this.blendMode = blendMode;
    }
}
