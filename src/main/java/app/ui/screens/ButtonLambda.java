package app.ui.screens;

public final class ButtonLambda implements B2.e_2 {
    public final String text;
    public final boolean enabled;
    public final B2.a onClick;
    public final B2.a onLongClick;
    public final B2.a onDismiss;
    public final int changedFlags;

    public ButtonLambda(String text, boolean enabled, B2.a onClick, B2.a onLongClick, B2.a onDismiss, int changedFlags) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // The text and the three callbacks pass to PhotoEvidenceSection unchanged. Only the flags
        // change: the lowest bit is always set, so 2 becomes 3.
        int changed1 = H.d_2.U(changedFlags | 1);
        AccountScreens.PhotoEvidenceSection(text, enabled, onClick, onLongClick, onDismiss, composerImpl, changed1);
        return n2.E_2.a;
    }
}
