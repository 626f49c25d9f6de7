package D2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.SwapHorizKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Stands for several library classes under one name: the kind picks which (21:
 * androidx.activity's ActivityResultLauncher, for app/activity/LaunchRequest); icon getters (w Clear,
 * x Info, v Add, z SwapHoriz, A Error), T verticalScroll(modifier, state) and K
 * rememberScrollState(composer).
 */
public class a {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    public static ImageVector w() {
        return ClearKt.getClear(Icons.Filled.INSTANCE);
    }

    public static ImageVector x() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }

    public static ImageVector v() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    public static ImageVector z() {
        return SwapHorizKt.getSwapHoriz(Icons.Filled.INSTANCE);
    }

    public static ImageVector A() {
        return ErrorKt.getError(Icons.Filled.INSTANCE);
    }

    public static Modifier T(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static ScrollState K(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
