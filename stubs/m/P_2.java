package m;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for Compose's InfiniteTransition: a is its animation list (private in the library, a
 * MutableVector), whose m removes one animation.
 */
public final class P_2 {
    public final Animations a = new Animations();

    public static final class Animations {
        public final List<M_2> items = new ArrayList<>();

        public boolean m(M_2 animation) {
            return items.remove(animation);
        }
    }
}
