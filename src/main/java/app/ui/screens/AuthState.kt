package app.ui.screens

/**
 * Login state held by ShutterViewModel: SharedEmptyState at start and after resetState,
 * LoadingState while logging in, IdleState after a successful login, ErrorState2 with the message
 * after a failed one.
 */
abstract class AuthState {
    typealias Error = ErrorState2
    typealias Loading = LoadingState
}

typealias AuthStateSuccess = IdleState

/** The login screen's names for the AuthState variants it checks. */
object LoginState {
    typealias Error = ErrorState2
    typealias Loading = LoadingState
}
