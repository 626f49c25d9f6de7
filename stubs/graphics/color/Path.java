package graphics.color;

/** Stands for Compose's Path (is one). */
public interface Path extends androidx.compose.ui.graphics.Path {
}
