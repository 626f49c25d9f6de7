package graphics.color;

/** Stands for Compose's FilterQuality (its Companion, handed on). */
public final class FilterQuality {
    public static final androidx.compose.ui.graphics.FilterQuality.Companion Companion = androidx.compose.ui.graphics.FilterQuality.Companion;
}
