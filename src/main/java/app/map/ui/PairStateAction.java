/*
 * Callback that sets a pair of flag states in opposite directions or clears both, depending on
 * caseIndex. Case 0 turns the first off and the second on, and case 1 does the reverse.
 */
package app.map.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairStateAction implements Function0<Object> {
    public final int caseIndex;

    public final MutableState firstState;

    public final MutableState secondState;

    /**
     * The states come first and the index last, unlike ClearStateAction and StateSetterAction.
     */
    public PairStateAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.caseIndex = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                SearchScreen.assignFlagAlt(this.firstState, false);
                SearchScreen.assignFlagOther(this.secondState, true);
                return Unit.INSTANCE;
            case 1:
                // The helpers swap as well: firstState goes to assignFlagOther and secondState to
                // assignFlagAlt, the mirror of case 0.
                SearchScreen.assignFlagOther(this.firstState, false);
                SearchScreen.assignFlagAlt(this.secondState, true);
                return Unit.INSTANCE;
            default:
                // Any index other than 0 or 1 lands here, so both states must accept null.
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
