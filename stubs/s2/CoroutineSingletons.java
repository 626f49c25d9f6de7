package s2;

/** Stands for kotlin.coroutines.intrinsics.CoroutineSingletons (the suspension marker). */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
}
