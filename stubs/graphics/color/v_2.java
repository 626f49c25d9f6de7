package graphics.color;

/** Stands for Compose's Canvas under a short name (is one). */
public interface v_2 extends androidx.compose.ui.graphics.Canvas {
}
