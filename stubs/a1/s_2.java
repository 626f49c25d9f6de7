package a1;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.util.WeakHashMap;

/**
 * Stands for androidx.core's ViewCompat: b is setWindowInsetsAnimationCallback; a is a static
 * view map of it (private in the library), which the code only reads.
 */
public final class s_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static void b(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
