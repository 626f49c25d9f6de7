package com.telvato

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import app.api.ApiClient
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.auth.AuthRepository
import backend.Backend
import java.net.ServerSocket
import app.auth.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "Mis reportes", the reports to validate and the vote, from the "Perfil" tab through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyReportsTest {
    init {
        TestBackend.url
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val koin get() = GlobalContext.get()
    private val auth get() = koin.get<AuthRepository>()

    @Before
    fun logOut() {
        auth.logout()
        koin.get<SessionManager>().clearSession()
        rule.waitForIdle()
    }

    private fun text(value: String) = rule.onNodeWithText(value)

    private fun count(value: String) = rule.onAllNodesWithText(value).fetchSemanticsNodes().size

    private fun waitFor(value: String) = rule.waitUntil(10_000) { count(value) > 0 }

    /** Logs in and opens a row of the profile. */
    private fun open(email: String, password: String, row: String) {
        runBlocking { auth.login(email, password).getOrThrow() }
        text("Perfil").performClick()
        waitFor(row)
        text(row).performScrollTo().performClick()
    }

    @Test
    fun aUsersReportsListAndTheVerifiedTabShowsOnlyTheVerifiedOnes() {
        open("jose@example.com", "clave12345", "Mis reportes")
        waitFor("Café molido")
        // r2, r3 (pending, at Excelsior Gama), r7 and r10.
        assertEquals(listOf(2, 2, 1, 1, 1), listOf("Harina PAN de maíz blanco", "Excelsior Gama Santa Eduvigis", "Café molido", "Leche completa en polvo", "Pendiente").map(::count))
        text("Verificados").performClick()
        rule.waitUntil(5_000) { count("Pendiente") == 0 }
        assertEquals(listOf(1, 1, 1, 1, 3), listOf("Harina PAN de maíz blanco", "Excelsior Gama Santa Eduvigis", "Café molido", "Leche completa en polvo", "Verificado").map(::count))
    }

    /** Koin's client calls a free port (the shared backend keeps running for the other tests); a backend then started there answers "Reintentar". */
    @Test
    fun withoutTheBackendTheErrorShowsAndRetryLoadsOnceItAnswers() {
        val original = koin.get<ApiClient>()
        val port = ServerSocket(0).use { it.localPort }
        val url = System.getProperty("telvato.api.url")
        System.setProperty("telvato.api.url", "http://127.0.0.1:$port/api/")
        val client = try {
            ApiClient { "token-jose" }
        } finally {
            System.setProperty("telvato.api.url", url)
        }
        koin.declare(client, allowOverride = true)
        val restarted = Backend()
        try {
            open("jose@example.com", "clave12345", "Mis reportes")
            waitFor("Reintentar")
            text("Connection refused").assertExists()
            restarted.start(port)
            text("Reintentar").performClick()
            waitFor("Café molido")
            text("Reintentar").assertDoesNotExist()
        } finally {
            restarted.stop()
            koin.declare(original, allowOverride = true)
        }
    }

    private fun HttpResponse.json() = runBlocking { Json.parseToJsonElement(bodyAsText()).jsonObject }

    /**
     * A new user's report (so that no seed report changes): José sees it among the reports to validate
     * and votes it correct. The backend holds his vote: his list drops it, and Luisa's vote down is
     * counted beside one vote up. María's second vote down rejects it, as the other tests expect.
     */
    @Test
    fun anotherUserVotesAPendingReportCorrectAndTheBackendHoldsTheVote() {
        val api = koin.get<ApiClient>()
        val id = runBlocking {
            auth.register("Rita Reportera", "rita${System.nanoTime()}@example.com", "clave-segura", "clave-segura").getOrThrow()
            api.createPriceReport("p6", "s4", 80.0, 2.2, null).json()["data"]!!.jsonObject["id"]!!.jsonPrimitive.content
        }
        open("jose@example.com", "clave12345", "Validar reportes")
        waitFor("Jabón en polvo")
        // The newest report comes first.
        rule.onAllNodesWithText("Correcto").onFirst().performClick()
        waitFor("Tu voto: ")
        idleUntil { runBlocking { api.client.get("price-reports/pending").json() }["data"]!!.jsonArray.none { it.jsonObject["id"]!!.jsonPrimitive.content == id } }
        val replies = listOf("luisa@example.com" to "luisa12345", "maria@example.com" to "secreto123").map { (email, password) ->
            runBlocking { auth.login(email, password).getOrThrow(); api.validatePriceReport(id, false).json() }
        }
        assertEquals(listOf("1", "1", "rechazado"), listOf("positive_votes", "negative_votes").map { replies[0][it]!!.jsonPrimitive.content } + replies[1]["status"]!!.jsonPrimitive.content)
    }

    /** The price check of a search result's detail: a guest's vote gets the code's message in a dialog. */
    @Test
    fun aGuestsVoteInTheDetailShowsTheMessageInstead() {
        rule.onNode(hasSetTextAction()).performTextInput("harina")
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor("Excelsior Gama Santa Eduvigis")
        text("Excelsior Gama Santa Eduvigis").performClick()
        // The price trend is in: the price check below it no longer moves.
        waitFor("Tendencia de Precios")
        text("Correcto").performScrollTo().performClick()
        val message = "Debes estar registrado para poder validar la veracidad de los precios reportados por la comunidad."
        waitFor(message)
        text("Cancelar").performClick()
        rule.waitUntil(5_000) { count(message) == 0 }
        text("Pendiente de validación").assertExists()
    }
}
