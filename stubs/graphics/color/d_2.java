package graphics.color;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

/** Stands for Compose's AndroidCanvas_androidKt: a = nativeCanvas. */
public final class d_2 {
    public static android.graphics.Canvas a(v_2 canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
