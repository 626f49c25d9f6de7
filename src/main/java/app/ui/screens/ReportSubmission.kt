package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.ApiError
import app.data.responses.Product
import app.data.responses.Store
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the report wizard's last step (FormSubmitAction mode 1): uploads the evidence
 * photo, if one was picked (POST price-reports/upload-evidence), then creates the report (POST
 * price-reports) with the product, the store and the price in bolívares and in dollars: the amount
 * as typed in its currency (0 bolívares, 1 dollars) and converted at the rate. message gets [SENT]
 * or the backend's message; submitting ends false either way.
 */
@Suppress("UNCHECKED_CAST")
class ReportSubmission(
    private val api: ApiClient,
    private val product: MutableState<Any?>,
    private val store: MutableState<Any?>,
    private val amount: MutableState<Any?>,
    private val currency: MutableState<Any?>,
    private val rate: MutableState<Any?>,
    private val photoName: MutableState<Any?>,
    private val photoBytes: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val submitting: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.value = try {
            val typed = (amount.value as String).toDouble()
            val rate = rate.value as Double
            val inBolivares = currency.value == 0
            val name = photoName.value as String
            val evidenceUrl = if (name.isEmpty()) null
                else api.uploadEvidence(photoBytes.value as ByteArray, name).checked().body<UploadResponse>().url
            api.createPriceReport(
                (product.value as Product).id, (store.value as Store).id,
                if (inBolivares) typed else typed * rate, if (inBolivares) typed / rate else typed, evidenceUrl,
            ).checked()
            SENT
        } catch (e: Exception) {
            e.message ?: "Error al enviar el reporte"
        }
        submitting.value = false
    }

    private suspend fun HttpResponse.checked(): HttpResponse =
        if (status.isSuccess()) this else throw Exception(body<ApiError>().toDisplayMessage())

    companion object {
        const val SENT = "¡Reporte enviado! Otros usuarios lo validarán pronto."
    }
}
