/*
 * Casts a validation vote on a price report, then reruns the current search so the result list
 * reflects it; SubmitVoteBlock wraps this call as a suspend function of a CoroutineScope so it can
 * be handed to a launcher.
 */
package app.ui.screens

import app.data.responses.SearchResult
import io.ktor.client.call.body
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun loadResultsCoroutine(
    viewModel: SearchViewModel,
    id: String,
    isValid: Boolean
) {
    try {
        viewModel.api
            .validatePriceReport(
                id,
                isValid
            )
        val current = viewModel.searchState.value
        // State is read only after the vote returns; without a SearchSuccess there is no query to
        // rerun, so the refresh is skipped.
        if (current !is SearchSuccess) return

        // Only the query text is reused; location, radius, sort and filters are sent as null
        // instead of the view model's current settings.
        val response =
            viewModel.api.search(
                q = current.query,
                lat = null,
                lng = null,
                radius = null,
                sortBy = null,
                onlyVerified = null,
                onlyRecent = null
            )
        val refreshedResults: List<SearchResult> = response.body()

        viewModel.searchState.value =
            SearchSuccess(
                results = refreshedResults,
                query = current.query
            )
    } catch (e: CancellationException) {
        // Rethrown so cancellation still propagates instead of being swallowed by the generic
        // catch below.
        throw e
    } catch (_: Exception) {
        // Failures are ignored; the current results stay on screen.
    }
}

/** The price screens' name for the view model that votes run in. */
typealias PricesViewModel = SearchViewModel

/** The launch block of a vote on a report (PriceActionHandler): loadResultsCoroutine. */
class SubmitVoteBlock(
    private val viewModel: PricesViewModel,
    private val id: String,
    private val isValid: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadResultsCoroutine(viewModel, id, isValid)
}
