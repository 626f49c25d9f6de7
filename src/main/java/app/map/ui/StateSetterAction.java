/*
 * Single no-argument callback class that runs one of many small state changes on one MutableState,
 * chosen by a case index fixed at construction. Most cases set a Boolean, either directly through
 * setValue or through the SearchScreen helpers. Two cases toggle the stored Boolean. Two cases
 * read the state as an H_2 map and call b on it. Each invoke returns Unit.INSTANCE.
 */
package app.map.ui;

import androidx.compose.runtime.MutableState;

import com.mapbox.mapboxsdk.maps.H_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0<Object> {
    /**
     * Values 0 to 28 have explicit cases. Any other value, whether negative or 29 and above, runs
     * the default, which stores false.
     */
    public final int caseIndex;

    /**
     * Holds a Boolean for most cases, but cases 17 and 18 cast its value to H_2. The index must
     * therefore match what the state actually contains, or the cast or unboxing throws.
     */
    public final MutableState state;

    public StateSetterAction(int i, MutableState mutableState) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        H_2 map;
        MutableState mutableState2;
        switch (this.caseIndex) {
            case 0:
                // Cases 0 and 10 have identical bodies. So do 3 and 4, and 5 and 6. Cases 1 and 8
                // differ only in passing true or false to assignFlag.
                SearchScreen.assignFlagAlt(this.state, true);
                return Unit.INSTANCE;
            case 1:
                SearchScreen.assignFlag(this.state, true);
                return Unit.INSTANCE;
            case 2:
                mutableState = this.state;
                // Cases 2, 11, 14, 15, 20, 22, 23 and 27 store true directly. Cases 7, 9, 12, 13,
                // 19, 24, 25, 26 and 28, and the default, store false.
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                SearchScreen.assignFlagAlt(this.state, false);
                return Unit.INSTANCE;
            case 4:
                SearchScreen.assignFlagAlt(this.state, false);
                return Unit.INSTANCE;
            case 5:
                SearchScreen.assignFlagOther(this.state, false);
                return Unit.INSTANCE;
            case 6:
                SearchScreen.assignFlagOther(this.state, false);
                return Unit.INSTANCE;
            case 7:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                SearchScreen.assignFlag(this.state, false);
                return Unit.INSTANCE;
            case 9:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                SearchScreen.assignFlagAlt(this.state, true);
                return Unit.INSTANCE;
            case 11:
                mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                mutableState2 = this.state;
                // Cases 16 and 21 invert the stored Boolean, so true becomes false and false
                // becomes true. A null value fails unboxing with a NullPointerException.
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 17:
                // A null map is skipped without error. Case 17 passes an I1.g_2 made from 0, and
                // case 18 one made from 1, each together with 300, to b.
                map = (H_2) this.state.getValue();
                if (map != null) {
                    map.b(new I1.g_2(0), 300);
                }
                return Unit.INSTANCE;
            case 18:
                map = (H_2) this.state.getValue();
                if (map != null) {
                    map.b(new I1.g_2(1), 300);
                }
                return Unit.INSTANCE;
            case 19:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 22:
                mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                mutableState = this.state;
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState = this.state;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
