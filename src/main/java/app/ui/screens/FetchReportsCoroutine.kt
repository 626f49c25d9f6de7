/*
 * Loads price reports through getMyPriceReports into Compose state: a loading flag, the report
 * list and an error message. run must be called from a coroutine.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.ApiError
import app.data.responses.PaginatedResponse
import app.data.responses.PriceReport
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess

class FetchReportsCoroutine(
    private val repository: ApiClient,
    private val loadingState: MutableState<Boolean>,
    private val reportState: MutableState<List<PriceReport>>,
    private val errorState: MutableState<String?>,
) {
    suspend fun run() {
        loadingState.value = true
        try {
            val response = repository.getMyPriceReports()
            // Only the page's data list is kept; on an error status the body is decoded as
            // ApiError instead, and the previous list stays in place.
            if (response.status.isSuccess()) {
                val page = response.body<PaginatedResponse<PriceReport>>()
                reportState.value = page.data
            } else {
                val error = response.body<ApiError>()
                errorState.value = error.toDisplayMessage()
            }
        } catch (exception: Exception) {
            errorState.value = exception.message ?: "Error de red"
        } finally {
            loadingState.value = false
        }
    }
}
