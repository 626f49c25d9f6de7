/*
 * Replays AccountScreens.SearchBar with the stored label and the composer it is handed. The first
 * flags get their lowest bit set and pass through H.d_2.U, while the second flags are forwarded
 * unchanged.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String label;
    public final int flags;
    public final int flags2;

    public LabelLambda(String label, int flags, int flags2) {
        this.label = label;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int newFlags = H.d_2.U(this.flags | 1);
        AccountScreens.SearchBar(label, composer, newFlags, this.flags2);
        return Unit.INSTANCE;
    }
}
