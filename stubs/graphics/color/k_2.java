package graphics.color;

/** Stands for Compose's ImageBitmap under a short name. */
public interface k_2 extends ImageBitmap {
}
