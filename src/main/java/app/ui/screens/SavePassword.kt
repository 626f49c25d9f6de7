/*
 * Submits a password change from Compose form state. The continuation's invoke casts its untyped
 * states and passes them to savePassword. savePassword reads the three password fields, calls
 * changePassword on the repository and writes the outcome back into the same states. Both outcomes
 * set isSaving to false.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import kotlinx.coroutines.CoroutineScope

private suspend fun AuthRepository.savePassword(
    oldPassword: MutableState<String>,
    newPassword: MutableState<String>,
    confirmPassword: MutableState<String>,
    successMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    // The field values are read once, before the call suspends, so edits made while it runs do not
    // change what is sent.
    val result =
        changePassword(
            currentPassword = oldPassword.value,
            newPassword = newPassword.value,
            confirmPassword = confirmPassword.value,
        )
    result
        .onSuccess {
            successMessage.value = it
            // The fields are emptied only after a successful change, so a failed attempt keeps
            // what the user typed.
            oldPassword.value = ""
            newPassword.value = ""
            confirmPassword.value = ""
            isSaving.value = false
        }.onFailure { e ->
            errorMessage.value = e.message ?: "Error al actualizar contraseña"
            isSaving.value = false
        }
}

/**
 * The launch block of the password form's "Guardar" (FormSubmitAction mode 0, other steps):
 * savePassword with the three password fields and the form's success, saving and error states.
 */
@Suppress("UNCHECKED_CAST")
class UpdatePasswordContinuation(
    private val repository: AuthRepository,
    private val currentPassword: MutableState<Any?>,
    private val newPassword: MutableState<Any?>,
    private val confirmPassword: MutableState<Any?>,
    private val successMessage: MutableState<Any?>,
    private val isSaving: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Generics are erased, so these casts are unchecked: a state holding another type fails only
     * where its value is later used as the expected type.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.savePassword(
        currentPassword as MutableState<String>,
        newPassword as MutableState<String>,
        confirmPassword as MutableState<String>,
        successMessage as MutableState<String?>,
        isSaving as MutableState<Boolean>,
        errorMessage as MutableState<String?>,
    )
}
