package M0;

/** Stands for Compose's unit.LayoutDirection (named only as the type draw/DrawScope's getLayoutDirection returns). */
public final class LayoutDirection {
}
