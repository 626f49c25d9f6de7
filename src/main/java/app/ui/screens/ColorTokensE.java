/*
 * Builds five static P.b_2 values once, at class load, each from false, a fixed int and one
 * content object. Two come from ScreenComposable (favorites back icon label, share label) and
 * three from UiLambdas (correct and incorrect feedback, directions button).
 */
package app.ui.screens;

public abstract class ColorTokensE {
    public static final P.b_2 primary;
    public static final P.b_2 secondary;
    public static final P.b_2 surface;
    public static final P.b_2 background;
    public static final P.b_2 onSurface;

    static {
        ScreenComposable backIconLabelFavorites = ScreenComposable.BackIconLabelFavorites;
        primary = new P.b_2(false, -1986790330, backIconLabelFavorites);
        ScreenComposable shareLabel = ScreenComposable.ShareLabel;
        secondary = new P.b_2(false, -1933931798, shareLabel);
        // The remaining three fields use UiLambdas content instead of ScreenComposable.
        UiLambdas correctFeedback = UiLambdas.correctFeedback;
        surface = new P.b_2(false, -562091176, correctFeedback);
        UiLambdas incorrectFeedback = UiLambdas.incorrectFeedback;
        background = new P.b_2(false, 1693130241, incorrectFeedback);
        UiLambdas directionsButton = UiLambdas.directionsButton;
        onSurface = new P.b_2(false, -1321614939, directionsButton);
    }
}
