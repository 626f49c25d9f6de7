/*
 * Wraps two AccountScreens composables as (Composer, changed) lambdas that share one class. Kinds
 * 0 and 1 both replay currencyRateChart with a list, a label and the enabled flag. Every other
 * kind replays TextButtonRow with the label, the flag and a Function0. The content field is typed
 * Object because one constructor stores a list there and the other a Function0, and invoke casts
 * it according to kind.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenActionHandler implements Function2 {
    public final int kind;
    public final String label;
    public final boolean enabled;
    public final Object content;
    public final int flags;

    /**
     * This constructor fixes kind at 2, and invoke sends that kind to TextButtonRow.
     */
    public ScreenActionHandler(String label, boolean enabled, Function0 content, int flags) {
        this.kind = 2;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    public ScreenActionHandler(List list, String label, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.content = list;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                changed.getClass();
                // Every branch sets the lowest bit of the stored flags before calling H.d_2.U, so
                // stored flags of 2 are forwarded as 3.
                int newFlags = H.d_2.U(this.flags | 1);
                AccountScreens.currencyRateChart((List) this.content, this.label, this.enabled, composer, newFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int newFlags = H.d_2.U(this.flags | 1);
                AccountScreens.currencyRateChart((List) this.content, this.label, this.enabled, composer, newFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.intValue();
                int newFlags = H.d_2.U(this.flags | 1);
                AccountScreens.TextButtonRow(this.label, this.enabled, (Function0) this.content, composer, newFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
