/*
 * Stores every argument of one AccountScreens.fileSelector call and repeats that call when invoked
 * with a composer. The arguments are the file list, title, theme function, enabled and multiple
 * flags, hint and caption texts, and three callbacks.
 */
package app.ui.screens;

import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ListLambda implements Function2<Object, Object, Object> {
    /**
     * The list reference itself is kept, so changes made to it later show up in the next call.
     */
    public final ArrayList files;
    public final String title;
    /**
     * Four-argument function handed to fileSelector untouched.
     */
    public final Function4<Object, Object, Object, Object, Object> theme;
    public final boolean enabled;
    public final Function1<Object, Object> onClick;
    public final String hint;
    public final Function1<Object, Object> onSelect;
    public final String caption;
    public final Function1<Object, Object> onRefresh;
    public final boolean multiple;
    public final int changedFlags;

    public ListLambda(ArrayList files, String title, Function4<Object, Object, Object, Object, Object> theme, boolean enabled, Function1<Object, Object> onClick, String hint, Function1<Object, Object> onSelect, String caption, Function1<Object, Object> onRefresh, boolean multiple, int changedFlags) {
        this.files = files;
        this.title = title;
        this.theme = theme;
        this.enabled = enabled;
        this.onClick = onClick;
        this.hint = hint;
        this.onSelect = onSelect;
        this.caption = caption;
        this.onRefresh = onRefresh;
        this.multiple = multiple;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed from the caller is only checked: the cast throws if it is not an Integer, and
        // getClass throws on null. Its value is never forwarded.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags before H.d_2.U; for example, 8 becomes 9. The result is
        // fileSelector's changed argument.
        int changed1 = H.d_2.U(changedFlags | 1);
        // Arguments go in constructor order, so a new parameter must be added in the same position
        // in both places.
        AccountScreens.fileSelector(files, title, theme, enabled, onClick, hint, onSelect, caption, onRefresh, multiple, composerImpl, changed1);
        return Unit.INSTANCE;
    }
}
