package o2;

/** Stands for an R8-merged holder of library statics: V = kotlin.UnsignedKt.ulongToDouble (ULong.toFloat). */
public final class B_2 {
    public static double V(long value) {
        return kotlin.UnsignedKt.ulongToDouble(value);
    }
}
