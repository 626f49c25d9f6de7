package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Stands for Compose's ComposableLambdaKt.rememberComposableLambda (tracked). A block that is
 * already a composable lambda is handed back as it is: one wrapped in another would be called
 * with the wrong arity.
 */
public final class h_2 {
    @SuppressWarnings("unchecked")
    public static <T> T c(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) {
            return (T) block;
        }
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
