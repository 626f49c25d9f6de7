/*
 * Click handler for a form, run in one of two modes fixed by its constructor. Mode 0 checks either
 * the profile fields (step 0) or the password fields (any other step) and writes the first failing
 * message into errorState. If every check passes, it sets isLoadingState and launches
 * UpdateProfileContinuation or UpdatePasswordContinuation with the AuthRepository. Mode 1 treats
 * errorState as a step counter, advancing it up to 5 and then launching ReportSubmission with the
 * ApiClient and the remaining states. Every state is stored as MutableState<Any?> through
 * unchecked casts, so each read casts back to the type its mode's constructor accepted.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// In mode 1 errorState holds the step counter and loadingState the submitting flag
@Suppress("UNCHECKED_CAST")
class FormSubmitAction private constructor(
    private val mode: Int, // 0 = profile and password form, 1 = step form
    private val errorState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val currentStepState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
    private val emailState: MutableState<Any?>,
    private val isLoadingState: MutableState<Any?>,
    private val actionState: MutableState<Any?>,
    private val currentPasswordState: MutableState<Any?>,
    private val newPasswordState: MutableState<Any?>,
    private val confirmPasswordState: MutableState<Any?>,
    private val coroutineScope: CoroutineScope,
    private val viewModelRef: Any // AuthRepository (mode 0) or ApiClient (mode 1)
) : () -> Unit {

    /**
     * Mode 0 constructor: the states are typed here and the casts below are unchecked, so reads in
     * invoke such as value as Int depend on these declared types.
     */
    constructor(
        errorState: MutableState<String?>,
        loadingState: MutableState<String?>,
        currentStepState: MutableState<Int>,
        nameState: MutableState<String>,
        emailState: MutableState<String>,
        isLoadingState: MutableState<Boolean>,
        actionState: MutableState<*>,
        currentPasswordState: MutableState<String>,
        newPasswordState: MutableState<String>,
        confirmPasswordState: MutableState<String>,
        coroutineScope: CoroutineScope,
        authRepository: AuthRepository
    ) : this(
        0,
        errorState as MutableState<Any?>,
        loadingState as MutableState<Any?>,
        currentStepState as MutableState<Any?>,
        nameState as MutableState<Any?>,
        emailState as MutableState<Any?>,
        isLoadingState as MutableState<Any?>,
        actionState as MutableState<Any?>,
        currentPasswordState as MutableState<Any?>,
        newPasswordState as MutableState<Any?>,
        confirmPasswordState as MutableState<Any?>,
        coroutineScope,
        authRepository
    )

    /**
     * Mode 1 constructor: its parameter order differs from mode 0. invoke reads only errorState
     * and loadingState directly and passes the other states unchanged to ReportSubmission.
     */
    constructor(
        coroutineScope: CoroutineScope,
        errorState: MutableState<Int>,
        loadingState: MutableState<Boolean>,
        apiClient: ApiClient,
        currentStepState: MutableState<*>,
        nameState: MutableState<*>,
        emailState: MutableState<*>,
        isLoadingState: MutableState<*>,
        actionState: MutableState<*>,
        currentPasswordState: MutableState<*>,
        newPasswordState: MutableState<*>,
        confirmPasswordState: MutableState<*>
    ) : this(
        1,
        errorState as MutableState<Any?>,
        loadingState as MutableState<Any?>,
        currentStepState as MutableState<Any?>,
        nameState as MutableState<Any?>,
        emailState as MutableState<Any?>,
        isLoadingState as MutableState<Any?>,
        actionState as MutableState<Any?>,
        currentPasswordState as MutableState<Any?>,
        newPasswordState as MutableState<Any?>,
        confirmPasswordState as MutableState<Any?>,
        coroutineScope,
        apiClient
    )

    override fun invoke() {
        if (mode == 0) {
            // Profile data (step 0) or password change (other steps)
            errorState.value = null
            loadingState.value = null
            if ((currentStepState.value as Int) == 0) {
                // isBlank treats whitespace-only input as empty, e.g. "   " fails; name is checked
                // before email, so only one message shows.
                if ((nameState.value as String).isBlank()) {
                    errorState.value = "El nombre no puede estar vacío"
                } else if ((emailState.value as String).isBlank()) {
                    errorState.value = "El correo no puede estar vacío"
                } else {
                    // This handler never clears isLoadingState; the launched block receives it
                    // together with errorState and loadingState.
                    isLoadingState.value = true
                    coroutineScope.launch(
                        block = UpdateProfileContinuation(
                            viewModelRef as AuthRepository,
                            nameState,
                            emailState,
                            actionState,
                            loadingState,
                            isLoadingState,
                            errorState
                        )
                    )
                }
            } else {
                // The three blank checks share one message and run before the length and match
                // checks.
                if ((currentPasswordState.value as String).isBlank()) {
                    errorState.value = "Todos los campos de clave son obligatorios"
                } else if ((newPasswordState.value as String).isBlank()) {
                    errorState.value = "Todos los campos de clave son obligatorios"
                } else if ((confirmPasswordState.value as String).isBlank()) {
                    errorState.value = "Todos los campos de clave son obligatorios"
                } else if ((newPasswordState.value as String).length < 8) {
                    errorState.value = "La nueva contraseña debe tener al menos 8 caracteres"
                } else if (newPasswordState.value as String != confirmPasswordState.value as String) {
                    errorState.value = "Las contraseñas no coinciden"
                } else {
                    isLoadingState.value = true
                    coroutineScope.launch(
                        block = UpdatePasswordContinuation(
                            viewModelRef as AuthRepository,
                            currentPasswordState,
                            newPasswordState,
                            confirmPasswordState,
                            loadingState,
                            isLoadingState,
                            errorState
                        )
                    )
                }
            }
        } else {
            // Advance the step counter, submit after the last step
            val step = errorState.value as Int
            // A counter below 5 advances by one, e.g. 4 becomes 5; a press at 5 or higher submits
            // instead of advancing.
            if (step < 5) {
                errorState.value = step + 1
            } else {
                // The submitting flag is set before the launch; the step counter stays unchanged
                // on submit.
                loadingState.value = true
                coroutineScope.launch(
                    block = ReportSubmission(
                        viewModelRef as ApiClient,
                        currentStepState,
                        nameState,
                        emailState,
                        isLoadingState,
                        actionState,
                        currentPasswordState,
                        newPasswordState,
                        confirmPasswordState,
                        loadingState
                    )
                )
            }
        }
    }
}
