/*
 * A drawing interface over a DrawContext, plus static helpers that fill in default arguments. Each
 * helper reads a bit mask: a set bit replaces the matching parameter with its default (0L offset,
 * remaining size, alpha 1.0f, Fill style). The helper then calls one draw method, usually with a
 * null color filter and 3 as the blend mode. size() and defaultSize() both derive from
 * drawContext().getSize().
 */
package draw;

import G0.DrawContext;

import K3.DimensionValues;

import M0.Density;
import M0.IntOffset;
import M0.LayoutDirection;

import Z.Offset;
import Z.Size;

import graphics.color.k_2;
import graphics.color.p_2;

import graphics.color.Brush;
import graphics.color.ColorFilter;
import graphics.color.ImageBitmap;
import graphics.color.Path;

import r0.LayoutNodeDrawScope;

public interface DrawScope extends Density {
    /**
     * The Companion.getClass() calls in the helpers only make sure DrawDefaults, and with it the
     * BlendMode and FilterQuality companions, is initialised; they change no value.
     */
    DrawDefaults Companion = DrawDefaults.INSTANCE;

    /**
     * Bit 8 swaps the given stroke for Fill; alpha is fixed at 1.0f and the color filter at null.
     */
    static void drawImageDefault(DrawScope drawScope, k_2 imageBitmap, long offset, Stroke stroke, int mask) {
        DrawStyle drawStyle = stroke;
        if ((mask & 8) != 0) {
            drawStyle = Fill.INSTANCE;
        }
        DrawScope.Companion.getClass();
        drawScope.drawImage(imageBitmap, offset, 1.0f, drawStyle, null, 3);
    }

    static void drawPathDefault(DrawScope drawScope, ImageBitmap bitmap, long size, float alpha, ColorFilter colorFilter, int mask) {
        IntOffset.Companion.getClass();
        IntOffset.Companion.getClass();
        // Bit 32 resets alpha to 1.0f; colorFilter is always taken from the caller.
        if ((mask & 32) != 0) {
            alpha = 1.0f;
        }
        Fill fill = Fill.INSTANCE;
        DrawScope.Companion.getClass();
        DrawScope.Companion.getClass();
        // The source and destination offsets are both 0L, and the same size is passed for both.
        // The filterQuality argument is 1.
        drawScope.drawPath(bitmap, 0L, size, 0L, size, alpha, fill, colorFilter, 3, 1);
    }

    static void drawLineDefault(DrawScope drawScope, long color, long offset, long size, int mask) {
        if ((mask & 2) != 0) {
            Offset.Companion.getClass();
            offset = 0;
        }
        if ((mask & 4) != 0) {
            // This runs after the offset default, so the size uses the final offset: a 100 by 80
            // area with offset (10, 20) gives 90 by 60.
            size = offsetDifference(drawScope.size(), offset);
        }
        Fill fill = Fill.INSTANCE;
        // mask is reused as the blendMode argument: 3 when bit 64 is set, otherwise 0.
        if ((mask & 64) != 0) {
            DrawScope.Companion.getClass();
            mask = 3;
        } else {
            mask = 0;
        }
        drawScope.drawCircle(color, offset, size, 1.0f, fill, null, mask);
    }

    /**
     * The Density argument is cast to LayoutNodeDrawScope, so any other Density throws
     * ClassCastException. Bits 2, 4, 8 and 16 default offset, size, alpha and style, in that
     * order, before the brush rectangle is drawn.
     */
    static void drawPainterDefault(Density density, Brush brush, long offset, long size, float alpha, DrawStyle drawStyle, int mask) {
        if ((mask & 2) != 0) {
            Offset.Companion.getClass();
            offset = 0;
        }
        if ((mask & 4) != 0) {
            size = offsetDifference(((LayoutNodeDrawScope) density).canvasDrawScope.size(), offset);
        }
        if ((mask & 8) != 0) {
            alpha = 1.0f;
        }
        if ((mask & 16) != 0) {
            drawStyle = Fill.INSTANCE;
        }
        DrawScope.Companion.getClass();
        ((LayoutNodeDrawScope) density).drawRect(brush, offset, size, alpha, drawStyle, null, 3);
    }

    /**
     * Takes a LayoutNodeDrawScope directly. Bits 2, 4 and 32 default offset, size and style; alpha
     * is always 1.0f and cornerRadius always comes from the caller.
     */
    static void drawLayerDefault(LayoutNodeDrawScope layoutNodeDrawScope, Brush brush, long offset, long size, long cornerRadius, DrawStyle drawStyle, int mask) {
        if ((mask & 2) != 0) {
            Offset.Companion.getClass();
            offset = 0;
        }
        if ((mask & 4) != 0) {
            size = offsetDifference(layoutNodeDrawScope.canvasDrawScope.size(), offset);
        }
        if ((mask & 32) != 0) {
            drawStyle = Fill.INSTANCE;
        }
        DrawScope.Companion.getClass();
        layoutNodeDrawScope.drawRoundRect(brush, offset, size, cornerRadius, 1.0f, drawStyle, null, 3);
    }

