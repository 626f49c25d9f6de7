package l;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands for an outlined piece of Compose's Layout: g(value, composer, key, setter) stores the
 * compound key hash as the remembered value and applies it to the node (updateRememberedValue, apply).
 */
public final class d_2 {
    public static void g(int value, Composer composer, int key, Function2<Object, Object, Unit> setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }
}
