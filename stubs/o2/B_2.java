package o2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stands for several library statics under one name: V = kotlin.UnsignedKt's
 * ulongToDouble (ULong.toFloat), icon getters (y CheckCircle, z Favorite, C Lock) and m, Compose
 * ui's clip(modifier, shape). It also holds two of the app's parameterless composables here too, with
 * the changed flags first: a is app.common's DefaultContent and e the search tab's SearchIdle
 * (app.map.ui.IndexedAction replays them).
 */
public final class B_2 {
    public static double V(long value) {
        return kotlin.UnsignedKt.ulongToDouble(value);
    }

    public static ImageVector y() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }

    public static ImageVector z() {
        return FavoriteKt.getFavorite(Icons.Filled.INSTANCE);
    }

    public static ImageVector C() {
        return LockKt.getLock(Icons.Filled.INSTANCE);
    }

    public static Modifier m(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static void a(int changed, Composer composer) {
        app.common.CommonContentKt.DefaultContent(composer, changed);
    }

    public static void e(int changed, Composer composer) {
        app.ui.screens.SearchStateKt.SearchIdle(composer, changed);
    }
}
