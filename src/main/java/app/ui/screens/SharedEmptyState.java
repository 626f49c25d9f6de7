package app.ui.screens;

/**
 * The value ShutterViewModel's state starts with, and the one resetState restores.
 */
public final class SharedEmptyState extends AuthState {
    public static final SharedEmptyState INSTANCE = new SharedEmptyState();
}
