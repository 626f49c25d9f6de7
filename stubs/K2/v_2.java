package K2;

/** Stands for kotlin.text.StringsKt (R8-merged statics): P0 = isBlank. */
public final class v_2 {
    public static boolean P0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
