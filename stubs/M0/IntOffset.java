package M0;

/** Stands for Compose's unit.IntOffset (its Companion, handed on). */
public final class IntOffset {
    public static final androidx.compose.ui.unit.IntOffset.Companion Companion = androidx.compose.ui.unit.IntOffset.Companion;
}
