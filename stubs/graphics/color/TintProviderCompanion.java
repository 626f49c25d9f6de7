package graphics.color;

/** Stands for the Companion of an unidentified Compose ui-graphics interface (the one TintProvider copies); no member of it is used. */
public final class TintProviderCompanion {
    public static final TintProviderCompanion INSTANCE = new TintProviderCompanion();
}
