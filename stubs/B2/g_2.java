package B2;

/** Stands for kotlin.jvm.functions.Function4. */
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
