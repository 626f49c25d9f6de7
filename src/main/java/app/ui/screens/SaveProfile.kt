/*
 * Submits profile edits from Compose form state. invoke casts the untyped states for saveProfile,
 * which sends the name, e-mail and phone to updateProfile. It then records a fixed success text or
 * the failure message, and turns isSaving off either way. Unlike the password flow, the input
 * fields are left as typed.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import kotlinx.coroutines.CoroutineScope

private suspend fun AuthRepository.saveProfile(
    name: MutableState<String>,
    email: MutableState<String>,
    phone: MutableState<String>,
    successMessage: MutableState<String?>,
    isSaving: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    // A blank phone such as "" or "  " is sent as null, and any other phone value is passed
    // unchanged, surrounding spaces included.
    val result =
        updateProfile(
            name = name.value,
            email = email.value,
            phone = phone.value.ifBlank { null },
        )
    result
        .onSuccess {
            // The value carried by a successful result is ignored, and the message is always this
            // fixed text.
            successMessage.value = "Perfil actualizado"
            isSaving.value = false
        }.onFailure { e ->
            errorMessage.value = e.message ?: "Error al actualizar perfil"
            isSaving.value = false
        }
}

/**
 * The launch block of the profile form's "Guardar" (FormSubmitAction mode 0, step 0): saveProfile
 * with the name, e-mail and phone fields and the form's success, saving and error states.
 */
@Suppress("UNCHECKED_CAST")
class UpdateProfileContinuation(
    private val repository: AuthRepository,
    private val name: MutableState<Any?>,
    private val email: MutableState<Any?>,
    private val phone: MutableState<Any?>,
    private val successMessage: MutableState<Any?>,
    private val isSaving: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * As with the password form, the casts are unchecked, so a state of the wrong type surfaces
     * only when its value is used.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.saveProfile(
        name as MutableState<String>,
        email as MutableState<String>,
        phone as MutableState<String>,
        successMessage as MutableState<String?>,
        isSaving as MutableState<Boolean>,
        errorMessage as MutableState<String?>,
    )
}
