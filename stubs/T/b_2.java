package T;

import androidx.compose.ui.Alignment;

/** Stands for Compose ui's Alignment.Companion: f Center, k Top, l CenterVertically, n Start, p End. */
public final class b_2 {
    public static final Alignment f = Alignment.Companion.getCenter();
    public static final Alignment.Vertical k = Alignment.Companion.getTop();
    public static final Alignment.Vertical l = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal n = Alignment.Companion.getStart();
    public static final Alignment.Horizontal p = Alignment.Companion.getEnd();
}
