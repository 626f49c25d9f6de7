package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.data.responses.SearchResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * What the search screen shows, held by SearchViewModel.searchState. Empty, Error and Success are
 * EmptyRouteHolder, Error and SearchResults; the category list that
 * fetchCategories puts in the same flow (UiState) is a variant too.
 */
abstract class SearchState {
    object Idle : SearchState()
    object Loading : SearchState()
    typealias Empty = EmptyRouteHolder
    typealias Error = app.ui.screens.Error
    typealias Success = SearchResults

    companion object {
        /** The first state: nothing searched yet. */
        val All: SearchState = Idle
    }
}

typealias CategoryFilter = SearchState

typealias UiState = SearchState

/** A search result row, as SearchResults names it. */
typealias ProductResult = SearchResult

/** The category states that fetchCategories writes. */
object SearchAction {
    typealias CategoriesLoaded = app.ui.screens.CategoriesLoaded

    /** The category request failed. */
    object CategoriesFailed : SearchState()
}

typealias SearchLoading = SearchState.Loading

typealias SearchSuccess = SearchState.Success

/** Runs one search for the view model (see searchCoroutine). */
class SearchCoroutine(private val viewModel: SearchViewModel, private val query: String) {
    suspend operator fun invoke() = searchCoroutine(viewModel, query)
}

@Composable
fun SearchIdle() = Message("Busca un producto para comparar sus precios", MaterialTheme.colorScheme.onSurfaceVariant)

@Composable
fun SearchError(message: String) = Message(message, MaterialTheme.colorScheme.error)

@Composable
private fun Message(text: String, color: androidx.compose.ui.graphics.Color) =
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) { Text(text, color = color) }
