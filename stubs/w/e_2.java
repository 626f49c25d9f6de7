package w;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Stands for Compose foundation's CircleShape. */
public final class e_2 {
    public static final Shape a = RoundedCornerShapeKt.getCircleShape();
}
