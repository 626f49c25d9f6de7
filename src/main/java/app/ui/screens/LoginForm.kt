/*
 * Builds the login and register forms from small wrappers that hand MutableState holders to shared
 * action and content classes. The login pieces are the logo and label slots, the error row, the
 * two trailing icons and the button content; each takes the loginState holder that the view
 * model's AuthState reaches. RegisterForm keeps five text states and a phone-notice flag. It
 * routes every edit through FieldChangeAction with the shared state holder, and it derives from
 * that holder whether the fields and the button are enabled and whether the error row shows.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.theme.Primary

/** The login form's fixed slots, which ColorTokensC holds: the logo badge and the field labels. */
object LoginComposables {
    /**
     * The slots are built once, when the object is first used, so every read returns the same
     * lambda; the email and password labels below work the same way.
     */
    val logo: @Composable () -> Unit = E.slot(ColorTokensC.surface)

    val emailLabel: @Composable () -> Unit = E.slot(ColorTokensC.background)

    val passwordLabel: @Composable () -> Unit = E.slot(ColorTokensC.outline)
}

/** The error row of a failed login: ScreenLambda kind 0 (loginState holds an AuthState.Error). */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginErrorMessage(loginState: MutableState<*>) = ScreenLambda(0, loginState as MutableState<Any?>)()

/** The e-mail field's clear button (ScreenComposable #8), shown only while it has text. */
@Composable
fun EmailTrailingIcon(loginState: MutableState<*>, viewModel: LoginViewModel, email: MutableState<*>) {
    // A null or non-String value in email makes this cast throw; an empty string hides the button.
    if ((email.value as String).isNotEmpty()) {
        // Keyed only on the view model, so the ClearFieldAction built at first composition, with
        // the email and loginState holders it captured then, is reused.
        IconButton(onClick = remember(viewModel) { ClearFieldAction(viewModel, email, loginState) }, content = E.slot(ColorTokensC.error))
    }
}

/** The password field's clear and show/hide buttons: PriceScreenContent's AuthViewModel row. */
@Composable
fun PasswordTrailingIcon(loginState: MutableState<*>, viewModel: LoginViewModel, password: MutableState<*>, passwordVisible: MutableState<*>) =
    PriceScreenContent(2, viewModel, loginState, password, passwordVisible)

/** The login button's content: ContentFunction index 0 (a spinner while loading). */
@Composable
fun LoginButtonContent(loginState: MutableState<*>) = ContentFunction(0, loginState)(null)

