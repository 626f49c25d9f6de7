package graphics.color;

/** Stands for Compose's ImageBitmap under its minified name. */
public interface k_2 extends ImageBitmap {
}
