/*
 * Replays AccountScreens.SelectableChip with the stored label, enabled flag, modifier and click
 * callback. It passes along the composer it receives and the stored flags with the lowest bit set
 * and run through H.d_2.U.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleChipLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;

    /**
     * Arguments arrive as flags, callback, modifier, label, enabled; SelectableChip receives them
     * as label, enabled, modifier, callback.
     */
    public ToggleChipLambda(int flags, Function0 onClick, Modifier modifier, String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int newFlags = H.d_2.U(this.flags | 1);
        AccountScreens.SelectableChip(label, enabled, modifier, onClick, composer, newFlags);
        return Unit.INSTANCE;
    }
}
