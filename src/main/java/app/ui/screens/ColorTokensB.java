/*
 * Builds six static P.b_2 values once, at class load, each from false, a fixed int and one content
 * object. Four take ScreenComposable content (favorites title, return label, search prompt,
 * remove-favorite label) and two take UiLambdas buttons (search and cancel).
 */
package app.ui.screens;

public abstract class ColorTokensB {
    public static final P.b_2 primary;
    public static final P.b_2 secondary;
    public static final P.b_2 surface;
    public static final P.b_2 background;
    public static final P.b_2 error;
    public static final P.b_2 outline;

    static {
        ScreenComposable favoritesTitle = ScreenComposable.FavoritesTitle;
        primary = new P.b_2(false, 524416928, favoritesTitle);
        ScreenComposable returnLabel15 = ScreenComposable.ReturnLabel;
        secondary = new P.b_2(false, 1061092287, returnLabel15);
        // surface and background use UiLambdas content; the two fields after them go back to
        // ScreenComposable.
        UiLambdas searchButton = UiLambdas.searchButton;
        surface = new P.b_2(false, -1552879084, searchButton);
        UiLambdas cancelButton = UiLambdas.cancelButton;
        background = new P.b_2(false, -1991826587, cancelButton);
        ScreenComposable searchProductPrompt = ScreenComposable.SearchProductPrompt;
        error = new P.b_2(false, -1750207360, searchProductPrompt);
        ScreenComposable removeFavoriteLabel = ScreenComposable.RemoveFavoriteLabel;
        outline = new P.b_2(false, -1713686378, removeFavoriteLabel);
    }
}
