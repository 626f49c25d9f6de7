package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.auth.FavoriteRepository
import app.data.responses.FavoriteProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The favourites view model: the list in [state] (loadFavorites fills it, DeleteItemContinuation
 * removes a row), from the local cache in [repository] and the server through [api].
 */
class SelectionState(
    val repository: FavoriteRepository,
    val api: ApiClient,
) : ViewModel() {
    val state = MutableStateFlow<FavoritesLoadState>(FavoritesLoadState.Loading)

    /** Loads the list again (cache first, then the server), without waiting. */
    fun refresh() {
        viewModelScope.launch { loadFavorites() }
    }
}

/** The name loadFavorites gives the favourites view model. */
typealias FavoritesLoader = SelectionState

/** What the favourites screen shows. */
abstract class FavoritesLoadState {
    object Loading : FavoritesLoadState()

    data class Loaded(val items: List<FavoriteProduct>) : FavoritesLoadState()

    data class Error(val message: String) : FavoritesLoadState()
}

typealias FavoritesLoaded = FavoritesLoadState.Loaded
