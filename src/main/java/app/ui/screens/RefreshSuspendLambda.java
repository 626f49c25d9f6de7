/*
 * Suspend lambda that calls refresh() once on its SelectionState owner and completes with Unit.
 * invoke() builds a new instance for the same owner through create() and runs its body right away.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionState owner;

    public RefreshSuspendLambda(SelectionState owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshSuspendLambda(owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) create((CoroutineScope) scope,
                (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes to W3.i_2.P before the owner is touched. When the body is run from
        // invoke, that result is always Unit.
        W3.i_2.P(result);
        owner.refresh();
        return Unit.INSTANCE;
    }
}
