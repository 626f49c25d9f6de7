/*
 * Loads favorites in two stages. Cached rows are shown first if any exist, then the server list
 * from GET favorites replaces them both in state and in the local repository. A failed cache read
 * is ignored, and other failures set an Error state.
 */
package app.ui.screens

import app.data.responses.FavoriteProduct
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FavoritesLoader.loadFavorites() {
    try {
        // 1. Load local first
        try {
            val local = withContext(Dispatchers.IO) { repository.getAllFavorites().executeAsList() }
            if (local.isNotEmpty()) {
                state.value = FavoritesLoadState.Loaded(local.map {
                    FavoriteProduct(it.id, it.id, it.name, it.brand, it.imageUrl, it.priceVes)
                })
            }
        } catch (e: Exception) {
            // Local cache failures are ignored; the remote fetch follows
        }

        // 2. Fetch Remote
        val response = api.client.get("favorites")

        // A 401 gets its own sign-in message, and any other status outside 200..299 gets a generic
        // one. Both end in the outer catch.
        if (response.status.value == 401) {
            throw Exception("Inicia sesión para ver tus favoritos")
        }
        if (response.status.value !in 200..299) {
            throw Exception("Error al cargar tus favoritos")
        }

        val products: List<FavoriteProduct> = response.body()
        state.value = FavoritesLoadState.Loaded(products)

        // Update local cache
        val local = withContext(Dispatchers.IO) { repository.getAllFavorites().executeAsList() }
        // The cache is rewritten as a whole: every cached row is deleted, then each server product
        // is inserted. Favorites removed on the server therefore also leave the cache.
        local.forEach { repository.deleteFavorite(it.id) }
        products.forEach { entry ->
            // Map to the cached SearchResult entity
            repository.insertFavorite(
                app.data.responses.SearchResult(
                    productId = entry.productId,
                    name = entry.name,
                    brand = entry.brand,
                    imageUrl = entry.imageUrl,
                    storeName = "Tienda Registrada",
                    storeAddress = "Dirección",
                    priceVes = entry.minPriceVes,
                    priceUsd = entry.minPriceVes?.let { it / 45.0 }
                )
            )
        }
    } catch (e: Exception) {
        // Any failure after data is shown is dropped here, including one while rewriting the
        // cache, so the list stays visible.
        if (state.value !is FavoritesLoadState.Loaded) {
            state.value = FavoritesLoadState.Error(e.message ?: "Error al cargar favoritos")
        }
    }
}
