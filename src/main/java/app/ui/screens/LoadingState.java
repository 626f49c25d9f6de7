/*
 * One shared AuthState object, used through INSTANCE.
 */
package app.ui.screens;

public final class LoadingState extends AuthState {
    public static final LoadingState INSTANCE = new LoadingState();
}
