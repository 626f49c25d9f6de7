package r;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Stands for Compose foundation's ColumnScopeInstance. */
public final class w_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
