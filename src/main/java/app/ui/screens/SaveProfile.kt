package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository

private suspend fun AuthRepository.saveProfile(
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    phone: MutableState<String>,
    successMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    // A blank phone is sent as null, not as an empty string.
    val result =
        updateProfile(
            firstName = firstName.value,
            lastName = lastName.value,
            phone = phone.value.ifBlank { null },
        )
    // Both branches clear isSaving, so the saving flag never stays on after a call.
    result
        .onSuccess {
            successMessage.value = "Perfil actualizado"
            isSaving.value = false
        }.onFailure { e ->
            errorMessage.value = e.message ?: "Error al actualizar perfil"
            isSaving.value = false
        }
}
