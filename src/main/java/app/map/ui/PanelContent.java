/*
 * Draws parts of a bottom navigation entry as composable lambdas. Icons are drawn through O0.a,
 * labels through t3_2.b, and case 1 draws an R2_2 container that holds a nested case-0 instance.
 * Every case casts the first argument to Composer and the second to Number. Work is skipped when
 * the change bits and the composer allow it.
 */
package app.map.ui;

import E.O0;
import E.R2_2;
import E.t3_2;

import androidx.compose.runtime.Composer;

import app.map.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Serves several composable bodies from one class. caseIndex picks the body, and every body reads
 * icon and label from the shared BottomNavItem.
 */
public final class PanelContent implements Function2<Object, Object, Object> {
    /**
     * Case 0 is the sized, tinted icon, case 1 the container around case 0, case 2 the label and
     * case 3 the plain icon. Any other value, including 4, draws the label exactly like case 2.
     */
    public final int caseIndex;

    public final BottomNavItem item;

    /**
     * The item comes first and the index second, unlike the other action classes.
     */
    public PanelContent(BottomNavItem item, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue;
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) obj;
                // obj2 must be a Number or the cast throws. Only its low two bits are tested: 6 &
                // 3 = 2 may skip, while 7 & 3 = 3 always draws.
                iIntValue = ((Number) obj2).intValue();
                // nothing changed and the composer allows skipping
                if ((iIntValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector iconPainter = this.item.icon;
                    String str = this.item.label;
                    // Unlike case 3, this call passes a modifier built from the value 12 and the
                    // ColorPalette.iconTint color. The ints 3456 and 0 are passed through
                    // unchanged.
                    O0.a(iconPainter, str, androidx.compose.foundation.layout.a.i(Modifier.Companion, 12), ColorPalette.iconTint, composer2, 3456, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Case 1 wraps case 0 in the R2_2 container by creating a new PanelContent
                    // with index 0 over the same item, so the icon drawn inside matches this
                    // panel's label.
                    R2_2.a(androidx.compose.foundation.layout.c_2.j(Modifier.Companion, 48), w.e_2.a, ColorPalette.buttonColor, 0L, 0.0f, 0.0f, null, P.h_2.c(64256257, new PanelContent(this.item, 0), composer3), composer3, 12583302, 120);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Only the label and the composer are supplied; every other parameter keeps
                    // the placeholder values shown, and the default branch repeats this exact
                    // call.
                    t3_2.b(this.item.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.vector.ImageVector iconPainter2 = this.item.icon;
                    String str2 = this.item.label;
                    // No modifier is given and the color is 0L here. The final 12 also differs
                    // from case 0's trailing 0.
                    O0.a(iconPainter2, str2, null, 0L, composer5, 0, 12);
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    t3_2.b(this.item.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
