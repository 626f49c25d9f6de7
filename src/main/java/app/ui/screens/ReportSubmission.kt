package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.ApiError
import app.data.responses.Product
import app.data.responses.Store
import app.imagepicker.PickedImage
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the report wizard's last step (FormSubmitAction mode 1): uploads the evidence
 * photo, if one was picked and not sent yet (POST price-reports/upload-evidence), then creates the
 * report (POST price-reports) with the product, the store, the price in bolívares (the text of the
 * price field) and in dollars. Success or the backend's message lands in successMessage or
 * errorMessage; submitting ends false either way.
 */
@Suppress("UNCHECKED_CAST")
class ReportSubmission(
    private val api: ApiClient,
    private val product: MutableState<Any?>,
    private val store: MutableState<Any?>,
    private val priceVes: MutableState<Any?>,
    private val priceUsd: MutableState<Any?>,
    private val photo: MutableState<Any?>,
    private val evidenceUrl: MutableState<Any?>,
    private val successMessage: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val submitting: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        errorMessage.value = null
        try {
            val image = photo.value as PickedImage?
            if (image != null && evidenceUrl.value == null) {
                evidenceUrl.value = api.uploadEvidence(image.bytes, image.filename).checked().body<UploadResponse>().url
            }
            api.createPriceReport(
                (product.value as Product).id,
                (store.value as Store).id,
                (priceVes.value as String).toDouble(),
                priceUsd.value as Double?,
                evidenceUrl.value as String?,
            ).checked()
            successMessage.value = "¡Reporte enviado! Otros usuarios lo validarán pronto."
        } catch (e: Exception) {
            errorMessage.value = e.message ?: "Error al enviar el reporte"
        }
        submitting.value = false
    }

    private suspend fun HttpResponse.checked(): HttpResponse =
        if (status.isSuccess()) this else throw Exception(body<ApiError>().toDisplayMessage())
}
