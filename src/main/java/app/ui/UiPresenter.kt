package app.ui

import androidx.compose.material3.SnackbarHostState

/** Where product registration shows its errors: the wizard's snackbar host. */
typealias UiPresenter = SnackbarHostState

/** Shows message in the snackbar and returns once it is dismissed. */
suspend fun UiPresenter.showError(message: String) {
    showSnackbar(message)
}
