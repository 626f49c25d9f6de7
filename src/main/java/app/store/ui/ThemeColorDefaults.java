package app.store.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Lazy;

public abstract class ThemeColorDefaults {
    /**
     * The password field's show and hide icons, each built on first read, from C3.a 6 and 7.
     */
    public static final Lazy<ImageVector> visibility = K3.d_2.f0(new C3.a(6));
    public static final Lazy<ImageVector> visibilityOff = K3.d_2.f0(new C3.a(7));
}
