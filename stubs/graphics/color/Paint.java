package graphics.color;

/** Stands for Compose's Paint (is one). */
public interface Paint extends androidx.compose.ui.graphics.Paint {
}
