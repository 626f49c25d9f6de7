/*
 * Replays one of three AccountScreens composables with a title, a subtitle and the composer. Kind
 * 0 uses LabeledValue, kind 1 uses LabeledRow, and any other kind uses FaqItem. Each branch
 * forwards the stored flags with the lowest bit set and run through H.d_2.U.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextLambda implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final int flags;

    /**
     * The constructor takes flags and kind before the two strings, unlike the field order.
     */
    public TitledTextLambda(int flags, int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                int newFlags = H.d_2.U(this.flags | 1);
                AccountScreens.LabeledValue(this.title, this.subtitle, composer, newFlags);
                break;
            case 1:
                int newFlags1 = H.d_2.U(this.flags | 1);
                AccountScreens.LabeledRow(this.title, this.subtitle, composer, newFlags1);
                break;
            default:
                int newFlags2 = H.d_2.U(this.flags | 1);
                AccountScreens.FaqItem(this.title, this.subtitle, composer, newFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
