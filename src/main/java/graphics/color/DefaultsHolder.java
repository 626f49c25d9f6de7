/*
 * Holds a single shared DefaultsCompanion instance as Companion and nothing more.
 */
package graphics.color;

public abstract class DefaultsHolder {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();
}
