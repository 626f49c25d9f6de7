/*
 * Searches products for the trimmed query held in state and replaces the result state with the
 * mapped products. A blank query clears the results at once and sends no request. The body is
 * decoded first as a paginated wrapper and then as a bare list.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.PaginatedResponse
import app.data.responses.Product
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.coroutines.delay
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class SearchProductsTask(
    private val api: ApiClient,
    private val json: Json,
    private val queryState: MutableState<String>,
    private val resultsState: MutableState<List<Product>>,
) {
    suspend fun run() {
        val query = queryState.value.trim()
        if (query.isEmpty()) {
            resultsState.value = emptyList()
            return
        }

        // The delay is a suspension point outside the try, so a run cancelled during these 250 ms
        // ends before any request is sent.
        delay(250)
        try {
            val response = api.getProducts(query)
            // A non-success status returns early and keeps the earlier results.
            if (!response.status.isSuccess()) return

            val raw = response.bodyAsText()
            // The body is either a paginated response or a plain list.
            val items = try {
                json.decodeFromString(PaginatedResponse.serializer(JsonApiProduct.serializer()), raw).data
            } catch (paginatedFailure: Exception) {
                try {
                    json.decodeFromString(ListSerializer(JsonApiProduct.serializer()), raw)
                } catch (listFailure: Exception) {
                    // If both decodings fail, the results become empty, unlike a failed request,
                    // which keeps them unchanged.
                    emptyList()
                }
            }
            resultsState.value = items.map { product ->
                val attributes = product.attributes
                Product(
                    id = product.id,
                    name = attributes.name,
                    brand = attributes.brand,
                    description = attributes.description,
                    barcode = attributes.barcode,
                    imageUrl = attributes.imageUrl,
                    unit = attributes.unit,
                    isApproved = attributes.isApproved,
                    createdAt = attributes.createdAt,
                )
            }
        } catch (exception: Exception) {
            // Failures leave the current results unchanged.
        }
    }
}
