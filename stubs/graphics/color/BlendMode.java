package graphics.color;

/** Stands for Compose's BlendMode (its Companion, handed on). */
public final class BlendMode {
    public static final androidx.compose.ui.graphics.BlendMode.Companion Companion = androidx.compose.ui.graphics.BlendMode.Companion;
}
