/*
 * Renders one of two bold prefixes: "Bs. " for kind 0 and "$ " for any other kind. The prefix is
 * colored ColorPalette.ACCENT when the variant matches it, and otherwise gets the color from
 * a0.j0_2.d. Both branches share the size from K3.d_2.b0(16) and pass the same flag arguments to
 * t3_2.b.
 */
package app.ui.screens;

import E.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrencyLabelLambda implements Function2 {
    public final int kind;
    public final int variant;

    /**
     * Arguments come in as variant then kind, the reverse of the field order.
     */
    public CurrencyLabelLambda(int variant, int kind) {
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        long color;
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip this group.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FontWeight weight = FontWeight.Companion.getBold();
        long size = K3.d_2.b0(16);
        // The prefix is highlighted when it belongs to the selected variant.
        if (this.kind == 0) {
            if (this.variant == 0) {
                color = ColorPalette.ACCENT;
            } else {
                color = a0.j0_2.d(4287931320L);
            }
            t3_2.b("Bs. ", null, color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        } else {
            // Every nonzero kind matches on variant 1. With kind 1 and variant 0, for example, "$
            // " gets the non-accent color.
            if (this.variant == 1) {
                color = ColorPalette.ACCENT;
            } else {
                color = a0.j0_2.d(4287931320L);
            }
            t3_2.b("$ ", null, color, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        }
        return Unit.INSTANCE;
    }
}
