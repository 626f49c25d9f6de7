/*
 * Chooses between two outcomes on invoke, depending on enabledState. When it holds true, the index
 * is recorded in listState and four flag states are turned off, in the same order as
 * ClearStateAction. When it holds false, only visibleState is turned on.
 */
package app.map.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0<Object> {
    /**
     * Written into listState only when enabledState is true at invoke time.
     */
    public final int index;

    public final MutableState enabledState;

    public final MutableState visibleState;

    public final MutableIntState listState;

    public final MutableState pressedState;

    public final MutableState valueState;

    public final MutableState flagState;

    public ResetStateAction(int i, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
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
        // enabledState must hold a non-null Boolean. A null fails unboxing with a
        // NullPointerException, and any other type fails the cast.
        boolean zBooleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        MutableState mutableState = this.visibleState;
        if (zBooleanValue) {
            SearchScreen.assignCount(this.listState, this.index);
            SearchScreen.assignFlagAlt(mutableState, false);
            SearchScreen.assignFlagOther(this.pressedState, false);
            this.valueState.setValue(Boolean.FALSE);
            SearchScreen.assignFlag(this.flagState, false);
        } else {
            // Only visibleState changes in this branch. A later invoke made once enabledState is
            // true turns it back off along with the other flags.
            SearchScreen.assignFlagAlt(mutableState, true);
        }
        return Unit.INSTANCE;
    }
}
