package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Fixed slots of the login form. */
object LoginComposables {
    /** The app mark inside the rounded Primary square. */
    val logo: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                Icons.Filled.ShoppingCart,
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                tint = Color.White
            )
        }
    }

    val emailLabel: @Composable () -> Unit = { Text("Correo o teléfono") }

    val passwordLabel: @Composable () -> Unit = { Text("Contraseña") }
}

/** Banner text for a failed login; loginState must hold an AuthState.Error. */
@Composable
fun LoginErrorMessage(loginState: MutableState<*>) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val message = (loginState.value as AuthState.Error).message
        Icon(
            Icons.Filled.Warning,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color(0xFFDC2626)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = message,
            color = Color(0xFFDC2626),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/** Clear button of the email field, shown only while it has text (LoginAction kind 1). */
@Composable
fun EmailTrailingIcon(loginState: MutableState<*>, viewModel: LoginViewModel, email: MutableState<*>) {
    if ((email.value as String).isNotEmpty()) {
        val onClear = remember(viewModel) { LoginClickAction(viewModel, email, loginState, 1) }
        IconButton(onClick = onClear) {
            Icon(Icons.Filled.Clear, contentDescription = "Borrar correo")
        }
    }
}

/**
 * Trailing icons of the password field: a clear button while it has text (LoginAction kind 2),
 * then the show/hide toggle; passwordVisible must hold a Boolean.
 */
@Composable
fun PasswordTrailingIcon(
    loginState: MutableState<*>,
    viewModel: LoginViewModel,
    password: MutableState<*>,
    passwordVisible: MutableState<*>
) {
    @Suppress("UNCHECKED_CAST")
    val visibleState = passwordVisible as MutableState<Boolean>
    Row(verticalAlignment = Alignment.CenterVertically) {
        if ((password.value as String).isNotEmpty()) {
            val onClear = remember(viewModel) { LoginClickAction(viewModel, password, loginState, 2) }
            IconButton(onClick = onClear) {
                Icon(Icons.Filled.Clear, contentDescription = "Borrar contraseña")
            }
        }
        IconButton(onClick = { visibleState.value = !visibleState.value }) {
            // True means the password is shown, so the icon offers to hide it.
            val visible = visibleState.value
            Icon(
                imageVector = if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                contentDescription = if (visible) "Ocultar contraseña" else "Mostrar contraseña"
            )
        }
    }
}

/** Login button content: a spinner while loading, otherwise the label. */
@Composable
fun LoginButtonContent(loginState: MutableState<*>) {
    if (loginState.value is LoginState.Loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        Text("Iniciar sesión", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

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
