package com.telvato

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.api.ApiClient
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
}
