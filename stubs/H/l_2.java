package H;

import androidx.compose.runtime.Composer;

/** Stands for Compose's Composer.Companion: b is Composer.Empty, the value of an unset remembered slot. */
public final class l_2 {
    public static final Object b = Composer.Companion.getEmpty();
}
