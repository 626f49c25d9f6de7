/*
 * Holds a single shared FilterCompanion instance as Companion and nothing more.
 */
package graphics.color;

public abstract class FilterCompanionHolder {
    public static final FilterCompanion Companion = new FilterCompanion();
}
