package com.telvato

import app.api.ApiClient
import app.auth.AuthRepository
import app.data.responses.FavoriteProduct
import app.ui.screens.ActionLambda
import app.ui.screens.FavoritesLoaded
import app.ui.screens.SelectionState
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The favourites view model as Koin builds it: server list, local cache, removal. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    init {
        TestBackend.url
    }

    private val koin get() = GlobalContext.get()

    @Test
    fun loadRewritesTheCacheAndRemovalReachesTheServer() {
        runBlocking { koin.get<AuthRepository>().login("maria@example.com", "secreto123").getOrThrow() }
        val vm = koin.get<SelectionState>()
        vm.refresh()
        idleUntil { vm.state.value is FavoritesLoaded }
        val items = (vm.state.value as FavoritesLoaded).items
        // The lowest of the newest price in each store: 43.80 at the Valencia store.
        assertEquals(listOf("p1" to 43.80, "p3" to 182.50), items.map { it.productId to it.minPriceVes })
        // The cache is rewritten after the list shows.
        idleUntil { vm.repository.getAllFavorites().executeAsList().map { it.id }.sorted() == listOf("p1", "p3") }

        ActionLambda(vm, 0, items[0]).invoke()
        idleUntil { (vm.state.value as FavoritesLoaded).items.size == 1 }
        assertEquals(listOf("p3"), vm.repository.getAllFavorites().executeAsList().map { it.id })
        val api = koin.get<ApiClient>()
        idleUntil { runBlocking { api.client.get("favorites").body<List<FavoriteProduct>>() }.map { it.productId } == listOf("p3") }
    }
}
