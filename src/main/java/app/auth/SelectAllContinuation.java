/*
 * Resumes AuthRepository.getDonationMethods by saving the resume value, setting the sign bit of
 * label and calling getDonationMethods again with itself.
 */
package app.auth;

import n2.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepository owner;

    public SelectAllContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // COROUTINE_SUSPENDED passes through; any other value is boxed with Result.box.
        Object value = this.owner.getDonationMethods(this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : Result.box(value);
    }
}
