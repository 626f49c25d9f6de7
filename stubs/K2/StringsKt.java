package K2;

/** Stands for kotlin.text.StringsKt (trim). */
public final class StringsKt {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
