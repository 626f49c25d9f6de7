/*
 * Implements Canvas so that every one of its 18 overrides throws UnsupportedOperationException,
 * from the drawing, clipping and matrix calls to the single-letter members. It holds no state and
 * records nothing, so any drawing routed to it fails at the first canvas call instead of producing
 * an empty picture.
 */
package draw;

import graphics.color.Canvas;
import graphics.color.ImageBitmap;
import graphics.color.Paint;
import graphics.color.Path;

/**
 * Has no fields, so every instance behaves the same.
 */
public final class UnsupportedCanvas implements Canvas {
    @Override
    public final void a(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws before reading any argument, so a null bitmap or paint also ends in
     * UnsupportedOperationException, never a NullPointerException.
     */
    @Override
    public final void drawImage(ImageBitmap bitmap, long offset, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawLine(long start, long end, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(Path path, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawCircle(float radius, long center, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(ImageBitmap bitmap, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void k(float left, float top, float right, float bottom, Paint paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * The matrix array is neither read nor length-checked before the throw.
     */
    @Override
    public final void concat(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o() {
        throw new UnsupportedOperationException();
    }

    /**
     * clipOp is not validated; every value, known or not, throws the same exception.
     */
    @Override
    public final void clipPath(Path path, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void s(float sx, float sy) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void t() {
        throw new UnsupportedOperationException();
    }
}
