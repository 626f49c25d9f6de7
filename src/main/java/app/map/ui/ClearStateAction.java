package app.map.ui;

import H.f0;
import H.l0_2;

import n2.E_2;

public final class ClearStateAction implements B2.a {
    public final int index;

    public final l0_2 listState;

    public final f0 visibleState;

    public final f0 pressedState;

    public final f0 valueState;

    public final f0 flagState;

    public ClearStateAction(int i, l0_2 mutableIntState, f0 mutableState, f0 mutableState2, f0 mutableState3, f0 mutableState4) {
        this.index = i;
        this.listState = mutableIntState;
        this.visibleState = mutableState;
        this.pressedState = mutableState2;
        this.valueState = mutableState3;
        this.flagState = mutableState4;
    }

    /**
     * Does the same reset as the enabled branch of ResetStateAction but checks no state first: the
     * count becomes index and all four flags become false.
     */
    @Override
    public final Object invoke() {
        SearchScreen.assignCount(this.listState, this.index);
        SearchScreen.assignFlagAlt(this.visibleState, false);
        SearchScreen.assignFlagOther(this.pressedState, false);
        this.valueState.setValue(Boolean.FALSE);
        SearchScreen.assignFlag(this.flagState, false);
        return E_2.a;
    }
}
