/*
 * Composable body that passes the text, the captured color and F0.q_2.k as weight to t3_2.b, with
 * a modifier built by layout.a.j from Modifier.Companion. Mode 0 uses a.j arguments 8 and 2 and a
 * size from K3.d_2.b0(10). Any other mode uses 8 and 4 and a style from B3_2.o on the value read
 * for C3_2.a. Both branches skip when the caller reports no change and the composer allows
 * skipping.
 */
package app.ui.screens;

import kotlin.Unit;
import E.B3_2;
import E.C3_2;
import E.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;

public final class TextAndPaddingComposable implements Function2<Object, Object, Object> {
    /**
     * 0 selects the first branch; every other value the second.
     */
    public final int mode;
    public final String text;
    public final long color;

    public TextAndPaddingComposable(String text, long color, int mode) {
        this.mode = mode;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                // Low bits 2 with getSkipping() true let the body reuse its last output. For
                // example, changed 10 gives 10 & 3 = 2 and is skipped, while changed 1 gives 1 and
                // draws.
                if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    long fontSize = K3.d_2.b0(10);
                    FontWeight fontWeight = F0.q_2.k;
                    Modifier base = Modifier.Companion;
                    Modifier modifier = androidx.compose.foundation.layout.a.j(base, 8, 2);
                    t3_2.b(text, modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131024);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composerImpl = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Reads the value provided for C3_2.a in the current composition each time
                    // this branch runs, so the style follows changes to it.
                    TextStyle textStyle = B3_2.o(composerImpl.consume(C3_2.a));
                    Modifier base = Modifier.Companion;
                    Modifier modifier = androidx.compose.foundation.layout.a.j(base, 8, 4);
                    FontWeight fontWeight = F0.q_2.k;
                    // Here no size is passed (0L) and textStyle is given, the reverse of mode 0.
                    t3_2.b(text, modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 196656, 0, 65496);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
