/*
 * Builds three static P.b_2 values at class load from false and a fixed int. Two hold
 * ScreenComposable content (reports title, return icon label) and the third holds the UiLambdas
 * retry button.
 */
package app.ui.screens;

public abstract class ColorTokensD {
    public static final P.b_2 primary;
    public static final P.b_2 secondary;
    public static final P.b_2 surface;

    static {
        ScreenComposable reportsTitle = ScreenComposable.ReportsTitle;
        primary = new P.b_2(false, 1107125850, reportsTitle);
        ScreenComposable returnIconLabel = ScreenComposable.ReturnIconLabel;
        secondary = new P.b_2(false, 212630713, returnIconLabel);
        UiLambdas retryButton = UiLambdas.retryButton;
        surface = new P.b_2(false, 902357713, retryButton);
    }
}
