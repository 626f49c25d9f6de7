package app.ui.screens

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchCoroutine(
    viewModel: SearchViewModel,
    query: String
) {
    // The query is stored as a recent search before the request, so it is kept even when the
    // search fails.
    withContext(Dispatchers.IO) {
        viewModel.preferences.insertRecentSearch(
            query = query
        )
    }
    // Loading is shown until the request either succeeds or fails.
    viewModel.categoryState.value =
        SearchLoading
    try {
        val response =
            viewModel.api.search(
                query = query,
                latitude =
                    viewModel.storesState.value,
                longitude =
                    viewModel.selectedState.value,
                radiusMeters =
                    (viewModel.radiusState.value *
                            1000).toDouble(),
                sortBy =
                    viewModel.refreshState.value,
                onlyOpen =
                    viewModel.loadingState.value,
                onlyCheapest =
                    viewModel.onlyCheapestState.value
            )
        val results: List<SearchResult> = response.body()

        viewModel.categoryState.value =
            SearchSuccess(
                results = results,
                query = query
            )
    } catch (e: Exception) {
        viewModel.categoryState.value =
            SearchError(
                message = e.message ?: "Error en la búsqueda"
            )
    }
}
