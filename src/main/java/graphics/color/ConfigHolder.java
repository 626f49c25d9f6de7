/*
 * Holds a single shared ConfigCompanion instance as Companion and nothing more.
 */
package graphics.color;

public abstract class ConfigHolder {
    public static final ConfigCompanion Companion = new ConfigCompanion();
}
