/*
 * Resumes AuthRepository.register: on resume it saves the incoming value, sets the sign bit of
 * label and calls register again with itself as the continuation.
 */
package app.auth;

import app.data.responses.AuthResponse;

import n2.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FavoritesContinuation extends ContinuationImpl {
    public AuthResponse request;
    public Object result;
    public int label;
    public final AuthRepository owner;

    public FavoritesContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // register receives four null arguments plus this object. COROUTINE_SUSPENDED goes back
        // unchanged; anything else is wrapped with Result.box.
        Object value = this.owner.register(null, null, null, null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Result.box(value);
    }
}
