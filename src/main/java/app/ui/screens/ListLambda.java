package app.ui.screens;

import java.util.ArrayList;

public final class ListLambda implements B2.e_2 {
    /**
     * Held by reference, so changes made to the list after construction are seen when invoke runs.
     */
    public final ArrayList files;
    public final String title;
    public final B2.g_2 theme;
    public final boolean enabled;
    public final B2.c_2 onClick;
    public final String hint;
    public final B2.c_2 onSelect;
    public final String caption;
    public final B2.c_2 onRefresh;
    public final boolean multiple;
    public final int changedFlags;

    public ListLambda(ArrayList files, String title, B2.g_2 theme, boolean enabled, B2.c_2 onClick, String hint, B2.c_2 onSelect, String caption, B2.c_2 onRefresh, boolean multiple, int changedFlags) {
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
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // The ten stored values go to fileSelector in field order. Only changedFlags is altered,
        // by gaining its lowest bit.
        int changed1 = H.d_2.U(changedFlags | 1);
        AccountScreens.fileSelector(files, title, theme, enabled, onClick, hint, onSelect, caption, onRefresh, multiple, composerImpl, changed1);
        return n2.E_2.a;
    }
}
