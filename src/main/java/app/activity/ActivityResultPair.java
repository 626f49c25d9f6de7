/*
 * Immutable holder pairing a launcher with the contract that converts its results.
 */
package app.activity;

public final class ActivityResultPair {
    public final R.i_2 launcher;
    public final W3.i_2 contract;

    public ActivityResultPair(R.i_2 launcher, W3.i_2 contract) {
        this.launcher = launcher;
        this.contract = contract;
    }
}
