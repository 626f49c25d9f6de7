/*
 * Handles taps on the login screen as a plain () -> Unit, with behaviour chosen by kind. A submit
 * normalises the email, reads the password and launches LoginCoroutine in the view model's scope,
 * so the request is tied to the view model's lifetime and not to the composition that built the
 * action.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// kind 0 submits the login; the other kinds clear the field and reset a successful state.
class LoginAction(
    val viewModel: LoginViewModel,
    val emailState: MutableState<String>,
    val passwordState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val email = emailState.value.trim().let {
                    if (it.contains("@")) it.lowercase() else it
                }
                val password = passwordState.value as String
                viewModel.viewModelScope.launch {
                    LoginCoroutine(viewModel, email, password)()
                }
            }
            1 -> {
                emailState.value = ""
                if (passwordState.value is AuthStateSuccess) {
                    viewModel.resetState()
                }
            }
            else -> {
                emailState.value = ""
                if (passwordState.value is AuthStateSuccess) {
                    viewModel.resetState()
                }
            }
        }
    }
}
