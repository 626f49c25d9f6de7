/*
 * Creates a store on the server from the typed name, address and optional coordinates, then
 * refreshes the store list, writing each result into Compose states that the caller observes.
 * FetchNearbyStores.invoke wraps the work in the loading flag, and createStore posts the store,
 * maps the JSON:API reply into a Store for resultState, then loads all stores into storesState.
 * Each path, whether success, a rejected post or a thrown exception, ends with stepState at 3, so
 * the screen moves on even when the server fails.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.data.responses.PaginatedResponse
import app.data.responses.Store
import io.ktor.client.call.body
import io.ktor.http.isSuccess

internal class FetchNearbyStores(
    private val api: ApiClient,
    private val name: String,
    private val address: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<Store?>,
    private val storesState: MutableState<List<Store>>,
    private val stepState: MutableState<Int>
) {
    /**
     * The finally clears the loading flag whether createStore returns or throws. A throw anywhere,
     * including in the list fetch after a successful post, overwrites resultState with the local
     * store.
     */
    suspend operator fun invoke() {
        loadingState.setEnabled(true)
        try {
            createStore()
        } catch (e: Exception) {
            // Fallback local: crear store mock con los datos ingresados
            resultState.value = Store(name, address)
            stepState.value = 3
        } finally {
            loadingState.setEnabled(false)
        }
    }

    private suspend fun createStore() {
        // Missing coordinates fall back to the default constants, so the post is never blocked by
        // absent location.
        val lat = latitude ?: DEFAULT_LATITUDE
        val lng = longitude ?: DEFAULT_LONGITUDE

        val postResponse = api.createStore(name, address, lat, lng)
        if (postResponse.status.isSuccess()) {
            val storeResp = postResponse.body<SingleResponse<JsonApiStore>>()
            val jStore = storeResp.data
            resultState.value = Store(
                id = jStore.id,
                name = jStore.attributes.name,
                address = jStore.attributes.address,
                phone = jStore.attributes.phone,
                imageUrl = jStore.attributes.imageUrl,
                isApproved = jStore.attributes.isApproved
            )

            // A failed list request leaves storesState as it was but still advances the step.
            val listResponse = api.getStores()
            if (listResponse.status.isSuccess()) {
                val paginated = listResponse.body<PaginatedResponse<JsonApiStore>>()
                // Each JSON:API entry's id and attributes are flattened into a Store, the same
                // mapping used for the created store above.
                storesState.value = paginated.data.map { js ->
                    Store(
                        id = js.id, name = js.attributes.name, address = js.attributes.address,
                        phone = js.attributes.phone, imageUrl = js.attributes.imageUrl,
                        isApproved = js.attributes.isApproved
                    )
                }
            }
            stepState.value = 3
        } else {
            // Same local store as the exception path, with the typed name and address.
            resultState.value = Store(name, address)
            stepState.value = 3
        }
    }
}

/** The store creation that ProductLookupAction launches when no loaded store has the name. */
suspend fun lookupNearbyStores(
    api: ApiClient,
    name: String,
    address: String,
    latitude: Double?,
    longitude: Double?,
    loadingState: MutableState<Boolean>,
    resultState: MutableState<Store?>,
    storesState: MutableState<List<Store>>,
    stepState: MutableState<Int>,
) = FetchNearbyStores(api, name, address, latitude, longitude, loadingState, resultState, storesState, stepState)()
