/*
 * Runs a new search: records the query as recent on the IO dispatcher, shows SearchLoading,
 * queries the API with the view model's position, radius, sort and filter state, and publishes
 * SearchSuccess or SearchState.Error.
 */
package app.ui.screens

import app.data.responses.SearchResult
import io.ktor.client.call.body
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import location.GeoPoint

suspend fun searchCoroutine(
    viewModel: SearchViewModel,
    query: String
) {
    // This write sits outside the try, so if it throws, the exception leaves the function before
    // searchState changes.
    withContext(Dispatchers.IO) {
        viewModel.preferences.insertRecentSearch(
            query
        )
    }
    viewModel.searchState.value =
        SearchLoading
    try {
        // A null position sends null lat and lng; the radius state is multiplied by 1000 before
        // conversion, so 5 is sent as 5000.0.
        val response =
            viewModel.api.search(
                q = query,
                lat =
                    (viewModel.positionState.value as GeoPoint?)?.latitude,
                lng =
                    (viewModel.positionState.value as GeoPoint?)?.longitude,
                radius =
                    (viewModel.radiusState.value *
                            1000).toDouble(),
                sortBy =
                    viewModel.sortState.value,
                onlyVerified =
                    viewModel.onlyVerifiedState.value,
                onlyRecent =
                    viewModel.onlyRecentState.value
            )
        val results: List<SearchResult> = response.body()

        viewModel.searchState.value =
            SearchSuccess(
                results = results,
                query = query
            )
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than shown as a search error.
        throw e
    } catch (e: Exception) {
        viewModel.searchState.value =
            SearchState.Error(
                message = e.message ?: "Error en la búsqueda"
            )
    }
}
