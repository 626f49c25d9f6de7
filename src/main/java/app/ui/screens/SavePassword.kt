package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository

private suspend fun AuthRepository.savePassword(
    oldPassword: MutableState<String>,
    newPassword: MutableState<String>,
    confirmPassword: MutableState<String>,
    successMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    val result =
        changePassword(
            currentPassword = oldPassword.value,
            newPassword = newPassword.value,
            confirmPassword = confirmPassword.value,
        )
    result
        .onSuccess {
            // The success text comes from the repository result, not from a fixed string.
            successMessage.value = it
            // The fields are cleared only on success, so a failed attempt keeps the input for a
            // retry.
            oldPassword.value = ""
            newPassword.value = ""
            confirmPassword.value = ""
            isSaving.value = false
        }.onFailure { e ->
            errorMessage.value = e.message ?: "Error al actualizar contraseña"
            isSaving.value = false
        }
}
