/*
 * Action that writes the captured int, boxed, into a MutableState each time it runs, so repeated
 * calls write the same value.
 */
package app.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SetIntValueAction implements Function0<Object> {
    public final int value;
    public final MutableState state;

    public SetIntValueAction(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Integer.valueOf reuses cached boxes for -128 to 127.
        Integer newValue = Integer.valueOf(value);
        state.setValue(newValue);
        return Unit.INSTANCE;
    }
}
