/*
 * Suspend lambda with two arguments. Its create() makes a fresh instance bound to the same
 * registry and model, and invoke() builds that instance and runs its body once, returning Unit.
 */
package app.ui.screens;

import app.util.CallbackRegistry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that registers a kind-2 SortOptionAction for the model with the registry, then
 * completes without suspending.
 */
public final class LoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackRegistry flow;
    public final SearchViewModel model;

    public LoadSuspendLambda(CallbackRegistry flow, SearchViewModel model, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.model = model;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation completion) {
        return new LoadSuspendLambda(flow, model, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Creating a new instance for each call keeps one run's continuation state separate from
        // another's.
        LoadSuspendLambda lambda = (LoadSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W3.i_2.P(result);
        // Kind 2 makes the registered callback set the sort order to "distance" when it runs.
        SortOptionAction callback = new SortOptionAction(model, 2);
        flow.register(callback);
        return Unit.INSTANCE;
    }
}
