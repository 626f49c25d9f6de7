/*
 * Draws one of several small Compose fragments, chosen by an integer code, from a single shared
 * MutableState: error rows, password-visibility icons, filter and view tabs, a user stats row,
 * clear and text buttons, a title, a dropdown arrow and a GPS refresh indicator. Calling a
 * ScreenLambda during composition reads state.value, casts it to the type its code expects and
 * emits the matching widgets. Click handlers are action objects built from a number and the same
 * state, and are remembered so they survive recomposition. Because state.value is read during
 * composition, changing it recomposes the fragment.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.map.ui.StateSetterAction
import app.data.responses.User
import app.store.ui.ThemeColorDefaults
import app.ui.icons.AppIcons

/**
 * Screen selects the branch, and state must hold the value type that branch casts to. For example,
 * code 1 with a String value fails with ClassCastException when invoked.
 */
class ScreenLambda(val Screen: Int, val state: MutableState<Any?>) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Codes 0 to 17 have their own branches, and any other code falls through to a plain text
        // of the state. Codes 0 and 5 produce the same output, and so do codes 1 and 7.
        when (Screen) {
            0 -> {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The state must hold an AuthState.Error here. Any other value, or null,
                    // throws before anything is drawn.
                    val message = (state.value as AuthState.Error).message
                    Icon(
                        imageVector = AppIcons.errorIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFFDC2626),
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = message,
                        color = Color(0xFFDC2626),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            1 -> {
                // When true, the icon offers to hide the password. When false, it offers to show
                // it, so the picture and its description always describe the next action.
                val visible = state.value as Boolean
                Icon(
                    imageVector = if (visible) ThemeColorDefaults.visibilityOff.value else ThemeColorDefaults.visibility.value,
                    contentDescription = if (visible) "Ocultar contraseña" else "Mostrar contraseña",
                )
            }

            2 -> {
                // The list position is the value compared with state, so "Pendientes" is selected
                // when state holds 1.
                val options = listOf("Todos", "Pendientes", "Verificados", "Rechazados")
                options.forEachIndexed { i, option ->
                    val selected = (state.value as Int) == i
                    Tab(
                        selected = selected,
                        onClick = remember(i) { SelectTabAction(i, state) },
                        text = { TextComposable(i, option, state).invoke(currentComposer, 0) },
                    )
                }
            }

            3 -> {
                Row(
                    modifier = Modifier.padding(20.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // The state is cast to a nullable User, so a null value shows 0 in every stat
                    // rather than failing.
                    StatItem(
                        value = ((state.value as User?)?.contributionCount ?: 0).toString(),
                        label = "Reportes",
                    )
                    // This is a 1dp by 40dp line of translucent white that separates two stats.
                    Box(
                        modifier = Modifier.height(40.dp).width(1.dp).background(Color.White.copy(alpha = 0.3f)),
                    )
                    StatItem(
                        value = ((state.value as User?)?.verifiedCount ?: 0).toString(),
                        label = "Verificados",
                    )
                    Box(
                        modifier = Modifier.height(40.dp).width(1.dp).background(Color.White.copy(alpha = 0.3f)),
                    )
                    // The trust score is shown with a percent sign, for example 87 shows as "87%",
                    // and null shows as "0%".
                    StatItem(
                        value = "${(state.value as User?)?.trustScore ?: 0}%",
                        label = "Confianza",
                    )
                }
            }

            4 -> {
                // With no keys, this action is built on the first composition and reused
                // afterwards, so it keeps the state it first captured.
                val onAction = remember {
                    // The cast requires that StateSetterAction can be used as a no-argument
                    // function, or remember fails at first composition.
                    StateSetterAction(28, state) as () -> Unit
                }
                TextButton(
                    onClick = onAction,
                    content = E.rowSlot(RegisterComposables.ButtonLambda),
                )
            }

            5 -> {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val message = (state.value as AuthState.Error).message
                    Icon(
                        imageVector = AppIcons.errorIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFFDC2626),
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = message,
                        color = Color(0xFFDC2626),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            6 -> {
                val onDone = remember { ScreenAction(0, state) }
                IconButton(
                    onClick = onDone,
                    content = FormComposables.iconButtonContent,
                )
            }

            7 -> {
                val visible = state.value as Boolean
                Icon(
                    imageVector = if (visible) ThemeColorDefaults.visibilityOff.value else ThemeColorDefaults.visibility.value,
                    contentDescription = if (visible) "Ocultar contraseña" else "Mostrar contraseña",
                )
            }

            8 -> {
                // The clear button appears only when the text is non-empty. An empty string
                // renders nothing at all in this branch.
                if ((state.value as String).length > 0) {
                    val onDone = remember { ScreenAction(3, state) }
                    IconButton(
                        onClick = onDone,
                        content = FormComposables.clearButtonContent,
                    )
                }
            }

            9 -> {
                val onAction = remember { ScreenAction(4, state) }
                TextButton(
                    onClick = onAction,
                    content = FormComposables.buttonContent,
                )
            }

            10 -> {
                // Only the value 5 switches the title to "Confirmar reporte". Every other Int,
                // including 0, gives "Reportar precio".
                val text = when (state.value as Int) {
                    5 -> "Confirmar reporte"
                    else -> "Reportar precio"
                }
                Text(
                    text = text,
                    color = Color(0xFF1E293B),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            11 -> {
                // The arrow's direction follows the Boolean in state, which must not be null.
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = state.value as Boolean,
                )
            }

            12 -> {
                // This branch matches code 8 but uses a different action number and
                // InputComposables content. It still shows nothing for an empty string.
                if ((state.value as String).length > 0) {
                    val onDone = remember { ScreenAction(6, state) }
                    IconButton(
                        onClick = onDone,
                        content = InputComposables.clearButtonContent,
                    )
                }
            }

            13 -> {
                // True shows a 14dp spinner while the refresh is running. False shows a 16dp
                // refresh icon in the same green.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = Color(0xFF047857),
                    )
                } else {
                    Icon(
                        imageVector = AppIcons.refreshIcon(),
                        contentDescription = "Actualizar GPS",
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFF047857),
                    )
                }
            }

            14 -> {
                // Despite its name, this holds a font weight. It is bold only when the stored Int
                // is 0, which matches the selection test in code 16.
                val size = if ((state.value as Int) == 0) FontWeight.Bold else FontWeight.Normal
                Text(text = "Lista", fontWeight = size)
            }

            15 -> {
                val size = if ((state.value as Int) == 1) FontWeight.Bold else FontWeight.Normal
                Text(text = "Mapa", fontWeight = size)
            }

            16 -> {
                // Both tabs read the same Int, so at most one of them is marked as selected. A
                // value other than 0 or 1 selects neither.
                val selected = (state.value as Int) == 0
                val onClick = remember { ScreenAction(11, state) }
                Tab(
                    selected = selected,
                    onClick = onClick,
                    text = { ScreenLambda(14, state)() },
                )
                val selected2 = (state.value as Int) == 1
                val onClick2 = remember { ScreenAction(12, state) }
                Tab(
                    selected = selected2,
                    onClick = onClick2,
                    text = { ScreenLambda(15, state)() },
                )
            }

            17 -> {
                val onAction = remember { ScreenAction(14, state) }
                TextButton(
                    onClick = onAction,
                    content = E.rowSlot(TextStyles.buttonTextStyle),
                )
            }

            else -> {
                // This is reached for every unlisted code and requires a String in state. A null
                // or non-String value throws.
                Text(
                    text = state.value as String,
                )
            }
        }
    }
}
