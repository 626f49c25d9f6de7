package graphics.color;

/** Stands for the Companion of an unidentified Compose ui-graphics value class (the one DefaultsHolder copies); no member of it is used. */
public final class DefaultsCompanion {
}
