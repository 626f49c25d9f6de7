/*
 * Drives the profile's help, contact, donation and about screens through MainActivity after
 * logging in through the guest's login form. One test expects the FAQ and contact details from the
 * backend, with answers that open and close; another expects the built-in ones when the backend
 * cannot be reached. To make that happen it swaps a new AuthRepository into the shared Koin graph
 * and restores the previous one in finally, because Koin lives for the whole JVM. The support test
 * reads what TestBackend.backend recorded, and the donation test reads the system clipboard.
 */
package com.telvato

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.api.ApiClient
import app.auth.AuthRepository
import app.storage.Preferences
import java.net.ServerSocket
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Help, contact, donations and about, opened from the "Perfil" tab through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HelpTest {
    init {
        TestBackend.url
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val koin get() = GlobalContext.get()
    private val auth get() = koin.get<AuthRepository>()

    private fun text(value: String) = rule.onNodeWithText(value)

    /**
     * Scrolls first because the rows can sit below the visible part of the screen.
     */
    private fun click(value: String) = text(value).performScrollTo().performClick()

    private fun field(hint: String): SemanticsNodeInteraction = rule.onNode(hasSetTextAction() and hasText(hint))

    private fun shown(value: String) = rule.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(value: String) = rule.waitUntil(10_000) { shown(value) }

    /** Logs in on the guest's "Perfil" (the login form) and waits for the profile's rows. */
    private fun openProfile() {
        // Logging out first makes Perfil show the login form whatever state an earlier test left
        // behind.
        auth.logout()
        text("Perfil").performClick()
        waitFor("Bienvenido a TelvaTo")
        field("Correo o teléfono").performTextReplacement("luisa@example.com")
        field("Contraseña").performTextReplacement("luisa12345")
        click("Iniciar sesión")
        waitFor("Ayuda y soporte")
    }

    @Test
    fun faqShowsTheBackendsQuestionsAndOpensAnAnswer() {
        openProfile()
        click("Ayuda y soporte")
        waitFor("¿Cómo reporto un precio?")
        listOf("¿Cuándo se verifica un reporte?", "¿De dónde sale la tasa del dólar?", "soporte@example.com", "02125550199")
            .forEach { text(it).assertExists() }
        // This question appears only in the built-in list, so its absence shows the screen is
        // using the backend's questions.
        text("¿Cómo funciona el Trust Score?").assertDoesNotExist()
        val answer = "Usamos la tasa oficial publicada por el BCV."
        text(answer).assertDoesNotExist()
        click("¿De dónde sale la tasa del dólar?")
        text(answer).assertExists()
        // A second tap on the same question closes its answer again.
        click("¿De dónde sale la tasa del dólar?")
        text(answer).assertDoesNotExist()
    }

    /** The help screen's repository calls a closed port (the shared backend keeps running for the other tests). */
    @Test
    fun withoutTheBackendTheBuiltInQuestionsAndContactShow() {
        openProfile()
        val original = auth
        // ServerSocket(0) takes a free port and use closes it at once, so a connection to that
        // port is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val url = System.getProperty("telvato.api.url")
        // The property is changed only while this ApiClient is built and is restored in finally,
        // so other clients keep the shared backend's URL.
        System.setProperty("telvato.api.url", "http://127.0.0.1:$closedPort/api/")
        val unreachable = try {
            ApiClient { koin.get<Preferences>().getToken() }
        } finally {
            System.setProperty("telvato.api.url", url)
        }
        // allowOverride replaces the AuthRepository single, and every later
        // koin.get<AuthRepository>() returns the unreachable one until the finally block.
        koin.declare(AuthRepository(unreachable, koin.get(), koin.get()), allowOverride = true)
        try {
            // The profile's screens take the repository when "Perfil" is drawn again.
            text("Buscar").performClick()
            text("Perfil").performClick()
            click("Ayuda y soporte")
            waitFor("marialopez@mail.example")
            listOf("¿Cómo funciona el Trust Score?", "¿Cómo reporto una tienda nueva?", "¿Qué precios debo reportar?", "¿La app funciona sin internet?", "María López")
                .forEach { text(it).assertExists() }
            click("¿La app funciona sin internet?")
            waitFor("Sí, TelvaTo guarda localmente en tu base de datos SQLite tus favoritos e historial para acceso sin conexión. Sin embargo, para enviar nuevos reportes o actualizar los precios necesitas conexión a internet.")
        } finally {
            koin.declare(original, allowOverride = true)
        }
    }

    @Test
    fun aSupportMessageReachesTheBackendWithItsSubject() {
        openProfile()
        click("Ayuda y soporte")
        click("Contactar")
        // The count before sending lets the next assertion show that the empty message added
        // nothing.
        val received = TestBackend.backend.supportMessages.size
        // An empty message: the backend refuses it and its message shows.
        click("Enviar Mensaje")
        waitFor("Por favor completa todos los campos obligatorios.")
        assertEquals(received, TestBackend.backend.supportMessages.size)

        field("Ej: Error en el GPS, Sugerencia...").performTextReplacement("Precio equivocado")
        field("Describe detalladamente tu caso...").performTextReplacement("La harina en Central Madeirense cuesta más.")
        click("Enviar Mensaje")
        waitFor("¡Mensaje enviado con éxito! Te responderemos muy pronto.")
        // The newest recorded message must carry both fields and the logged-in account's id.
        val message = TestBackend.backend.supportMessages.last()
        assertEquals(
            listOf("Precio equivocado", "La harina en Central Madeirense cuesta más.", "u3"),
            listOf("subject", "message", "user_id").map { message[it]?.jsonPrimitive?.content },
        )
        // Sent: both fields are empty again, showing their hints.
        field("Ej: Error en el GPS, Sugerencia...").assertExists()
        field("Describe detalladamente tu caso...").assertExists()
    }

    @Test
    fun copyingADonationMethodPutsItsIdentifierOnTheClipboard() {
        openProfile()
        click("Donar y Apoyar")
        waitFor("Zelle")
        listOf("Pago Móvil", "0102 · 04141234567 · V-12345678").forEach { text(it).assertExists() }
        // An inactive method is not offered.
        text("Binance Pay").assertDoesNotExist()
        // The second Copiar button belongs to the method whose identifier the clipboard must then
        // hold.
        rule.onAllNodesWithText("Copiar")[1].performClick()
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("donaciones@example.com", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        waitFor("¡Copiado!")
        // While the feedback shows, the copied method's button reads "¡Copiado!", so just one
        // "Copiar" remains.
        assertEquals(1, rule.onAllNodesWithText("Copiar").fetchSemanticsNodes().size)
        // The feedback goes after two seconds.
        rule.mainClock.advanceTimeBy(2_100)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Copiar").fetchSemanticsNodes().size == 2 }

        // Tapping the identifier text copies it too, not just the button.
        click("0102 · 04141234567 · V-12345678")
        assertEquals("0102 · 04141234567 · V-12345678", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        waitFor("¡Copiado!")
    }

    @Test
    fun theAboutScreenShowsTheVersion() {
        openProfile()
        click("Acerca de TelvaTo")
        waitFor("Versión 1.0.0-Beta")
        text("Desarrollado por el equipo de TelvaTo").assertExists()
        click("Aceptar")
        // Aceptar closes the about dialog, so its version line disappears.
        rule.waitUntil(5_000) { !shown("Versión 1.0.0-Beta") }
    }
}
