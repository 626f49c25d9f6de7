package graphics.color;

/** Stands for Compose's ImageBitmap (is one). */
public interface ImageBitmap extends androidx.compose.ui.graphics.ImageBitmap {
}
