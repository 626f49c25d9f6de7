package j;

import androidx.collection.MutableIntObjectMap;

/** Stands for androidx.collection's MutableIntObjectMap: e = get, h = set. */
public final class p_2 {
    private final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>();

    public Object e(int key) {
        return map.get(key);
    }

    public void h(int key, Object value) {
        map.set(key, value);
    }
}
