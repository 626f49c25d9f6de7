/*
 * Loads a product's price history from the API and publishes it to Compose state: the entry list,
 * the estimate flag, and last the loading flag.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.PriceHistoryEntry
import app.data.responses.PriceHistoryResponse
import app.data.responses.SearchResult
import io.ktor.client.call.body

class FetchPriceHistoryCoroutine(
    private val client: ApiClient,
    private val request: SearchResult,
    private val historyState: MutableState<List<PriceHistoryEntry>>,
    private val hasEstimate: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun invoke() {
        try {
            val response =
                client.getPriceHistory(request.productId)
            val data = response.call.body<PriceHistoryResponse>()
            historyState.value = data.data
            // A missing meta block or a missing flag counts as real history, not an estimate.
            hasEstimate.value = data.meta?.isEstimated ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and failure alike, so the spinner stops either way; a failed request
            // keeps the earlier list.
            loadingState.value = false
        }
    }
}
