package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.ApiError
import app.data.responses.PaginatedResponse
import app.data.responses.PriceReport
import io.ktor.client.call.body
import io.ktor.http.isSuccess

internal class FetchPriceReports(
    private val api: ApiClient,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val reportsState: MutableState<List<PriceReport>?>
) {
    suspend operator fun invoke() {
        try {
            loadingState.setFlag(true)
            // Clears any earlier error first; reportsState is left as is on failure, so a
            // previously loaded list stays visible.
            errorState.value = null
            val response = api.getMyPriceReports()
            if (response.status.isSuccess()) {
                val data = response.body<PaginatedResponse<PriceReport>>()
                reportsState.value = data.data
            } else {
                val err = response.body<ApiError>()
                errorState.value = err.toDisplayMessage()
            }
        } catch (e: Exception) {
            errorState.value = e.message ?: "Error de red"
        } finally {
            // Runs after success, error status and thrown exception alike, so the loading flag is
            // always reset.
            loadingState.setFlag(false)
        }
    }
}

/**
 * The report-list load that ButtonClickHandler kind 0 (retry) and ImageSaveCoroutine (first load)
 * launch: FetchPriceReports, the fuller of its two forms (FetchReportsCoroutine does the same call
 * but keeps an earlier error). The states hold the loading flag, the error message and the list.
 */
@Suppress("UNCHECKED_CAST")
suspend fun fetchStores(
    api: ApiClient,
    isLoading: MutableState<*>,
    errorMessage: MutableState<*>,
    reports: MutableState<*>,
) = FetchPriceReports(
    api,
    isLoading as MutableState<Boolean>,
    errorMessage as MutableState<String?>,
    reports as MutableState<List<PriceReport>?>,
)()
