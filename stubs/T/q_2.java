package T;

import androidx.compose.ui.Modifier;

/** Stands for Compose's Modifier (its companion, the empty modifier). */
public final class q_2 {
    public static final Modifier.Companion Companion = Modifier.Companion;
}
