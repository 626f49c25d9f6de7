package W3;

/** Stands for kotlin.ResultKt (throwOnFailure). */
public final class BorderModifier {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
