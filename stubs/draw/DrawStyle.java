package draw;

/** Stands for Compose's drawscope.DrawStyle: the real style it carries. */
public abstract class DrawStyle {
    public final androidx.compose.ui.graphics.drawscope.DrawStyle style;

    protected DrawStyle(androidx.compose.ui.graphics.drawscope.DrawStyle style) {
        this.style = style;
    }
}
