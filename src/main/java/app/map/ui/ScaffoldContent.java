package app.map.ui;

import java.util.List;

import E.U_2;
import E.W_2;
import E.o1_2;

import H.f0;
import H.h1_2;
import H.l0_2;
import H.m_2;
import H.q_2;

import n2.E_2;

/**
 * Wraps AppScreenContent in o1_2.a and passes the seven states through in the order this
 * constructor received them.
 */
public final class ScaffoldContent implements B2.e_2 {
    public final List items;

    public final f0 titleState;

    public final l0_2 listState;

    public final f0 showState;

    public final f0 expandedState;

    public final f0 queryState;

    public final f0 focusState;

    public ScaffoldContent(List list, f0 mutableState, l0_2 mutableIntState, f0 mutableState2, f0 mutableState3, f0 mutableState4, f0 mutableState5) {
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
        q_2 composerImpl;
        m_2 composer = (m_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        // nothing changed and the composer allows skipping
        if ((iIntValue & 3) == 2 && (composerImpl = (q_2) composer).C()) {
            composerImpl.Q();
        } else {
            h1_2 providableCompositionLocal = W_2.a;
            // The color is read from the composition local W_2.a on each composition, so it
            // follows whatever value is provided higher in the tree.
            long color = ((U_2) ((q_2) composer).l(providableCompositionLocal)).n;
            List list = this.items;
            f0 mutableState = this.titleState;
            l0_2 mutableIntState = this.listState;
            f0 mutableState2 = this.showState;
            f0 mutableState3 = this.expandedState;
            f0 mutableState4 = this.queryState;
            f0 mutableState5 = this.focusState;
            // The states are forwarded unchanged. AppScreenContent must take them in this same
            // order.
            o1_2.a(null, color, 0L, 8, null, P.h_2.c(2109699035, new AppScreenContent(list, mutableState, mutableIntState, mutableState2, mutableState3, mutableState4, mutableState5), composer), composer, 199680);
        }
        return E_2.a;
    }
}
