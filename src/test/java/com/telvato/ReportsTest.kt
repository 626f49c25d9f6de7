/*
 * Calls the app's screen classes directly, without any UI, against the shared backend: a
 * CameraViewModel from Koin, a ButtonClickHandler and a SubmitProductAction. Each writes into
 * Compose state holders that the test reads afterwards. Sessions are switched by logging seed
 * users in and out through AuthRepository. View-model work that resumes on the main looper is
 * advanced with idleUntil before its state is checked.
 */
package com.telvato

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient
import app.auth.AuthRepository
import app.auth.SessionManager
import app.data.responses.PriceReport
import app.data.responses.Product
import app.ui.screens.CameraViewModel
import app.ui.screens.LoadedState
import app.ui.screens.RegisterError
import app.ui.screens.ButtonClickHandler
import app.ui.screens.SubmitProductAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Report lists and product registration, through the app's classes against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    init {
        TestBackend.url
    }

    private val koin get() = GlobalContext.get()
    private val auth get() = koin.get<AuthRepository>()

    /** Logs out and drops the cached bearer token at once (logout does it in the background). */
    private fun logout() {
        auth.logout()
        // Clearing the session right after logout means the next request carries no token, with no
        // wait for the background logout.
        koin.get<SessionManager>().clearSession()
    }

    @Test
    fun pendingReportsAreOtherUsersUnvotedOnes() {
        logout()
        val guest = koin.get<CameraViewModel>()
        // Logged out, the list load ends in RegisterError, and the backend's own message is kept.
        idleUntil { guest.reportsState.value is RegisterError }
        assertEquals("Unauthenticated.", (guest.reportsState.value as RegisterError).message)

        runBlocking { auth.login("luisa@example.com", "luisa12345").getOrThrow() }
        val vm = koin.get<CameraViewModel>()
        idleUntil { vm.reportsState.value is LoadedState }
        // r5 is another user's too, but Luisa has voted on it already.
        assertEquals(setOf("r3", "r9"), (vm.reportsState.value as LoadedState).reports.map { (it as PriceReport).id }.toSet())
    }

    @Test
    fun retryAfterAnErrorShowsTheListAndClearsTheError() {
        val loading = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val reports = mutableStateOf<List<PriceReport>?>(null)
        logout()
        // runBlocking waits for everything the handler launches in this scope, so the holders are
        // final before the asserts.
        runBlocking { ButtonClickHandler(0, this, koin.get<ApiClient>(), loading, error, reports).invoke() }
        // Logged out, the error holder gets the Spanish session-expired text rather than the
        // backend's message.
        assertEquals("Tu sesión ha expirado. Por favor inicia sesión nuevamente.", error.value)

        runBlocking {
            auth.login("jose@example.com", "clave12345").getOrThrow()
            // The same holders are reused, so this run shows what a retry does to the state left
            // by the failed one.
            ButtonClickHandler(0, this, koin.get<ApiClient>(), loading, error, reports).invoke()
        }
        assertNull(error.value)
        // A success clears the earlier error, fills the list in the backend's order and sets
        // loading back to false.
        assertEquals(listOf("r3", "r2", "r7", "r10"), reports.value!!.map { it.id })
        assertEquals(false, loading.value)
    }

    @Test
    fun registeringAProductPicksItWithItsBrandAndUnit() {
        val product = mutableStateOf<Product?>(null)
        val products = mutableStateOf(emptyList<Product>())
        val step = mutableStateOf(1)
        runBlocking {
            auth.login("maria@example.com", "secreto123").getOrThrow()
            // Arguments are positional. invoke takes the name, brand, unit and category id "c2",
            // and the step holder starts at 1.
            SubmitProductAction(this, koin.get(), SnackbarHostState(), mutableStateOf(false), product, mutableStateOf(true),
                mutableStateOf(null), products, step).invoke("Queso blanco", "Paisa", "1 kg", "c2")
        }
        assertEquals(listOf("Queso blanco", "Paisa", "1 kg"), product.value!!.let { listOf(it.name, it.brand, it.unit) })
        assertEquals(listOf(product.value), products.value)
        // The product is selected, added to the list, and the step advances from 1 to 2.
        assertEquals(2, step.value)
    }
}
