/*
 * Stores all seventeen arguments of one AccountScreens.showSearchPanel call plus two flag words,
 * and repeats that call when invoked with a composer. Only the first flag word gets bit 0 set;
 * both then pass through H.d_2.U.
 */
package app.ui.screens;

import kotlin.Unit;
import app.data.responses.Product;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final Function1<Object, Object> onClick;
    public final List items;
    /**
     * Holds a Product, not styling; it is the fourth argument to showSearchPanel.
     */
    public final Product theme;
    public final Function1<Object, Object> onLongClick;
    public final boolean enabled;
    public final Function1<Object, Object> onDismiss;
    public final String subtitle;
    public final Function1<Object, Object> onConfirm;
    public final String hint;
    public final Function1<Object, Object> onCancel;
    public final String label;
    public final Function1<Object, Object> onSelect;
    public final String caption;
    public final Function1<Object, Object> onRefresh;
    public final List options;
    public final Function4<Object, Object, Object, Object, Object> content;
    /**
     * showSearchPanel takes two changed words, so two are stored.
     */
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Parameters are stored in the order showSearchPanel takes them, so a new one must go in the
     * same position in both places.
     */
    public ScreenContentLambda(String title, Function1<Object, Object> onClick, List items, Product theme, Function1<Object, Object> onLongClick,
                                boolean enabled, Function1<Object, Object> onDismiss, String subtitle, Function1<Object, Object> onConfirm,
                                String hint, Function1<Object, Object> onCancel, String label, Function1<Object, Object> onSelect,
                                String caption, Function1<Object, Object> onRefresh, List options,
                                Function4<Object, Object, Object, Object, Object> content, int changedFlags, int changedFlags2) {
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
        // changed from the caller is cast and unboxed but never forwarded; only the stored words
        // reach showSearchPanel.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // For example, changedFlags 0 becomes 1 and changedFlags 6 becomes 7, while changedFlags2
        // gets no bit set and 0 stays 0 before H.d_2.U.
        int changed1 = H.d_2.U(changedFlags | 1);
        int changed2 = H.d_2.U(changedFlags2);
        // The composer and the two words come last, after the seventeen stored arguments.
        AccountScreens.showSearchPanel(title, onClick, items, theme, onLongClick, enabled, onDismiss, subtitle, onConfirm, hint, onCancel, label, onSelect, caption, onRefresh, options, content, composerImpl, changed1, changed2);
        return Unit.INSTANCE;
    }
}
