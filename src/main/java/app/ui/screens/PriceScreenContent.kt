/*
 * Draws one of three price-screen header pieces, picked by kind: a dismiss button, a top app bar
 * holding a title and that button, or a row with a clear button and a toggle button. target is a
 * dismiss lambda for kinds 0 and 1 and an AuthViewModel otherwise. The three states are passed
 * through to the pieces.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.ui.theme.Primary

@Composable
fun PriceScreenContent(
    kind: Int,
    target: Any,
    brandState: MutableState<*>,
    nameState: MutableState<*>,
    unitState: MutableState<*>,
) {
    when (kind) {
        0 -> {
            ConfirmDismissAction(target as () -> Unit, brandState, nameState, unitState)
        }
        1 -> {
            PriceSection(target as () -> Unit, brandState, nameState, unitState)
        }
        else -> {
            val viewModel = target as AuthViewModel
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only offered while the field holds text
                if ((nameState.value as String).isNotEmpty()) {
                    // The action is rebuilt only when brandState or viewModel changes; otherwise
                    // the instance from the first composition is reused.
                    val onClear = remember(brandState, viewModel) {
                        ClearFieldAction(viewModel, nameState, brandState)
                    }
                    IconButton(onClick = onClear) {
                        ClearFieldIcon()
                    }
                }
                // With no keys, the action is created once and keeps the unitState it first saw.
                val onToggle = remember { ToggleStateAction(unitState) }
                IconButton(onClick = onToggle) {
                    ToggleStateIcon(unitState)
                }
            }
        }
    }
}

@Composable
private fun ConfirmDismissAction(
    onDismiss: () -> Unit,
    brandState: MutableState<*>,
    nameState: MutableState<*>,
    unitState: MutableState<*>,
) {
    // Keyed only on onDismiss, so a new lambda rebuilds the action while changed states alone do
    // not.
    val onClick = remember(onDismiss) { DismissAction(onDismiss, brandState, nameState, unitState) }
    IconButton(onClick = onClick) {
        DismissIcon()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PriceSection(
    onDismiss: () -> Unit,
    brandState: MutableState<*>,
    nameState: MutableState<*>,
    unitState: MutableState<*>,
) {
    TopAppBar(
        title = { ScreenTitle(brandState) },
        navigationIcon = { ConfirmDismissAction(onDismiss, nameState, unitState, brandState) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Primary),
    )
}
