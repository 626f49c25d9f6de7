package N2;

/** Stands for kotlinx.coroutines.BuildersKt (withContext). */
public final class BuildersKt {
    public static <T> Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super T>, ?> block, kotlin.coroutines.Continuation<? super T> completion) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, completion);
    }
}
