package app.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Product
import app.ui.screens.SearchResults
import app.ui.screens.SearchViewModel
import app.ui.screens.reloadSearchCoroutine
import components.BackButton
import components.highlight

/** The search screen's states under the names SearchCallbacks uses: SearchState, whose Success is SearchResults. */
object SearchUiState {
    typealias Success = SearchResults
}

/** A listed section of products: the results of one search. */
typealias ProductSection = SearchResults

/** The products of a search's results. */
val SearchResults.products: List<Product> get() = results

/** What a result row acts through: the search view model. */
typealias ProductActions = SearchViewModel

/** One result row: the search list's row (components.BackButton), with the query that found it. */
@Composable
fun ProductRow(product: Product, actions: ProductActions, onProductClick: (Product) -> Unit) =
    BackButton(product, actions.queryFlow.collectAsState().value, null) { onProductClick(product) }

/** One recent search under the search field; the part matching the typed query is bold. */
@Composable
fun SuggestionRow(suggestion: String, query: String, onSelect: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable { onSelect(suggestion) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Filled.History, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.width(12.dp))
        Text(highlight(suggestion, query))
    }
}

/** Saves a favourite change that the list already shows, undoing it if the server refuses. */
suspend fun persistFavorite(favorite: Boolean, viewModel: SearchViewModel, item: Product, id: String, previous: SearchResults) =
    reloadSearchCoroutine(favorite, viewModel, item, id, previous)
