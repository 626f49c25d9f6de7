package app.store.ui;

/**
 * The body of ThemeStyleDefaults.defaultStyle, a composable lambda with no parameters. The first
 * commit does not hold what it draws and nothing reads defaultStyle, so it composes nothing.
 */
public final class DefaultStyleContent implements B2.e_2 {
    public static final DefaultStyleContent content = new DefaultStyleContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        return n2.E_2.a;
    }
}
