/*
 * Adapts one of two AccountScreens dialog composables into a (Composer, changed) lambda. Kind 0
 * targets DismissibleDialog and every other kind targets reportDialog. Both receive the same
 * action, repository and scope, plus the composer handed to invoke.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import app.auth.AuthRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClickLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final AuthRepository content;
    public final CoroutineScope scope;
    public final int flags;

    public ClickLambda(Function0 action, AuthRepository content, CoroutineScope scope, int flags, int kind) {
        this.kind = kind;
        this.action = action;
        this.content = content;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        num.intValue();

        switch (this.kind) {
            case 0:
                // Sets the lowest bit of the stored flags before passing them through H.d_2.U, so
                // stored flags of 4 go in as 5.
                int newFlags = H.d_2.U((this.flags | 1));
                AccountScreens.DismissibleDialog(action, content, scope, composer, newFlags);
                break;

            // Any kind other than 0 lands here, not only 1.
            default:
                int newFlags1 = H.d_2.U((this.flags | 1));
                AccountScreens.reportDialog(action, content, scope, composer, newFlags1);
                break;
        }

        return Unit.INSTANCE;
    }
}
