package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Stands for Compose's ComposableLambdaKt.rememberComposableLambda (tracked). */
public final class h_2 {
    @SuppressWarnings("unchecked")
    public static <T> T c(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
