/*
 * Resumes AuthRepository.sendMessage: it records the value it was resumed with, sets the sign bit
 * of label and calls sendMessage again with itself.
 */
package app.auth;

import java.io.Serializable;

import n2.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository owner;

    public FavoriteContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries information into the call; both other arguments are null.
        // The suspended marker is returned unboxed.
        Object value = this.owner.sendMessage(null, null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Result.box(value);
    }
}
