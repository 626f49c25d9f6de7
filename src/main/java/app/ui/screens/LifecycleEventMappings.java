/*
 * Filled once at class load. The array has one slot per constant of androidx.lifecycle.o_2, and
 * ON_CREATE through ON_DESTROY map to 1 to 6 in that order. Any other constant keeps 0, which a
 * switch on this table sends to its default.
 */
package app.ui.screens;

// Lookup table from lifecycle events to switch case indices.
public abstract class LifecycleEventMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$o_2;

    static {
        // Sized from values().length, so every ordinal indexes inside the array.
        int[] mapping = new int[androidx.lifecycle.o_2.values().length];
        // Each store has its own try, so a constant missing at run time leaves only its own slot
        // at 0 while the rest still fill in.
        try {
            mapping[androidx.lifecycle.o_2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.o_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.o_2.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.o_2.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.o_2.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.o_2.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$o_2 = mapping;
    }
}
