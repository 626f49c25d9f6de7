package graphics.color;

/** Stands for Compose's ImageBitmapConfig.Companion (no member of it is used). */
public final class BitmapConfigCompanion {
}
