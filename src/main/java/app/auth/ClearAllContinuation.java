/*
 * Resumes the suspended AuthRepository.deleteAccount call: it stores the value it was resumed with
 * and calls deleteAccount again, passing itself as the continuation.
 */
package app.auth;

import java.io.Serializable;

import n2.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository owner;

    public ClearAllContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry; label and result are the state handed back
        // to deleteAccount.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.deleteAccount(this);
        // COROUTINE_SUSPENDED passes through unchanged; a finished value is wrapped with
        // Result.box.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Result.box(value);
    }
}
