package app.store.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of ThemeStyleDefaults.defaultStyle, a composable lambda with no parameters. Nothing
 * reads defaultStyle, so it composes nothing.
 */
public final class DefaultStyleContent implements Function2<Object, Object, Object> {
    public static final DefaultStyleContent content = new DefaultStyleContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
