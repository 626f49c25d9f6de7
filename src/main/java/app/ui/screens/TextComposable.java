package app.ui.screens;

import app.ui.theme.ColorPalette;
import E.t3_2;

public final class TextComposable implements B2.e_2 {
    public final int size;
    public final String text;
    public final H.f0 selected;

    public TextComposable(int size, String text, H.f0 selected) {
        this.size = size;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        H.m_2 composerImpl = (H.m_2) composer;
        H.q_2 skipComposer;
        // For changed 6, 6 & 3 is 2, so the draw is skipped when C() also holds.
        if ((((Number) changed).intValue() & 3) == 2 && (skipComposer = (H.q_2) composerImpl).C()) {
            skipComposer.Q();
        } else {
            long fontSize = K3.d_2.b0(14);
            T.q_2 modifier = null;
            H.g1_2 selected = this.selected;
            // size is compared with the selected int and is not used for the text size, which
            // stays b0(14). A match switches both weight and color.
            F0.q_2 fontWeight = ((Number) selected.getValue()).intValue() == size ? F0.q_2.k : F0.q_2.h;
            H.q_2 groupComposer = (H.q_2) composerImpl;
            groupComposer.V(1321846727);
            long color = ((Number) selected.getValue()).intValue() == size ? ColorPalette.Primary : ((E.U_2) groupComposer.l(E.W_2.a)).s;
            groupComposer.q(false);
            t3_2.b(this.text, modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, groupComposer, 3072, 3072, 122834);
        }
        return n2.E_2.a;
    }
}
