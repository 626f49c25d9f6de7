/*
 * Holds one shared P.b_2 wrapping DefaultStyleContent.content, built at class initialization.
 */
package app.store.ui;

public abstract class ThemeStyleDefaults {
    public static final P.b_2 defaultStyle = new P.b_2(false, -517449336, DefaultStyleContent.content);
}
