package app.ui.screens

import androidx.compose.runtime.MutableState

/** The login screen's name for ShutterViewModel. */
typealias LoginViewModel = ShutterViewModel

/** The login run that LoginAction launches in the view model's scope. */
class LoginCoroutine(
    private val vm: LoginViewModel,
    private val email: String,
    private val password: String,
) {
    suspend operator fun invoke() = login(vm, email, password)
}

/** Text-change action for the login fields: field must hold a String, loginState an AuthState. */
@Suppress("UNCHECKED_CAST")
fun FieldChangeAction(
    viewModel: LoginViewModel,
    field: MutableState<*>,
    loginState: MutableState<*>,
    kind: Int,
): (String) -> Unit =
    SearchTextCallback(viewModel, field as MutableState<String>, loginState as MutableState<AuthState>, kind)

/** Click action for the login form (kind 0 submits); email must hold a String. */
@Suppress("UNCHECKED_CAST")
fun LoginClickAction(
    viewModel: LoginViewModel,
    email: MutableState<*>,
    other: MutableState<*>,
    kind: Int,
): () -> Unit =
    LoginAction(viewModel, email as MutableState<String>, other as MutableState<Any?>, kind)

/** The register form's and the auth icons' name for ShutterViewModel. */
typealias AuthViewModel = ShutterViewModel
