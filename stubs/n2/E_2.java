package n2;

/** Stands for kotlin.Unit. */
public final class E_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
