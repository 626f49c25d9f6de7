package app.map.ui;

import H.f0;
import H.l0_2;

import n2.E_2;

public final class ResetStateAction implements B2.a {
    public final int index;

    public final f0 enabledState;

    public final f0 visibleState;

    public final l0_2 listState;

    public final f0 pressedState;

    public final f0 valueState;

    public final f0 flagState;

    public ResetStateAction(int i, f0 mutableState, f0 mutableState2, l0_2 mutableIntState, f0 mutableState3, f0 mutableState4, f0 mutableState5) {
        this.index = i;
        this.enabledState = mutableState;
        this.visibleState = mutableState2;
        this.listState = mutableIntState;
        this.pressedState = mutableState3;
        this.valueState = mutableState4;
        this.flagState = mutableState5;
    }

    @Override
    public final Object invoke() {
        // enabledState must hold a non-null Boolean, or unboxing throws.
        boolean zBooleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        f0 mutableState = this.visibleState;
        // When enabled, set the count to index and clear all four flags. Otherwise only set
        // visibleState to true and leave the other states untouched.
        if (zBooleanValue) {
            SearchScreen.assignCount(this.listState, this.index);
            SearchScreen.assignFlagAlt(mutableState, false);
            SearchScreen.assignFlagOther(this.pressedState, false);
            this.valueState.setValue(Boolean.FALSE);
            SearchScreen.assignFlag(this.flagState, false);
        } else {
            SearchScreen.assignFlagAlt(mutableState, true);
        }
        return E_2.a;
    }
}
