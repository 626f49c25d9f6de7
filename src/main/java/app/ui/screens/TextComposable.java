/*
 * Label for one tab in a row whose selected index sits in selected. When that index equals
 * tabIndex, it uses ColorPalette.Primary and F0.q_2.k. Otherwise it uses F0.q_2.h and the color
 * from E.U_2.s on the value provided for E.W_2.a. For example, selected 2 gives Primary for
 * tabIndex 2 and the other color for tabIndex 1.
 */
package app.ui.screens;

import kotlin.Unit;
import app.ui.theme.ColorPalette;
import E.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2<Object, Object, Object> {
    public final int tabIndex;
    public final String text;
    public final MutableState selected;

    public TextComposable(int tabIndex, String text, MutableState selected) {
        this.tabIndex = tabIndex;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        // For changed 6, 6 & 3 is 2, so the draw is skipped when getSkipping() also holds.
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            // Skipping keeps the previously drawn label, so a selection change only shows once
            // this body runs again.
            composerImpl.skipToGroupEnd();
        } else {
            long fontSize = K3.d_2.b0(14);
            Modifier modifier = null;
            // Reading the state here, during composition, makes this label recompose when the
            // selection changes.
            State selected = this.selected;
            // A match with the selected tab switches both weight and color.
            FontWeight fontWeight = ((Number) selected.getValue()).intValue() == tabIndex ? F0.q_2.k : F0.q_2.h;
            // The composition read happens only when the tab does not match, so this replace group
            // keeps that conditional read apart from the surrounding slots.
            composerImpl.startReplaceGroup(1321846727);
            long color = ((Number) selected.getValue()).intValue() == tabIndex ? ColorPalette.Primary : E.U_2.s(composerImpl.consume(E.W_2.a));
            composerImpl.endReplaceGroup();
            t3_2.b(this.text, modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3072, 3072, 122834);
        }
        return Unit.INSTANCE;
    }
}
