package graphics.color;

/** Stands for Compose's Canvas under its minified name (is one). */
public interface v_2 extends androidx.compose.ui.graphics.Canvas {
}
