/*
 * Calls AccountScreens.PhotoEvidenceSection again with the text, the enabled flag and the three
 * callbacks captured at construction, so the caller needs to supply only a composer and a changed
 * value.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2<Object, Object, Object> {
    public final String text;
    public final boolean enabled;
    public final Function0<Object> onClick;
    public final Function0<Object> onLongClick;
    public final Function0<Object> onDismiss;
    /**
     * Flag word from the original call; invoke sets bit 0 on it and passes the result through
     * H.d_2.U.
     */
    public final int changedFlags;

    public ButtonLambda(String text, boolean enabled, Function0<Object> onClick, Function0<Object> onLongClick, Function0<Object> onDismiss, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The caller's changed value is cast and unboxed but not forwarded. For example, stored
        // flags 6 become 7 before H.d_2.U, whatever changed holds.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        int changed1 = H.d_2.U(changedFlags | 1);
        AccountScreens.PhotoEvidenceSection(text, enabled, onClick, onLongClick, onDismiss, composerImpl, changed1);
        return Unit.INSTANCE;
    }
}
