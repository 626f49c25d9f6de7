/*
 * Declares, under short names, the drawing calls a canvas implementer must supply; offsets and
 * sizes arrive packed into longs.
 */
package graphics.color;

/**
 * Stands for Compose's Canvas: the members that draw/UnsupportedCanvas (Compose's EmptyCanvas) overrides,
 * under the names it gives them.
 */
public interface Canvas {
    void a(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint);

    void b();

    void drawImage(ImageBitmap bitmap, long offset, Paint paint);

    void drawLine(long start, long end, Paint paint);

    void drawPath(Path path, Paint paint);

    void f(float dx, float dy);

    void g();

    void drawCircle(float radius, long center, Paint paint);

    void i();

    void drawImageRect(ImageBitmap bitmap, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint);

    void k(float left, float top, float right, float bottom, Paint paint);

    void l(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint paint);

    void concat(float[] matrix);

    void o();

    void clipPath(Path path, int clipOp);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void s(float sx, float sy);

    void t();
}
