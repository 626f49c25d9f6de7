package r;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Stands for Compose foundation's RowScopeInstance (a) and RowScope.weight (a(scope, modifier, weight)). */
public final class Y_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    public static Modifier a(RowScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
