package r0;

import draw.CanvasDrawScope;
import draw.DrawStyle;
import graphics.color.Brush;
import graphics.color.ColorFilter;

/** Stands for Compose's node.LayoutNodeDrawScope: a Density drawing through its CanvasDrawScope (the brush forms of drawRect and drawRoundRect). */
public abstract class LayoutNodeDrawScope implements M0.Density {
    public final CanvasDrawScope canvasDrawScope;

    protected LayoutNodeDrawScope(CanvasDrawScope canvasDrawScope) {
        this.canvasDrawScope = canvasDrawScope;
    }

    public abstract void drawRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    public abstract void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);
}
