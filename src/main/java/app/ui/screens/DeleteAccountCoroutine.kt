/*
 * Deletes the account through AuthRepository and reports the outcome into caller-owned state:
 * success clears isDeleting and calls onDeleteFavorite, failure stores the exception message or a
 * Spanish fallback, then clears the flag.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository

suspend fun deleteAccountCoroutine(
    authRepository: AuthRepository,
    onDeleteFavorite: () -> Unit,
    isDeleting: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    authRepository.deleteAccount()
        .onSuccess {
            isDeleting.value = false
            onDeleteFavorite()
        }
        .onFailure {
            errorMessage.value =
                it.message
                    ?: "Error al eliminar cuenta"

            isDeleting.value = false
        }
}
