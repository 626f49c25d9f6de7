package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.auth.FavoriteRepository
import app.data.responses.PaginatedResponse
import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(
    val api: ApiClient,
    val preferences: FavoriteRepository,
) : ViewModel() {
    val searchState = MutableStateFlow<CategoryFilter>(CategoryFilter.All)
    val searchFlow = searchState.asStateFlow()
    val queryState = MutableStateFlow("")
    val queryFlow = queryState.asStateFlow()
    val sortState = MutableStateFlow("price_asc")
    val sortFlow = sortState.asStateFlow()
    val radiusState = MutableStateFlow(5f)
    val radiusFlow = radiusState.asStateFlow()
    val onlyVerifiedState = MutableStateFlow(false)
    val onlyVerifiedFlow = onlyVerifiedState.asStateFlow()
    val onlyRecentState = MutableStateFlow(false)
    val onlyRecentFlow = onlyRecentState.asStateFlow()
    val storesState = MutableStateFlow<Any?>(null)
    val storesFlow = storesState.asStateFlow()
    // The user's position (a location.GeoPoint) once known; searches send it as lat and lng.
    val positionState = MutableStateFlow<Any?>(null)
    val positionFlow = positionState.asStateFlow()

    /** The stored queries, newest first: the suggestions under the search field. */
    val recentSearchState = MutableStateFlow<List<String>>(emptyList())

    /**
     * Stores load as soon as the view model is created, before any query is entered.
     */
    init {
        loadStores()
        loadRecentSearches()
    }

    fun loadStores() {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch {
            RefreshCoroutine(this@SearchViewModel)()
        }
    }

    fun searchStores(query: String) {
        // Blank input, including whitespace only, reloads the full store list instead of running a
        // search.
        if (query.isBlank()) {
            loadStores()
            return
        }
        viewModelScope.launch {
            SearchCoroutine(this@SearchViewModel, query)()
            loadRecentSearches()
        }
    }

    /**
     * Only updates the sort value; no reload is started here.
     */
    fun setSortOrder(sort: String) {
        sortState.value = sort
    }

    fun onQueryChange(query: String) {
        queryState.value = query
    }

    fun search(query: String) = searchStores(query)

    /** The query under the name SearchCallbacks uses. */
    val searchQuery get() = queryState

    /** The search radius in km (FilterSheetContent's slider); like the sort, the next search sends it. */
    fun updateRadius(radius: Float) {
        radiusState.value = radius
    }

    /** Reads the stored queries into recentSearchState: when the view model starts and after each search. */
    fun loadRecentSearches() {
        viewModelScope.launch(Dispatchers.IO) {
            recentSearchState.value = preferences.queries.selectRecentSearches().executeAsList()
        }
    }
}

/** Loads the stores into storesState when the view model starts; a failure leaves none. */
class RefreshCoroutine(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        viewModel.storesState.value = runCatching {
            viewModel.api.getStores().body<PaginatedResponse<JsonApiStore>>().data
        }.getOrNull()
    }
}

/** The same view model under the name the search screen uses. */
typealias AppViewModel = SearchViewModel
