/*
 * Content lambda for three dialog buttons chosen by kind, each of which may skip its group when
 * the change mask allows. Kinds 0 and 1 pass the stored action to E.I1_2.j, together with the
 * negated value of a Boolean state and a content object from DialogButtonContents. Kind 1 also
 * passes button colors built from a composition-local value. Any other kind passes E.I1_2.b a
 * remembered kind-2 ConditionalAction, colors based on ColorPalette.ACCENT, and
 * TextStyles.headlineTextStyle.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VisibilityLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final MutableState state;

    public VisibilityLambda(Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;

        switch (this.kind) {
            case 0:

                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // The state is read during composition, so when it changes this button is
                // recomposed with the flipped value.
                boolean newVisibility = !(Boolean) state.getValue();
                P.b_2 toggleContent = DialogButtonContents.toggleContent;
                E.I1_2.j(action, null, newVisibility, null, null, null, null, null, null, toggleContent, composer, 805306368, 506);
                break;
            case 1:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                // Same inversion as kind 0, but read through AccountScreens.getFlagValue instead
                // of a direct cast.
                boolean visible = !AccountScreens.getFlagValue(state);
                PaddingValues defaults = E.A_2.a_2;
                ProvidableCompositionLocal colorLocal = E.W_2.a;
                // Colors are derived from the E.W_2.a composition local through E.U_2.s and
                // E.A_2.c, so they follow whatever value that local provides at this point.
                ButtonColors buttonColors = E.A_2.c(
                        E.U_2.s(composer.consume(colorLocal)),
                        composer
                );
                P.b_2 flagContent = DialogButtonContents.flagContent;
                E.I1_2.j(action, null, visible, null, buttonColors, null, null, null, null, flagContent, composer, 805306368, 490);
                break;

            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-1633490746);
                Function0 callback = action;
                boolean updated = composerImpl.changed(callback);
                Object remembered = composerImpl.rememberedValue();

                // Builds the click handler again only when the callback changed or nothing is remembered yet.
                if (updated || remembered == H.l_2.b) {
                    remembered = new ConditionalAction(callback, state, 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                // While the callback stays equal, recompositions reuse the same handler object, so
                // E.I1_2.b keeps receiving one stable instance.
                Function0 clickAction = (Function0) remembered;
                composerImpl.endReplaceGroup();
                PaddingValues sharedDefaults = E.A_2.a_2;
                E.I1_2.b(clickAction, null, false, null, E.A_2.a(ColorPalette.ACCENT, 0L, composerImpl, 14), null, null, null, null, TextStyles.headlineTextStyle, composerImpl, 805306368, 494);
                break;
        }

        return unit;
    }
}
