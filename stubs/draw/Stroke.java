package draw;

/** Stands for Compose's drawscope.Stroke (carries the real one; its Companion handed on). */
public final class Stroke extends DrawStyle {
    public static final androidx.compose.ui.graphics.drawscope.Stroke.Companion Companion = androidx.compose.ui.graphics.drawscope.Stroke.Companion;

    public Stroke(androidx.compose.ui.graphics.drawscope.Stroke stroke) {
        super(stroke);
    }
}
