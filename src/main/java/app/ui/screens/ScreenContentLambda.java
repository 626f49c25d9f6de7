package app.ui.screens;

import app.data.responses.Product;
import java.util.List;

/**
 * Holds every argument of AccountScreens.showSearchPanel so the call can be repeated later with
 * the same values and flags.
 */
public final class ScreenContentLambda implements B2.e_2 {
    public final String title;
    public final B2.c_2 onClick;
    public final List items;
    public final Product theme;
    public final B2.c_2 onLongClick;
    public final boolean enabled;
    public final B2.c_2 onDismiss;
    public final String subtitle;
    public final B2.c_2 onConfirm;
    public final String hint;
    public final B2.c_2 onCancel;
    public final String label;
    public final B2.c_2 onSelect;
    public final String caption;
    public final B2.c_2 onRefresh;
    public final List options;
    public final B2.g_2 content;
    public final int changedFlags;
    public final int changedFlags2;

    public ScreenContentLambda(String title, B2.c_2 onClick, List items, Product theme, B2.c_2 onLongClick,
                                boolean enabled, B2.c_2 onDismiss, String subtitle, B2.c_2 onConfirm,
                                String hint, B2.c_2 onCancel, String label, B2.c_2 onSelect,
                                String caption, B2.c_2 onRefresh, List options,
                                B2.g_2 content, int changedFlags, int changedFlags2) {
        this.title = title;
        this.onClick = onClick;
        this.items = items;
        this.theme = theme;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
        this.onConfirm = onConfirm;
        this.hint = hint;
        this.onCancel = onCancel;
        this.label = label;
        this.onSelect = onSelect;
        this.caption = caption;
        this.onRefresh = onRefresh;
        this.options = options;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casting changed to Integer throws if it is null or of another type. Its value is never
        // used.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The lowest bit is always set on changedFlags before H.d_2.U, but changedFlags2 passes
        // unchanged. For example, 4 becomes 5 while a second word of 4 stays 4.
        int changed1 = H.d_2.U(changedFlags | 1);
        int changed2 = H.d_2.U(changedFlags2);
        AccountScreens.showSearchPanel(title, onClick, items, theme, onLongClick, enabled, onDismiss, subtitle, onConfirm, hint, onCancel, label, onSelect, caption, onRefresh, options, content, composerImpl, changed1, changed2);
        return n2.E_2.a;
    }
}
