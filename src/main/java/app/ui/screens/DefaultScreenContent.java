package app.ui.screens;

/**
 * Shared instance that CameraViewModel uses as the first value of reportsState.
 */
public final class DefaultScreenContent extends AccountScreens {
    public static final app.ui.screens.DefaultScreenContent INSTANCE = new DefaultScreenContent();
}
