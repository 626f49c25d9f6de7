package a0;

import androidx.compose.ui.graphics.StrokeJoin;

/** Stands for Compose ui-graphics' StrokeJoin (its companion). */
public final class v0_2 {
    public static final StrokeJoin.Companion Companion = StrokeJoin.Companion;
}
