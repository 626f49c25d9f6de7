package graphics.color;

/** Stands for the Companion of an unidentified Compose ui-graphics value class (the one ConfigHolder copies); no member of it is used. */
public final class ConfigCompanion {
}
