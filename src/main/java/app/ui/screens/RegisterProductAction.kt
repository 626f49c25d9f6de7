/*
 * Creates a product through the API and applies the result to Compose state owned by the caller.
 * On success it maps the response into a Product, hides the form, selects and remembers the new
 * product, moves it to the front of the list and sets step to 2. On failure it shows a message
 * through the presenter. loading stays true for the whole call and is reset in finally on every
 * path.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.ApiError
import app.data.responses.Product
import app.ui.UiPresenter
import app.ui.showError
import io.ktor.client.call.body
import io.ktor.http.isSuccess

suspend fun registerProductAction(
    brand: String,
    unit: String,
    api: ApiClient,
    name: String,
    categoryId: String?,
    presenter: UiPresenter,
    loading: MutableState<Boolean>,
    product: MutableState<Product?>,
    formVisible: MutableState<Boolean>,
    savedName: MutableState<String?>,
    products: MutableState<List<Product>>,
    step: MutableState<Int>
) {
    loading.value = true
    try {
        // A blank brand is sent as null, and a blank unit is replaced by "unidad".
        val response = api.createProduct(
            name = name,
            brand = brand.takeIf { it.isNotBlank() },
            categoryId = categoryId,
            unit = unit.takeIf { it.isNotBlank() } ?: "unidad"
        )
        // isSuccess accepts only 2xx statuses. Any other status goes to the error branch.
        if (response.status.isSuccess()) {
            // If the body doesn't match SingleResponse<JsonApiProduct>, this throws, and the outer
            // catch reports the error.
            val createdProduct = response.body<SingleResponse<JsonApiProduct>>().data
            val mapped = Product(
                id = createdProduct.id,
                name = createdProduct.attributes.name,
                brand = createdProduct.attributes.brand,
                description = createdProduct.attributes.description,
                barcode = createdProduct.attributes.barcode,
                imageUrl = createdProduct.attributes.imageUrl,
                unit = createdProduct.attributes.unit,
                isApproved = createdProduct.attributes.isApproved,
                createdAt = createdProduct.attributes.createdAt
            )
            product.value = mapped
            formVisible.value = false
            savedName.value = createdProduct.attributes.name
            // This removes any entry with the same id before prepending. For example, [A, B,
            // N-old] with a new N becomes [N, A, B].
            products.value = listOf(mapped) + products.value.filter { it.id != mapped.id }
            step.value = 2
        } else {
            // An unreadable error body falls back to the generic message
            val errorBody = try {
                response.body<ApiError>()
            } catch (e: Exception) {
                null
            }
            // The generic text covers both an unreadable body and a null display message. For
            // example, a 422 status with no usable body gives "No se pudo registrar el producto
            // (422)."
            val message = errorBody?.toDisplayMessage()
                ?: "No se pudo registrar el producto (${response.status.value})."
            presenter.showError(message)
        }
    } catch (e: Exception) {
        // This catches failures from the request and from decoding the success body. An exception
        // without a message falls back to "Intenta nuevamente".
        presenter.showError("Error al registrar producto: ${e.message ?: "Intenta nuevamente"}")
    } finally { loading.value = false }
}
