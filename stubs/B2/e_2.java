package B2;

/** Stands for kotlin.jvm.functions.Function2 (composable bodies take composer and changed flags). */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
