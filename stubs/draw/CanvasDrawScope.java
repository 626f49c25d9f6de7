package draw;

import graphics.color.Brush;
import graphics.color.Canvas;
import graphics.color.Paint;
import graphics.color.p_2;

/** Stands for Compose's drawscope.CanvasDrawScope: its draw parameters, its size and its paint set-up (private in Compose). */
public abstract class CanvasDrawScope {
    public final DrawParams drawParams;

    protected CanvasDrawScope(DrawParams drawParams) {
        this.drawParams = drawParams;
    }

    public abstract long size();

    public abstract Paint configurePaint(Brush brush, DrawStyle style, float alpha, p_2 colorFilter, int blendMode);

    /** The static form the copies call (Compose's configurePaint$default), handing on to the scope. */
    public static Paint configurePaint(CanvasDrawScope scope, Brush brush, DrawStyle style, float alpha, p_2 colorFilter, int blendMode) {
        return scope.configurePaint(brush, style, alpha, colorFilter, blendMode);
    }

    /** Compose's CanvasDrawScope.DrawParams: the canvas drawn on. */
    public static final class DrawParams {
        public final Canvas canvas;

        public DrawParams(Canvas canvas) {
            this.canvas = canvas;
        }
    }
}
