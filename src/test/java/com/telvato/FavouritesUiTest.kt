/*
 * Drives MainActivity's favourites flows through Compose semantics on a fixed-size screen. It
 * covers the heart on a result for a guest and for a logged-in user, the list reached from the
 * profile, removal, searching again from a favourite, and a session the backend no longer accepts.
 * Koin, the backend and the local favourite cache outlive each test, so @Before logs out, and
 * newUser clears the cache, registers a fresh account and seeds server favourites. The checks
 * cover the screen's text, and also the server's list read back through the same ApiClient.
 */
package com.telvato

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.api.ApiClient
import app.auth.AuthRepository
import app.auth.FavoriteRepository
import app.auth.SessionManager
import app.data.responses.FavoriteProduct
import app.storage.Preferences
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourites from MainActivity: the heart on a result, "Mis favoritos", remove, search a favourite again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavouritesUiTest {
    init {
        TestBackend.url
    }

    /**
     * Launches MainActivity for each test; Koin itself is started only by the first Application.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val koin get() = GlobalContext.get()
    private val auth get() = koin.get<AuthRepository>()

    /** Koin, the backend and the local cache live for the whole JVM: every test starts logged out. */
    @Before
    fun logOut() {
        auth.logout()
        // Clears the stored session as well as the repository's state; waitForIdle lets the UI
        // recompose to the guest screens before the test begins.
        koin.get<SessionManager>().clearSession()
        rule.waitForIdle()
    }

    /** A new user, logged in, with the given favourites on the server and none in the local cache. */
    private fun newUser(vararg favorites: String) = runBlocking {
        koin.get<FavoriteRepository>().queries.clearAllFavorites()
        // System.nanoTime makes every email unique, because registering a taken email fails.
        auth.register("Fav Usuario", "fav${System.nanoTime()}@example.com", "clave-segura", "clave-segura").getOrThrow()
        // The account starts with no favourites, so each toggle adds its product on the server.
        favorites.forEach { koin.get<ApiClient>().toggleFavorite(it) }
    }

    private fun serverFavorites() = runBlocking { koin.get<ApiClient>().client.get("favorites").body<List<FavoriteProduct>>() }.map { it.name }

    private fun text(value: String) = rule.onNodeWithText(value)

    /**
     * Polls for up to 10 seconds until at least one node shows the text, and fails on timeout.
     */
    private fun waitFor(value: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty() }

    private fun field(label: String): SemanticsNodeInteraction = rule.onNode(hasSetTextAction() and hasText(label))

    private fun search(query: String, shown: String) {
        // onNode needs exactly one match, so this assumes the search field is the only text field
        // on screen; the IME action submits the search.
        rule.onNode(hasSetTextAction()).performTextReplacement(query)
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor(shown)
    }

    /**
     * Taps the first result's heart when more than one is shown.
     */
    private fun heart() = rule.onAllNodesWithContentDescription("Favorite").onFirst().performClick()

    private fun openFavorites() {
        text("Perfil").performClick()
        text("Mis favoritos").performScrollTo().performClick()
        text("Mis favoritos").assertExists()
    }

    @Test
    fun aGuestsHeartAsksToLogInAndTheLoginReturnsToTheResults() {
        search("café", "Bs. 182.50")
        heart()
        text("Debes estar registrado para añadir productos a tus favoritos y recibir alertas de precios.").assertExists()
        text("Iniciar sesión").performClick()
        text("Bienvenido a TelvaTo").assertExists()
        field("Correo o teléfono").performTextReplacement("luisa@example.com")
        field("Contraseña").performTextReplacement("luisa12345")
        text("Iniciar sesión").performScrollTo().performClick()
        // The login form must go away; the app then returns to the Buscar tab with the earlier
        // results still there.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Bienvenido a TelvaTo").fetchSemanticsNodes().isEmpty() }
        text("Buscar").assertIsSelected()
        text("Bs. 182.50").assertExists()
    }

    @Test
    fun aLoggedInHeartAddsAndTheFavouritesScreenListsIt() {
        newUser()
        search("café", "Bs. 182.50")
        heart()
        // The favourite is saved asynchronously, so the server's list is polled rather than read
        // once.
        idleUntil { serverFavorites() == listOf("Café molido") }
        // Saved in the local cache too.
        assertEquals(listOf("p3"), koin.get<FavoriteRepository>().getAllFavorites().executeAsList().map { it.id })
        openFavorites()
        waitFor("Fama de América")
        text("Café molido").assertExists()
        text("Desde Bs. 182.50").assertExists()
    }

    @Test
    fun removingAFavouriteEmptiesTheListAndTheServerAndBackShowsTheProfile() {
        newUser("p1")
        openFavorites()
        waitFor("Desde Bs. 43.80")
        rule.onNode(hasContentDescription("Quitar de favoritos")).performClick()
        waitFor("Aún no tienes productos favoritos")
        idleUntil { serverFavorites().isEmpty() }
        // The arrow goes back as the system back does: a logged-in user gets the profile again, not the login form.
        rule.onNode(hasContentDescription("Regresar")).performClick()
        waitFor("Fav Usuario")
        text("Bienvenido a TelvaTo").assertDoesNotExist()
    }

    @Test
    fun tappingAFavouriteAndBuscarShowsItsResults() {
        newUser("p3")
        openFavorites()
        waitFor("Café molido")
        text("Café molido").performClick()
        text("¿Buscar este producto?").assertExists()
        text("Cancelar").performClick()
        text("¿Buscar este producto?").assertDoesNotExist()
        text("Café molido").performClick()
        // The dialog's button and the tab share the text "Buscar"; the ancestor filter picks the
        // dialog's.
        rule.onNode(hasText("Buscar") and hasAnyAncestor(isDialog())).performClick()
        waitFor("Bs. 182.50")
        text("Buscar").assertIsSelected()
        text("1 resultados para \"Café molido\"").assertExists()
    }

    @Test
    fun anEndedSessionShowsTheLoginMessage() {
        newUser("p1")
        // Swaps the saved token for one the backend refuses, so the favourites request fails while
        // the app still treats the user as logged in.
        koin.get<Preferences>().saveToken("caducado")
        openFavorites()
        waitFor("Inicia sesión para ver tus favoritos")
    }
}
