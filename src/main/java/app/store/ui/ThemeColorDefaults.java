package app.store.ui;

import n2.p_2;

public abstract class ThemeColorDefaults {
    /**
     * Both sets are built once at class load, from C3.a 6 and 7.
     */
    public static final p_2 lightColors = K3.d_2.f0(new C3.a(6));
    public static final p_2 darkColors = K3.d_2.f0(new C3.a(7));
}
