/*
 * Serves two composable calls, chosen by mode, which only the constructors set. The first
 * constructor sets 0 and invoke calls AccountScreens.ReportSummary; the second sets 1 and invoke
 * calls AccountScreens.priceFields. In both cases changedFlags goes over as an ordinary argument.
 * changedFlags2, with bit 0 set and passed through H.d_2.U, becomes the changed value.
 */
package app.ui.screens;

import kotlin.Unit;
import app.data.responses.Product;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Typed Object because it holds a Product in mode 0 and a Function1 in mode 1. trailing likewise
     * holds a String or a Function1.
     */
    public final Object content;
    public final String label;
    public final String text;
    public final double scale;
    public final int changedFlags;
    public final Object trailing;
    public final int changedFlags2;

    /**
     * Sets mode 0. The parameter order differs from the mode 1 constructor, so callers must match
     * by type, not position.
     */
    public SwitchableLambda(app.data.responses.Product content, String label, String text, double scale, int changedFlags, String trailing, int changedFlags2) {
        this.mode = 0;
        this.content = content;
        this.label = label;
        this.text = text;
        this.scale = scale;
        this.changedFlags = changedFlags;
        this.trailing = trailing;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Sets mode 1; here content and trailing must be Function1 instances.
     */
    public SwitchableLambda(String label, Function1<Object, Object> content, int changedFlags, Function1<Object, Object> trailing, double scale, String text, int changedFlags2) {
        this.mode = 1;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
        this.trailing = trailing;
        this.scale = scale;
        this.text = text;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 and 1 are ever assigned, so the default branch always means mode 1.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).intValue();
                int changed1 = H.d_2.U(changedFlags2 | 1);
                // The casts rely on the mode 0 constructor having stored a Product and a String;
                // anything else throws ClassCastException.
                AccountScreens.ReportSummary((Product) content, label, text, scale, changedFlags, (String) trailing, composerImpl, changed1);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int changed1 = H.d_2.U(changedFlags2 | 1);
                // Unchecked casts back to Function1, matching what the mode 1 constructor stored.
                AccountScreens.priceFields(label, (Function1<Object, Object>) content, changedFlags, (Function1<Object, Object>) trailing, scale, text, composerImpl, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
