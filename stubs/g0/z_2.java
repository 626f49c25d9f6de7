package g0;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Stands for Compose's vector defaults: a is DefaultFillType. */
public final class z_2 {
    public static final int a = VectorKt.getDefaultFillType();
}
