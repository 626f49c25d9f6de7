/*
 * Composable callback that forwards its stored index and the Composer it receives to one of two
 * B_2 functions, chosen by kind.
 */
package app.map.ui;

import H.d_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import o2.B_2;
import kotlin.jvm.functions.Function2;

public final class IndexedAction implements Function2<Object, Object, Object> {
    public final int kind;

    public final int index;

    /**
     * The first argument becomes index and the second becomes kind.
     */
    public IndexedAction(int i, int i2) {
        this.kind = i2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // index | 1 forces the low bit on, so 4 becomes 5 and 5 stays 5. The second invoke
                // argument is ignored.
                B_2.a(d_2.U(this.index | 1), composer);
                return Unit.INSTANCE;
            default:
                B_2.e(d_2.U(this.index | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