/** Button of a social login provider; the form wires no action to it. */
@Composable
fun SocialLoginButton(text: String, modifier: Modifier = Modifier) {
    OutlinedButton(
        onClick = { },
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(12.dp)
    ) {
        Text(text, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * The register form under its "Crear cuenta" bar (FilterScreenLambda kind 10): RegisterFormContent's
 * labels and icons through ProductFormCachedLambdas, the backend's error (ScreenLambda kind 5) and
 * "Registrarme" (ContentFunction index 8), whose click is ButtonClickHandler kind 1. state mirrors
 * the view model's AuthState.
 */
@Composable
fun RegisterForm(viewModel: AuthViewModel, state: MutableState<Any?>, insets: WindowInsets, onBack: () -> Unit) {
    // Remembered without keys: the typed text survives recomposition but is lost when the form
    // leaves composition.
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmation = remember { mutableStateOf("") }
    // Drives the phone notice dialog at the end of the function.
    val phoneNotice = remember { mutableStateOf(false) }
    // Built once per view model, it captures the five field holders themselves rather than their
    // current text.
    val onRegister = remember(viewModel) { ButtonClickHandler(1, viewModel, password, name, email, phone, confirmation) }
    Scaffold(topBar = E.slot(FilterScreenLambda(onBack, 10)), contentWindowInsets = insets) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp, vertical = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Read on every recomposition: while the state is LoadingState, every field and the
            // button are disabled, so no edits or repeat clicks go through during registration.
            val enabled = state.value !is LoadingState
            // The email field is the only one given kind 0; the other four pass kind 1.
            RegisterField(name, FieldChangeAction(viewModel, name, state, 1), ProductFormCachedLambdas.cachedLambda3, enabled)
            RegisterField(email, FieldChangeAction(viewModel, email, state, 0), ProductFormCachedLambdas.cachedLambda4, enabled, KeyboardType.Email)
            // The phone field's trailing icon only sets phoneNotice, which opens the notice
            // dialog.
            RegisterField(phone, FieldChangeAction(viewModel, phone, state, 1), ProductFormCachedLambdas.cachedLambda5, enabled, KeyboardType.Phone,
                placeholder = E.slot(ProductFormCachedLambdas.cachedLambda6),
                trailingIcon = { IconButton(onClick = { phoneNotice.value = true }, content = E.slot(ProductFormCachedLambdas.cachedLambda7)) })
            // KeyboardType.Password also makes RegisterField hide what is typed, here and in the
            // confirmation field.
            RegisterField(password, FieldChangeAction(viewModel, password, state, 1), ProductFormCachedLambdas.cachedLambda8, enabled, KeyboardType.Password,
                trailingIcon = { RegisterClearIcon(viewModel, password, state, ProductFormCachedLambdas.cachedLambda9) })
            RegisterField(confirmation, FieldChangeAction(viewModel, confirmation, state, 1), ProductFormCachedLambdas.cachedLambda10, enabled, KeyboardType.Password,
                trailingIcon = { RegisterClearIcon(viewModel, confirmation, state, ProductFormCachedLambdas.cachedLambda11) })
            // AuthState.Error names ErrorState2, so any other state hides the error row.
            if (state.value is AuthState.Error) {
                Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = Color(0xFFFEE2E2)) {
                    // Kind 5 gets the same state holder that selected this branch.
                    ScreenLambda(5, state)()
                }
            }
            Button(
                onClick = onRegister,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = enabled,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Primary),
            ) {
                // Index 8 gets the state holder, so the button's content follows the same state
                // that disables the button.
                ContentFunction(8, state)(null)
            }
        }
    }
    // Composed outside the Scaffold and only while the flag is set; both the outside dismiss and
    // the button clear it.
    if (phoneNotice.value) {
        AlertDialog(
            onDismissRequest = { phoneNotice.value = false },
            confirmButton = { TextButton(onClick = { phoneNotice.value = false }, content = E.rowSlot(ProductFormCachedLambdas.cachedLambda12)) },
            title = E.slot(ProductFormCachedLambdas.cachedLambda14),
            text = E.slot(ProductFormCachedLambdas.cachedLambda13),
        )
    }
}

/** One text field of the register form; the password kinds hide what is typed. */
@Composable
private fun RegisterField(
    field: MutableState<String>,
    onChange: (String) -> Unit,
    label: Any,
    enabled: Boolean,
    keyboardType: KeyboardType = KeyboardType.Text,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
) = OutlinedTextField(
    value = field.value,
    onValueChange = onChange,
    modifier = Modifier.fillMaxWidth(),
    enabled = enabled,
    label = E.slot(label),
    placeholder = placeholder,
    trailingIcon = trailingIcon,
    visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
    keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    singleLine = true,
    shape = RoundedCornerShape(12.dp),
)

/** A password field's clear button (icon: a RegisterFormContent clear icon), shown while it has text. */
@Composable
private fun RegisterClearIcon(viewModel: AuthViewModel, field: MutableState<String>, state: MutableState<Any?>, icon: Any) {
    // The clear icon is composed only while the field has text.
    if (field.value.isNotEmpty()) {
        // Keyed only on the view model: the action keeps the field and state holders it captured
        // at first composition.
        IconButton(onClick = remember(viewModel) { ClearFieldAction(viewModel, field, state) }, content = E.slot(icon))
    }
}
