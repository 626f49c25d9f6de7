/*
 * The coroutine body gives its captured scope, api and three states to a ButtonClickHandler and
 * runs it. create makes a fresh copy for each start, keeping the captured fields and taking only
 * the new completion. invoke calls create and then invokeSuspend directly.
 */
package app.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.api.ApiClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Starts the report-list load in scope (ButtonClickHandler kind 0: fetchStores, the same call as
 * FetchReportsCoroutine) and returns without waiting for it to finish.
 */
public final class ImageSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final ApiClient api;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;

    public ImageSaveCoroutine(CoroutineScope scope, ApiClient api, MutableState first, MutableState second, MutableState third, Continuation completion) {
        // Arity 2 matches Function2: a scope argument and a continuation.
        super(2, completion);
        this.scope = scope;
        this.api = api;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The obj argument is not stored; the copy keeps this instance's scope, so that scope is
        // the one used, not the one passed in.
        return new ImageSaveCoroutine(scope, api, first, second, third, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageSaveCoroutine cont = (ImageSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes within this call; its return value is
        // dropped and Unit returned.
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        W3.i_2.P(result);
        // Kind 0 selects the branch the class comment names; the three states pass through in the
        // same order.
        new ButtonClickHandler(0, scope, api, first, second, third).invoke();
        return Unit.INSTANCE;
    }
}
