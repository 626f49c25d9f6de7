package app.search

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.ui.screens.deleteAccountCoroutine

/** The account deletion that SearchCallbacks.deleteAccountHandler launches: deleteAccountCoroutine. */
suspend fun deleteAccount(
    authRepository: AuthRepository,
    onDeleted: () -> Unit,
    isDeleting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) = deleteAccountCoroutine(authRepository, onDeleted, isDeleting, errorMessage)
