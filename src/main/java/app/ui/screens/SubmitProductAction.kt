package app.ui.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callable taking name, brand, unit and category id; it starts registration on scope and returns
 * at once, without reporting the outcome to the caller.
 * The six states are registerProductAction's, in its order: loading, product, formVisible,
 * savedName, products and step.
 */
class SubmitProductAction(
    private val scope: CoroutineScope,
    private val repository: ApiClient,
    private val snackbar: SnackbarHostState,
    private val loadingState: MutableState<Boolean>,
    private val productState: MutableState<Product?>,
    private val formVisibleState: MutableState<Boolean>,
    private val savedNameState: MutableState<String?>,
    private val productsState: MutableState<List<Product>>,
    private val stepState: MutableState<Int>,
) : (String, String, String, String?) -> Unit {
    override operator fun invoke(name: String, brand: String, unit: String, categoryId: String?) {
        scope.launch {
            // Brand and unit come before name here, unlike invoke's own order; keep positions
            // aligned when editing.
            registerProductAction(
                brand,
                unit,
                repository,
                name,
                categoryId,
                snackbar,
                loadingState,
                productState,
                formVisibleState,
                savedNameState,
                productsState,
                stepState,
            )
        }
    }
}
