package B2;

/** Stands for kotlin.jvm.functions.Function0. */
public interface a extends kotlin.jvm.functions.Function0<Object> {
}
