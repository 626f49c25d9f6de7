package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands for Compose's ComposableLambdaImpl: a composable lambda made once over a body, invoked as a
 * plain slot (composer, changed) or as a scoped slot (scope, composer, changed), such as a button's
 * RowScope content, or as a lazy list's item content (scope, index, composer, changed).
 */
public final class b_2 implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit>,
        Function4<Object, Object, Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    public b_2(boolean tracked, int key, Object block) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        lambda.invoke(scope, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Object index, Composer composer, Integer changed) {
        lambda.invoke(scope, index, composer, changed);
        return Unit.INSTANCE;
    }
}
