/*
 * Guards a confirm callback with a Boolean MutableState. Kinds 0 and 1 run it only while the flag
 * is false, reading it directly or through AccountScreens.getFlagValue. Any other kind clears the
 * flag through AccountScreens.setFlagValue before running it.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final Function0 onConfirm;
    public final MutableState state;

    public ConditionalAction(Function0 onConfirm, MutableState state, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A true flag blocks the callback; a null value here would fail the Boolean
                // unboxing.
                if (!(Boolean) state.getValue()) {
                    onConfirm.invoke();
                }

                break;

            case 1:
                if (!AccountScreens.getFlagValue(state)) {
                    onConfirm.invoke();
                }

                break;

            default:
                AccountScreens.setFlagValue(state, false);
                onConfirm.invoke();
                break;
        }

        return Unit.INSTANCE;
    }
}
