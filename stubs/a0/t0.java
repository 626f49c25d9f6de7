package a0;

import androidx.compose.ui.graphics.StrokeCap;

/** Stands for Compose ui-graphics' StrokeCap (its companion). */
public final class t0 {
    public static final StrokeCap.Companion Companion = StrokeCap.Companion;
}
