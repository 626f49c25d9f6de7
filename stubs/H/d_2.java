package H;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands for Compose runtime's Updater: R(setter, composer, value) is Updater(composer).set(value,
 * setter), which applies the value to the node when it is new or has changed; U is the runtime's
 * updateChangedFlags (restart lambdas pass their changed flags through it).
 */
public final class d_2 {
    public static void R(Function2<Object, Object, Unit> setter, Composer composer, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static int U(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
