package app.ui.screens;

import androidx.compose.runtime.MutableState;

public final class SetIntValueAction implements B2.a {
    public final int value;
    public final MutableState state;

    public SetIntValueAction(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Boxes value on every call, and each invocation sets state to the same integer.
        Integer newValue = Integer.valueOf(value);
        state.setValue(newValue);
        return n2.E_2.a;
    }
}
