/*
 * Composable body chosen by kind: a search button, a clear-text icon button in two variants, or a
 * confirm button. The three untyped values are handed to action lambda classes in a different
 * order per branch, so each branch gives them its own meaning.
 */
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.components.ItemActionLambda
import app.ui.theme.Primary

class ContentLambda(
    val value: Any?,
    val owner: Any?,
    val state: Any?,
    val kind: Int
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // MultiActionLambda reads these in order as data, state and handler, so owner
                // becomes its state and state becomes its handler. Its kind 0 clears that
                // reference and passes the favorite's name, or an empty string, to the handler.
                val handler = MultiActionLambda(value, owner, state, 0)
                Button(onClick = handler, colors = ButtonDefaults.buttonColors(containerColor = Primary)) {
                    Icon(Icons.Filled.Search, contentDescription = null)
                    E.rowSlot(ColorTokensB.surface)(this)
                }
            }
            1 -> {
                val textState = state as MutableState<String>
                if (textState.value.isNotEmpty()) {
                    // Keyed on value and owner only, so typing reuses the same handler and it is
                    // rebuilt only when those change.
                    val cbLambda = remember(value, owner) {
                        StateActionLambda(owner, textState, value, 1)
                    }
                    IconButton(onClick = cbLambda) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
            2 -> {
                // Same rule as MultiActionLambda kind 2: enabled only while both flags are false.
                val enabled = !(owner as MutableState<Boolean>).value && !(state as MutableState<Boolean>).value
                val action = value as () -> Unit
                TextButton(onClick = action, enabled = enabled) {
                    Text("Confirmar")
                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, showing the clear button like kind
                // 1 but with an ItemActionLambda of kind 4.
                val textState = state as MutableState<String>
                if (textState.value.isNotEmpty()) {
                    val cbLambda = remember(value, owner) {
                        ItemActionLambda(value, 4, owner)
                    }
                    IconButton(onClick = cbLambda) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}
