/*
 * Loads the pending price reports for a CameraViewModel and mirrors each stage in its
 * reportsState: loading, then the page's data or an error message. The wrapper class lets a
 * coroutine launcher run this load as a suspend lambda, ignoring both the scope and the
 * continuation.
 */
package app.ui.screens

import app.data.responses.ApiError
import app.data.responses.PaginatedResponse
import app.data.responses.PriceReport
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint:standard:function-naming")
suspend fun fetchPendingReports(vm: CameraViewModel) {
    vm.reportsState.value = LoadingState.INSTANCE
    try {
        val response =
            vm.repository.client.get {
                url("price-reports/pending")
            }
        if (response.status.isSuccess()) {
            val paginated = response.body<PaginatedResponse<PriceReport>>()
            vm.reportsState.value = LoadedState(paginated.data)
        } else {
            // A non-success status is read as an ApiError body, and its message is what the screen
            // state carries.
            val error = response.body<ApiError>()
            vm.reportsState.value = RegisterError(error.message)
        }
    } catch (e: Exception) {
        // Network failures and body-decoding failures both end here; a null message falls back to
        // a fixed text.
        vm.reportsState.value = RegisterError(e.message ?: "Error al cargar reportes pendientes")
    }
}

/** The launch block of CameraViewModel's first load: fetchPendingReports for its view model. */
class FetchPendingReports(
    private val vm: CameraViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchPendingReports(vm)
}
