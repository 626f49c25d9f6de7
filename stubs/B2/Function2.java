package B2;

/** Stands for kotlin.jvm.functions.Function2, as the raw type that suspend lambdas implement. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
