package graphics.color;

/** Stands for Compose's TransformOrigin.Companion (no member of it is used). */
public final class TransformOriginCompanion {
}
