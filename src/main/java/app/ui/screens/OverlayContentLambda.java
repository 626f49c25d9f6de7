/*
 * Calls AccountScreens.stepIndicator again with the captured step, so the caller needs to supply
 * only a composer and a changed value.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayContentLambda implements Function2<Object, Object, Object> {
    public final int step;
    public final int changedFlags;

    public OverlayContentLambda(int step, int changedFlags) {
        this.step = step;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The caller's changed value is cast and unboxed, then ignored.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Only step and the flags reach stepIndicator. The lowest bit is always set, so 0 becomes
        // 1.
        int changed1 = H.d_2.U(changedFlags | 1);
        AccountScreens.stepIndicator(step, composerImpl, changed1);
        return Unit.INSTANCE;
    }
}
