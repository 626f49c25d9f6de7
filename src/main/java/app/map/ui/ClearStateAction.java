/*
 * Resets a group of UI state holders in one step when invoked as a no-argument callback. It writes
 * the stored index into the int state, then turns four flag states off. Three of those go through
 * SearchScreen helpers and valueState is set directly. ResetStateAction runs this same sequence
 * when its enabled flag is true.
 */
package app.map.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0<Object> {
    /**
     * Fixed at construction and passed to SearchScreen.assignCount together with listState on
     * every invoke.
     */
    public final int index;

    public final MutableIntState listState;

    public final MutableState visibleState;

    public final MutableState pressedState;

    public final MutableState valueState;

    public final MutableState flagState;

    public ClearStateAction(int i, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.index = i;
        this.listState = mutableIntState;
        this.visibleState = mutableState;
        this.pressedState = mutableState2;
        this.valueState = mutableState3;
        this.flagState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // The index is stored first, and the four flags are turned off after it in a fixed order.
        SearchScreen.assignCount(this.listState, this.index);
        SearchScreen.assignFlagAlt(this.visibleState, false);
        SearchScreen.assignFlagOther(this.pressedState, false);
        this.valueState.setValue(Boolean.FALSE);
        SearchScreen.assignFlag(this.flagState, false);
        return Unit.INSTANCE;
    }
}
