package E;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Invokes a composable body handed over as an object (a composable lambda, a P.b_2 or one of the
 * app's Java bodies) as a plain slot, as a scoped one or as a lazy item (scope and index). A Java cast is used: Kotlin's cast to a
 * function type checks one arity only, and these objects answer several.
 */
public final class Slots {
    @SuppressWarnings("unchecked")
    public static void invoke(Object content, Composer composer) {
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void invoke(Object content, Object scope, Composer composer) {
        ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
    }

    @SuppressWarnings("unchecked")
    public static void invoke(Object content, Object scope, Object index, Composer composer) {
        ((Function4<Object, Object, Object, Object, Object>) content).invoke(scope, index, composer, 0);
    }
}
