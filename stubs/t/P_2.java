package t;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands for Compose's LazySaveableStateHolder (internal in the library): c is its
 * previouslyComposedKeys.
 */
public final class P_2 {
    public final Set<Object> c = new HashSet<>();
}
