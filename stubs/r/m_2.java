package r;

import androidx.compose.foundation.layout.Arrangement;

/** Stands for Compose foundation's Arrangement: a Start, c Top. */
public final class m_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
}
