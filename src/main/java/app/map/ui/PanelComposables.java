/*
 * Holds two P.b_2 values built once at class load. One is over SearchScreen.screen and the other
 * over SearchScreen.scaffold, each with false and its own fixed int.
 */
package app.map.ui;

public abstract class PanelComposables {
    public static final P.b_2 firstLambda;

    public static final P.b_2 secondLambda;

    static {
        SearchScreen searchScreen = SearchScreen.screen;
        firstLambda = new P.b_2(false, 323996679, searchScreen);
        SearchScreen searchScreen2 = SearchScreen.scaffold;
        secondLambda = new P.b_2(false, 1638385750, searchScreen2);
    }
}
