/*
 * Drives the auth sheet and the register form through MainActivity's Compose tree and checks each
 * outcome both on screen and through the AuthRepository held in Koin's global context. @Before
 * logs out and clears the session, so each test opens from the guest screen. The helpers find text
 * fields by their exact label, open the sheet from "Reportar", fill in a form and click its
 * button. Backend replies arrive asynchronously, so their messages are polled for with waitUntil
 * instead of being asserted at once.
 */
package com.telvato

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.auth.AuthRepository
import app.auth.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The auth sheet, login and register from MainActivity, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Read only for its side effect, in the constructor, so it happens before the rule launches
     * MainActivity; the value itself is discarded.
     */
    init {
        TestBackend.url
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Looked up on every read rather than cached in a field.
     */
    private val auth: AuthRepository get() = GlobalContext.get().get()

    /** Koin and the backend live for the whole JVM: every test starts logged out. */
    @Before
    fun logOut() {
        auth.logout()
        GlobalContext.get().get<SessionManager>().clearSession()
        // Lets the UI recompose in the logged-out state before the test's first step looks for
        // nodes.
        rule.waitForIdle()
    }

    /**
     * hasText compares whole strings by default, so "Contraseña" matches that field but not
     * "Confirmar contraseña".
     */
    private fun field(label: String): SemanticsNodeInteraction = rule.onNode(hasSetTextAction() and hasText(label))

    /**
     * Polls for up to 10 s until at least one node shows the text; it fails the test if none
     * appears in time.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun openSheet() {
        rule.onNodeWithText("Reportar").performClick()
        rule.onNodeWithText("Bienvenido a TelvaTo").assertExists()
    }

    private fun logIn(email: String, password: String) {
        openSheet()
        field("Correo o teléfono").performTextReplacement(email)
        field("Contraseña").performTextReplacement(password)
        // The button can sit below the visible part of the sheet, so it is scrolled into view
        // before the click.
        rule.onNodeWithText("Iniciar sesión").performScrollTo().performClick()
    }

    @Test
    fun reportarWhileLoggedOutOpensTheSheetAndBackClosesIt() {
        openSheet()
        // Opening the sheet does not move the tab selection off "Buscar".
        rule.onNodeWithText("Buscar").assertIsSelected()
        // Back is dispatched on the UI thread, where the dispatcher's callbacks run.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Bienvenido a TelvaTo").assertDoesNotExist()
        rule.onNodeWithText("Buscar productos…").assertExists()
    }

    @Test
    fun loginClosesTheSheetAndSelectsReportar() {
        logIn("maria@example.com", "secreto123")
        // The sheet's title disappearing is the sign that the login finished and the sheet closed.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Bienvenido a TelvaTo").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Reportar").assertIsSelected()
        assertEquals("María Pérez", auth.currentUser.value?.name)
    }

    @Test
    fun wrongPasswordShowsTheBackendsMessage() {
        logIn("maria@example.com", "otra-clave")
        // The message is matched as a whole string, so any change in the wording breaks this test.
        waitFor("Correo o contraseña incorrectos. Verifica tus datos e intenta nuevamente.")
        rule.onNodeWithText("Bienvenido a TelvaTo").assertExists()
        assertFalse(auth.isLoggedIn.value)
    }

    private fun register(name: String, email: String, password: String, confirmation: String, phone: String = "") {
        field("Nombre completo").performTextReplacement(name)
        field("Correo electrónico").performTextReplacement(email)
        // The phone defaults to "", which clears the field.
        field("Teléfono (Opcional)").performTextReplacement(phone)
        field("Contraseña").performTextReplacement(password)
        field("Confirmar contraseña").performTextReplacement(confirmation)
        rule.onNodeWithText("Registrarme").performScrollTo().performClick()
    }

    private fun openRegisterForm() {
        openSheet()
        rule.onNodeWithText("Registrate").performScrollTo().performClick()
        rule.onNodeWithText("Crear cuenta").assertExists()
    }

    @Test
    fun registerLogsTheNewUserIn() {
        // nanoTime keeps the address unique across tests in the same JVM. The phone appends
        // nanoTime mod 10,000,000 without zero padding: a remainder of 1234567 gives
        // "04121234567", and a remainder of 42 gives "041242".
        val email = "nuevo${System.nanoTime()}@example.com"
        val phone = "0412${System.nanoTime() % 10_000_000}"
        openRegisterForm()
        register("Carlos Mendoza", email, "clave-segura", "clave-segura", phone)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Crear cuenta").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Reportar").assertIsSelected()
        // Both values sit in one list, so a failure shows the email and the phone together.
        assertEquals(listOf(email, phone), auth.currentUser.value.let { listOf(it?.email, it?.phone) })
    }

    @Test
    fun registerShowsTakenEmailAndMismatchedConfirmation() {
        openRegisterForm()
        register("Otra María", "maria@example.com", "clave-segura", "clave-segura")
        waitFor("Este correo electrónico ya está registrado.")
        // The form stays open after the first error, so the same fields are replaced with a fresh
        // address and a confirmation that does not match.
        register("Pedro Gil", "pedro${System.nanoTime()}@example.com", "clave-segura", "otra-clave")
        waitFor("Las contraseñas no coinciden.")
        assertFalse(auth.isLoggedIn.value)
    }
}
