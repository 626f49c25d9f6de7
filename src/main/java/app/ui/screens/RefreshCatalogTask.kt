/*
 * Refreshes a catalog screen by requesting categories, then stores, then the exchange rate through
 * the API client, and writing each successful result into its own Compose state. The loading flag
 * is raised for the whole run and lowered in a finally block, so it goes back to false even on
 * error or cancellation. Only the category step has its own catch, so an exception in the store
 * step skips the rate step.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.Category
import app.data.responses.ExchangeRateResponse
import app.data.responses.PaginatedResponse
import app.data.responses.Store
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException

class RefreshCatalogTask(
    private val api: ApiClient,
    private val loadingState: MutableState<Boolean>,
    private val categoriesState: MutableState<List<Category>>,
    private val productsState: MutableState<List<Store>>,
    private val rateState: MutableState<Double>,
    private val rateDateState: MutableState<String?>,
) {
    suspend fun run() {
        loadingState.value = true
        try {
            try {
                val categoriesResponse = api.getCategories()
                if (categoriesResponse.status.isSuccess()) {
                    categoriesState.value = categoriesResponse.body()
                }
            } catch (exception: Exception) {
                // A failed category request is ignored; stores and the rate are still loaded.
            }

            // A non-success status leaves the previous store list in place rather than clearing
            // it.
            val storesResponse = api.getStores()
            if (storesResponse.status.isSuccess()) {
                val stores = storesResponse.body<PaginatedResponse<JsonApiStore>>()
                // Each JSON:API resource becomes a Store, taking its id from the resource and
                // every other field from its attributes.
                productsState.value = stores.data.map { store ->
                    val attributes = store.attributes
                    Store(
                        id = store.id,
                        name = attributes.name,
                        address = attributes.address,
                        phone = attributes.phone,
                        imageUrl = attributes.imageUrl,
                        isApproved = attributes.isApproved,
                    )
                }
            }

            val rateResponse = api.getExchangeRate()
            if (rateResponse.status.isSuccess()) {
                val rateData = rateResponse.body<ExchangeRateResponse>()
                // A rate of zero or below is ignored, so the last rate and its date are kept.
                if (rateData.rate > 0) {
                    rateState.value = rateData.rate
                    rateDateState.value = rateData.effectiveDate
                }
            }
        } catch (exception: CancellationException) {
            // Rethrown so that cancellation reaches the caller instead of being swallowed by the
            // general catch below.
            throw exception
        } catch (exception: Exception) {
            // Errors end the refresh quietly.
        } finally {
            loadingState.value = false
        }
    }
}
