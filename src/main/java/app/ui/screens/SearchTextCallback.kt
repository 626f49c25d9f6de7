/*
 * Receives each text change as a (String) -> Unit and writes it into queryState. Whenever the
 * current auth state is an AuthStateSuccess, it also calls resetState on the view model, so the
 * next change after a success returns that state to its reset value.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

// kind 0 trims the entered text; the other kinds store it as typed.
class SearchTextCallback(
    val viewModel: LoginViewModel,
    val queryState: MutableState<String>,
    val stateFlow: MutableState<AuthState>,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                // For example, " ab " is stored as "ab" on every change.
                queryState.value = text.trim()
                if (stateFlow.value is AuthStateSuccess) {
                    viewModel.resetState()
                }
            }
            1, 2 -> {
                queryState.value = text
                if (stateFlow.value is AuthStateSuccess) {
                    viewModel.resetState()
                }
            }
            else -> {
                queryState.value = text
                if (stateFlow.value is AuthStateSuccess) {
                    viewModel.resetState()
                }
            }
        }
    }
}
