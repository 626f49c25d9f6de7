package F0;

import androidx.compose.ui.text.font.FontWeight;

/** Stands for Compose's FontWeight.Companion: h Normal, i Medium, j SemiBold, k Bold. */
public final class q_2 {
    public static final FontWeight h = FontWeight.Companion.getNormal();
    public static final FontWeight i = FontWeight.Companion.getMedium();
    public static final FontWeight j = FontWeight.Companion.getSemiBold();
    public static final FontWeight k = FontWeight.Companion.getBold();
}
