package B2;

/** Stands for kotlin.jvm.functions.Function3 (a composable body with a scope: scope, composer, changed). */
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
