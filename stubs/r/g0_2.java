package r;

import android.view.View;

/**
 * Stands for Compose's WindowInsetsHolder: s is its access count and t its attach-state listener.
 * Both are private in the library, so this stand-in only declares them.
 */
public final class g0_2 {
    public int s;
    public View.OnAttachStateChangeListener t;
}
