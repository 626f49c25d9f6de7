package app.ui.screens

import androidx.compose.material3.SnackbarHostState as D2_2
import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callable taking name, brand, unit and viewFactory; it starts registration on scope and returns
 * at once, without reporting the outcome to the caller.
 * The six states are registerProductAction's, in its order: loading, product, isSaving, savedName,
 * products and step.
 */
class SubmitProductAction(
    private val scope: CoroutineScope,
    private val repository: ApiClient,
    private val navigator: D2_2,
    private val nameState: MutableState<Boolean>,
    private val brandState: MutableState<Product?>,
    private val unitState: MutableState<Boolean>,
    private val priceState: MutableState<String?>,
    private val addressState: MutableState<List<Product>>,
    private val storeState: MutableState<Int>,
) : (String, String, String, String?) -> Unit {
    override operator fun invoke(name: String, brand: String, unit: String, viewFactory: String?) {
        scope.launch {
            // Brand and unit come before name here, unlike invoke's own order; keep positions
            // aligned when editing.
            registerProductAction(
                brand,
                unit,
                repository,
                name,
                viewFactory,
                navigator,
                nameState,
                brandState,
                unitState,
                priceState,
                addressState,
                storeState,
            )
        }
    }
}