    static void drawContentDefault(LayoutNodeDrawScope layoutNodeDrawScope, ImageBitmap bitmap, p_2 colorFilter) {
        Offset.Companion.getClass();
        Fill fill = Fill.INSTANCE;
        DrawScope.Companion.getClass();
        CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.canvasDrawScope;
        // Bypasses the DrawScope draw methods and paints straight onto the canvas held in
        // drawParams. The paint comes from configurePaint with Fill, alpha 1.0f, the given filter
        // and blend mode 3; there is no mask, so nothing is optional.
        canvasDrawScope.drawParams.canvas.drawImage(bitmap, 0L, CanvasDrawScope.configurePaint(canvasDrawScope, null, fill, 1.0f, colorFilter, 3));
    }

    static void drawCircleDefault(DrawScope drawScope, long color, float radius, long center, Stroke stroke, int mask) {
        if ((mask & 4) != 0) {
            // Bit 4 takes the center from defaultSize(), which is the context size passed through
            // DimensionValues.toSize.
            center = drawScope.defaultSize();
        }
        DrawStyle drawStyle = stroke;
        if ((mask & 16) != 0) {
            drawStyle = Fill.INSTANCE;
        }
        DrawScope.Companion.getClass();
        drawScope.drawCircleAt(color, radius, center, 1.0f, drawStyle, null, 3);
    }

    static void drawRectDefault(DrawScope drawScope, long color, long offset, long size, long cornerRadius, Stroke stroke, int mask) {
        DrawStyle drawStyle = stroke;
        if ((mask & 16) != 0) {
            drawStyle = Fill.INSTANCE;
        }
        DrawScope.Companion.getClass();
        // Here drawStyle comes before alpha in the argument list, unlike drawCircle and drawImage;
        // alpha is fixed at 1.0f.
        drawScope.drawRect(color, offset, size, cornerRadius, drawStyle, 1.0f, null, 3);
    }

    static void drawArcDefault(DrawScope drawScope, long color, long start, long end, float strokeWidth) {
        Stroke.Companion.getClass();
        DrawScope.Companion.getClass();
        // Cap is 0, alpha 1.0f and the color filter null; with no mask, only color, start, end and
        // strokeWidth vary.
        drawScope.drawArc(color, start, end, strokeWidth, 0, 1.0f, null, 3);
    }

    /**
     * Gives the per-axis space left from offset to the far edge of size, with no clamping: width
     * 50 and x 70 give a width of -20.
     */
    static long offsetDifference(long size, long offset) {
        return DimensionValues.pack(Size.width(size) - Offset.x(offset), Size.height(size) - Offset.y(offset));
    }

    static void drawTextDefault(DrawScope drawScope, Path path, Brush brush, float alpha, Stroke stroke, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1.0f;
        }
        DrawStyle drawStyle = stroke;
        if ((mask & 8) != 0) {
            drawStyle = Fill.INSTANCE;
        }
        // As in drawLineDefault, mask becomes the blendMode argument after bits 4 and 8 have
        // defaulted alpha and style: 3 if bit 32 is set, else 0.
        if ((mask & 32) != 0) {
            DrawScope.Companion.getClass();
            mask = 3;
        } else {
            mask = 0;
        }
        drawScope.drawText(path, brush, alpha, drawStyle, null, mask);
    }

    /**
     * Differs from size() only by the DimensionValues.toSize conversion of the context size.
     */
    default long defaultSize() {
        return DimensionValues.toSize(drawContext().getSize());
    }

    void drawRect(long color, long offset, long size, long cornerRadius, DrawStyle drawStyle, float alpha, ColorFilter colorFilter, int blendMode);

    default long size() {
        return drawContext().getSize();
    }

    DrawContext drawContext();

    void drawArc(long color, long start, long end, float strokeWidth, int cap, float alpha, ColorFilter colorFilter, int blendMode);

    void drawCircle(long color, long offset, long size, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode);

    void drawCircleAt(long color, float radius, long center, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode);

    LayoutDirection getLayoutDirection();

    void drawImage(k_2 imageBitmap, long offset, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode);

    /**
     * Takes a bitmap with separate source and destination offsets and sizes, plus a filterQuality
     * after the blend mode.
     */
    void drawPath(ImageBitmap bitmap, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode, int filterQuality);

    void drawText(Path path, Brush brush, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode);

    void drawRoundRect(long color, float startAngle, float sweepAngle, long offset, long size, float alpha, DrawStyle drawStyle, ColorFilter colorFilter, int blendMode);
}
