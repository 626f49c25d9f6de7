/*
 * Holds one P.b_2 value, built at class load from false, a fixed int and SearchScreen.bottomBar.
 */
package app.map.ui;

public abstract class OverlayComposables {
    public static final P.b_2 overlayLambda;

    static {
        SearchScreen searchScreen = SearchScreen.bottomBar;
        overlayLambda = new P.b_2(false, 463073277, searchScreen);
    }
}
