package app.ui.screens

/**
 * Login state held by ShutterViewModel: SharedEmptyState at start and after resetState,
 * LoadingState while logging in, IdleState after a successful login, ErrorState2 with the message
 * after a failed one. The pending-reports list (CameraViewModel.reportsState) uses LoadingState and
 * ErrorState2 (RegisterError) too, beside DefaultScreenContent and LoadedState: one AccountScreens
 * family.
 */
abstract class AuthState : AccountScreens() {
    typealias Error = ErrorState2
    typealias Loading = LoadingState
}

typealias AuthStateSuccess = IdleState

/** The pending-reports list's name for the error state (CameraViewModel.reportsState). */
typealias RegisterError = ErrorState2

/** The login screen's names for the AuthState variants it checks. */
object LoginState {
    typealias Error = ErrorState2
    typealias Loading = LoadingState
}
