/*
 * Compares two ints with ==, and holds a shared IntComparisonsCompanion as Companion.
 */
package graphics.color;

public abstract class IntComparisons {
    public static final IntComparisonsCompanion Companion = new IntComparisonsCompanion();

    public static final boolean areEqual(int value, int other) {
        return value == other;
    }
}
