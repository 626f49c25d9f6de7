package W3;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stands for an R8-merged library class: as a type, androidx.activity's ActivityResultContract,
 * whose parseResult I takes the data first; kotlin.ResultKt's throwOnFailure as the static P.
 */
public abstract class i_2 extends ActivityResultContract<Object, Object> {
    public final Object I(Intent data, int resultCode) {
        return parseResult(resultCode, data);
    }

    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
