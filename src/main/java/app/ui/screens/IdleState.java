/*
 * One shared AuthState object, reached only through INSTANCE.
 */
package app.ui.screens;

public final class IdleState extends AuthState {
    public static final IdleState INSTANCE = new IdleState();
}
