/*
 * Single shared SearchState instance that adds no members of its own.
 */
package app.ui.screens;

public final class EmptyRouteHolder extends SearchState {
    public static final EmptyRouteHolder INSTANCE = new EmptyRouteHolder();
}
