/*
 * Either settles the store choice immediately from memory or hands off to a suspend lookup that
 * receives all four states. In the second case the result appears in resultState later, and the
 * caller gets nothing back.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The store callback of the wizard's store step: a store of the loaded list by its name, else a new
 * one through lookupNearbyStores.
 */
class ProductLookupAction(
    private val scope: CoroutineScope,
    private val storesState: MutableState<List<Store>>,
    private val resultState: MutableState<Store?>,
    private val repository: ApiClient,
    private val loadingState: MutableState<Boolean>,
    private val stepState: MutableState<Int>,
) : (String, String, Double?, Double?) -> Unit {
    override operator fun invoke(name: String, address: String, latitude: Double?, longitude: Double?) {
        // Name equality is exact and case-sensitive; with duplicate names the first store wins,
        // and an empty list always falls through to the lookup.
        val matched = storesState.value.firstOrNull { store -> store.name == name }
        if (matched != null) {
            resultState.value = matched
        } else {
            scope.launch {
                lookupNearbyStores(
                    repository,
                    name,
                    address,
                    latitude,
                    longitude,
                    loadingState,
                    resultState,
                    storesState,
                    stepState,
                )
            }
        }
    }
}
