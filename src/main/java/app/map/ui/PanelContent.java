package app.map.ui;

import E.O0;
import E.R2_2;
import E.t3_2;

import androidx.compose.runtime.Composer;

import app.map.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Serves several composable bodies from one class. caseIndex picks the body, and every body reads
 * icon and label from the shared LoginCoroutine.
 */
public final class PanelContent implements Function2<Object, Object, Object> {
    public final int caseIndex;

    public final BottomNavItem state;

    /**
     * The coroutine comes first and the index second, unlike the other action classes.
     */
    public PanelContent(BottomNavItem coroutine, int i) {
        this.caseIndex = i;
        this.state = coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl;
        int iIntValue;
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                // nothing changed and the composer allows skipping
                if ((iIntValue & 3) == 2 && (composerImpl = composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector iconPainter = this.state.icon;
                    String str = this.state.label;
                    // Case 0 draws the icon with a layout modifier built from 12 and the palette's
                    // iconTint.
                    O0.a(iconPainter, str, androidx.compose.foundation.layout.a.i(T.q_2.Companion, 12), ColorPalette.iconTint, composer2, 3456, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && (composerImpl = composer3).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Case 1 wraps case 0 in the R2_2 container by creating a new PanelContent
                    // with index 0 over the same state, so the icon drawn inside matches this
                    // panel's label.
                    R2_2.a(androidx.compose.foundation.layout.c_2.j(T.q_2.Companion, 48), w.e_2.a, ColorPalette.buttonColor, 0L, 0.0f, 0.0f, null, P.h_2.c(64256257, new PanelContent(this.state, 0), composer3), composer3, 12583302, 120);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && (composerImpl = composer4).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Cases 2 and 4 both render only the label. Any index above 3 falls to the
                    // default and behaves like case 2.
                    t3_2.b(this.state.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && (composerImpl = composer5).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector iconPainter2 = this.state.icon;
                    String str2 = this.state.label;
                    // Case 3 draws the same icon as case 0 but without its modifier or tint.
                    O0.a(iconPainter2, str2, null, 0L, composer5, 0, 12);
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && (composerImpl = composer6).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    t3_2.b(this.state.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
