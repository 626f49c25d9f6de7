package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The store callback of the wizard's store step: productsState is the loaded store list, and the
 * states handed to lookupNearbyStores are, in its order, addressState the loading flag,
 * resultState the chosen store and selectedState the wizard step.
 */
class ProductLookupAction(
    private val scope: CoroutineScope,
    private val productsState: MutableState<List<Store>>,
    private val resultState: MutableState<Store?>,
    private val repository: ApiClient,
    private val addressState: MutableState<Boolean>,
    private val selectedState: MutableState<Int>,
) : (String, String, Double?, Double?) -> Unit {
    override operator fun invoke(name: String, address: String, unit: Double?, price: Double?) {
        // Exact, case-sensitive name match against the loaded list; the first match wins and needs
        // no network call.
        val matched = productsState.value.firstOrNull { amount -> amount.name == name }
        if (matched != null) {
            resultState.value = matched
        } else {
            // Only a miss launches the lookup on scope; invoke returns before it finishes.
            scope.launch {
                lookupNearbyStores(
                    repository,
                    name,
                    address,
                    unit,
                    price,
                    addressState,
                    resultState,
                    productsState,
                    selectedState,
                )
            }
        }
    }
}
