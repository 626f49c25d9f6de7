/*
 * Shows the user's favourites and, once one is picked, a dialog asking whether to search for it.
 * The view model's state flow drives the body: a load effect fills it once, and each recomposition
 * picks the error text, the spinner, the empty message or the list. Every row writes its choice
 * into picked, a remembered holder that the row lambda, the cancel action and the confirm content
 * all share. The dialog is composed after the scaffold and only while picked holds a favourite;
 * clearing it closes the dialog.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.responses.FavoriteProduct
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.viewmodel.koinViewModel

/**
 * "Mis favoritos": FilterScreenLambda's bar (kind 4: ColorTokensB's title and back arrow, onBack),
 * the list that loadFavorites fills on opening (RefreshSuspendLambda), its loading and error states,
 * and rows SelectionItemLambda kind 0 (ProductCard: the heart removes, a tap picks the favourite).
 * A picked favourite asks "¿Buscar este producto?": ContentLambda kind 0 hands its name to onSearch,
 * ClearStateAction cancels.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FavoritesScreen(onBack: () -> Unit, onSearch: (String) -> Unit, insets: WindowInsets) {
    val viewModel = koinViewModel<SelectionState>()
    // Keyed on the view model, so the load runs once when the screen enters composition and again
    // only if a different view model instance arrives; recomposition does not restart it.
    LaunchedEffect(viewModel, block = RefreshSuspendLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
    val state = viewModel.state.collectAsState().value
    // Remembered, so the pick survives recomposition; the Ref lets the rows, ClearStateAction and
    // ContentLambda share one MutableState object. A null value means no dialog.
    val picked = remember { Ref.ObjectRef<MutableState<FavoriteProduct?>>().apply { element = mutableStateOf(null) } }
    Scaffold(topBar = E.slot(FilterScreenLambda(onBack, 4)), contentWindowInsets = insets) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            // Branch order matters: Error comes first, any other state that is not Loaded shows
            // the spinner, and only Loaded reaches the empty check, where the smart cast gives
            // items.
            when {
                state is FavoritesLoadState.Error ->
                    Text(state.message, Modifier.align(Alignment.Center).padding(24.dp), color = MaterialTheme.colorScheme.error)
                state !is FavoritesLoadState.Loaded -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                state.items.isEmpty() -> Text("Aún no tienes productos favoritos", Modifier.align(Alignment.Center))
                else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // One SelectionItemLambda serves every row; each row passes only its index.
                    val row = SelectionItemLambda(state.items, viewModel, picked, 0)
                    items(state.items.size) { row(this, it) }
                }
            }
        }
    }
    // With nothing picked, composition ends here and no dialog is built.
    val favorite = picked.element.value ?: return
    // The cast lets ClearStateAction reset the holder. The same action serves an outside dismiss
    // and the cancel button, so both close the dialog the same way.
    val cancel = ClearStateAction(picked as Ref.ObjectRef<MutableState<Any?>>, 0)
    AlertDialog(
        onDismissRequest = cancel,
        confirmButton = { ContentLambda(favorite, picked, onSearch, 0)() },
        dismissButton = { TextButton(cancel, content = E.rowSlot(ColorTokensB.background)) },
        title = E.slot(ColorTokensB.error),
        text = { Text(favorite.name) },
    )
}
