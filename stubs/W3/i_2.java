package W3;

/**
 * Stands for an R8-merged class: androidx.activity.result.contract.ActivityResultContract, with
 * kotlin.ResultKt's throwOnFailure as the static P.
 */
public abstract class i_2 extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
