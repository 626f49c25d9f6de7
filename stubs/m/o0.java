package m;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** Stands for Compose's Transition: g is its animation list (private in the library). */
public final class o0 {
    public final SnapshotStateList<l0_2> g = new SnapshotStateList<>();
}
