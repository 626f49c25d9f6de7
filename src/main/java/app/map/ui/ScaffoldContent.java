/*
 * Builds the scaffold body as a composable lambda. When the skip check does not apply, it reads a
 * color from the W_2.a composition local through U_2.n. It then hands that color and a content
 * lambda to o1_2.a. The content comes from a fresh AppScreenContent built from the list and six
 * states this class holds, so they pass through unchanged.
 */
package app.map.ui;

import java.util.List;

import E.U_2;
import E.W_2;
import E.o1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContent implements Function2<Object, Object, Object> {
    /**
     * Forwarded untouched to AppScreenContent together with the six states. This class never reads
     * or writes any of them itself.
     */
    public final List items;

    public final MutableState titleState;

    public final MutableIntState listState;

    public final MutableState showState;

    public final MutableState expandedState;

    public final MutableState queryState;

    public final MutableState focusState;

    public ScaffoldContent(List list, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.items = list;
        this.titleState = mutableState;
        this.listState = mutableIntState;
        this.showState = mutableState2;
        this.expandedState = mutableState3;
        this.queryState = mutableState4;
        this.focusState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl;
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // nothing changed and the composer allows skipping
        if ((iIntValue & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal providableCompositionLocal = W_2.a;
            // The current value of the local is read from the composition on each non-skipped
            // pass, then converted to a packed long color by U_2.n.
            long color = U_2.n(composer.consume(providableCompositionLocal));
            List list = this.items;
            MutableState mutableState = this.titleState;
            MutableIntState mutableIntState = this.listState;
            MutableState mutableState2 = this.showState;
            MutableState mutableState3 = this.expandedState;
            MutableState mutableState4 = this.queryState;
            MutableState mutableState5 = this.focusState;
            // A new AppScreenContent is created on every pass that is not skipped. P.h_2.c wraps
            // its getContent() result with a fixed int key. The ints 8 and 199680 are passed as
            // is.
            o1_2.a(null, color, 0L, 8, null, P.h_2.c(2109699035, new AppScreenContent(list, mutableState, mutableIntState, mutableState2, mutableState3, mutableState4, mutableState5).getContent(), composer), composer, 199680);
        }
        return Unit.INSTANCE;
    }
}
