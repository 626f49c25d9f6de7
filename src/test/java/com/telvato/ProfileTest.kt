/*
 * Tests the "Perfil" tab through MainActivity against the backend. Users that a test changes or
 * deletes are created directly through AuthRepository, which leaves them logged in; the UI steps
 * then run from the "Perfil" tab. The logIn helper fills in the guest's login form shown on that
 * tab. Results are checked on screen and again through AuthRepository or ApiClient's HTTP client,
 * so each change is confirmed on the backend as well as in the UI.
 */
package com.telvato

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasContentDescription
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
import app.data.responses.User
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The "Perfil" tab through MainActivity: profile, edit profile, change password, logout, delete account. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * Read only for its side effect, before the rule launches MainActivity.
     */
    init {
        TestBackend.url
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Resolved from the global context on every read instead of being held in a field.
     */
    private val koin get() = GlobalContext.get()
    private val auth get() = koin.get<AuthRepository>()

    /** On a guest's "Perfil", which is the login form. */
    private fun logIn(email: String, password: String) {
        // Fails at once if the tab is not showing the guest's login form.
        text("Bienvenido a TelvaTo").assertExists()
        field("Correo o teléfono").performTextReplacement(email)
        field("Contraseña").performTextReplacement(password)
        click("Iniciar sesión")
    }

    /** A new user, so that the test may change or delete him. */
    private fun register(name: String, email: String, password: String) = runBlocking {
        // Logs out first, so registering does not start under the previous test's session;
        // getOrThrow fails the test on the spot if registration errors.
        auth.logout()
        auth.register(name, email, password, password).getOrThrow()
    }

    private fun text(value: String) = rule.onNodeWithText(value)

    /**
     * Scrolls the node into view first, because the profile and settings screens can place it
     * below the visible area.
     */
    private fun click(value: String) = text(value).performScrollTo().performClick()

    private fun field(label: String): SemanticsNodeInteraction = rule.onNode(hasSetTextAction() and hasText(label))

    /**
     * Taps the node whose content description is "Regresar", not a system back.
     */
    private fun back() = rule.onNode(hasContentDescription("Regresar")).performClick()

    private fun waitFor(value: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(value: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(value).fetchSemanticsNodes().isEmpty() }

    @Test
    fun profileShowsTheUserAndHisCountsFromTheBackend() {
        // Logged out, so "Perfil" opens on the login form that logIn expects.
        auth.logout()
        text("Perfil").performClick()
        logIn("luisa@example.com", "luisa12345")
        waitFor("Luisa Hernández")
        // Fetched after the login through the app's own HTTP client, so the figures checked on
        // screen are the backend's current values.
        val backend = runBlocking { koin.get<ApiClient>().client.get("auth/user").body<User>() }
        text("luisa@example.com").assertExists()
        // Each figure of ScreenLambda #3 beside its label.
        listOf("${backend.contributionCount}" to "Reportes", "${backend.verifiedCount}" to "Verificados", "${backend.trustScore}%" to "Confianza")
            .forEach { (value, label) -> text(value).assertExists(); text(label).assertExists() }
        // Also pins the seed values, so a change to the seed data shows up here rather than
        // passing silently.
        assertEquals(listOf(3, 2, 60), listOf(backend.contributionCount, backend.verifiedCount, backend.trustScore))
    }

    @Test
    fun editTheNameAndTheProfileShowsIt() {
        register("Ana Perfil", "ana.perfil@example.com", "clave-segura")
        // Changed on the server behind the app's back: the profile fetches the user when it opens.
        runBlocking { koin.get<ApiClient>().updateProfile("Ana Servidor", "ana.perfil@example.com", null) }
        text("Perfil").performClick()
        waitFor("Ana Servidor")

        click("Configuración")
        // The field's text holds its label followed by the value, hence the two arguments.
        field("Tu nombre").assertTextEquals("Tu nombre", "Ana Servidor")
        // A name of a single space is refused with the empty-name message, and the error is
        // asserted without waiting.
        field("Tu nombre").performTextReplacement(" ")
        click("Guardar")
        text("El nombre no puede estar vacío").assertExists()

        field("Tu nombre").performTextReplacement("Ana Editada")
        field("Opcional: Tu teléfono").performTextReplacement("04161112233")
        click("Guardar")
        waitFor("Perfil actualizado")
        back()
        waitFor("Ana Editada")
        // The phone is read back from the backend, because the profile screen is not checked for
        // it.
        assertEquals("04161112233", runBlocking { auth.getCurrentUser().getOrThrow().phone })
    }

    @Test
    fun changeThePasswordLogOutAndLogInWithTheNewOne() {
        register("Pedro Clave", "pedro.clave@example.com", "clave-inicial")
        text("Perfil").performClick()
        click("Configuración")
        click("Cambiar Clave")
        field("Contraseña actual").performTextReplacement("clave-erronea")
        field("Contraseña").performTextReplacement("clave-nueva-1")
        // The new password and its repetition differ, and that message is asserted right after the
        // click, without waiting.
        field("Repite la nueva contraseña").performTextReplacement("clave-nueva-2")
        click("Guardar")
        text("Las contraseñas no coinciden").assertExists()

        field("Repite la nueva contraseña").performTextReplacement("clave-nueva-1")
        click("Guardar")
        // With matching new passwords, the wrong current password is refused by the backend's
        // reply, which needs waiting for.
        waitFor("La contraseña ingresada es incorrecta.")

        field("Contraseña actual").performTextReplacement("clave-inicial")
        click("Guardar")
        waitFor("Contraseña actualizada con éxito")
        // A successful change empties the current-password field, leaving only its label in the
        // text.
        field("Contraseña actual").assertTextEquals("Contraseña actual", "")
        back()

        click("Cerrar sesión")
        waitFor("Bienvenido a TelvaTo")
        assertFalse(auth.isLoggedIn.value)
        // No request after the logout carries the old token.
        assertEquals("Tu sesión ha expirado. Por favor inicia sesión nuevamente.", runBlocking { auth.getCurrentUser() }.exceptionOrNull()?.message)
        logIn("pedro.clave@example.com", "clave-inicial")
        // The old password no longer works after the change.
        waitFor("Correo o contraseña incorrectos. Verifica tus datos e intenta nuevamente.")
        logIn("pedro.clave@example.com", "clave-nueva-1")
        waitFor("Pedro Clave")
    }

    @Test
    fun deleteTheAccountAndItsLoginIsRefused() {
        register("Rosa Borrar", "rosa.borrar@example.com", "clave-segura")
        text("Perfil").performClick()
        click("Eliminar cuenta")
        // The dialog's title, "Eliminar Cuenta", differs from the row's text only in case, and the
        // exact match tells them apart.
        text("Eliminar Cuenta").assertExists()
        text("Cancelar").performClick()
        waitGone("Eliminar Cuenta")
        // Cancelling leaves the account in place, so the current user still loads.
        assertTrue(runBlocking { auth.getCurrentUser() }.isSuccess)

        click("Eliminar cuenta")
        text("Confirmar").performClick()
        waitFor("Bienvenido a TelvaTo")
        assertFalse(auth.isLoggedIn.value)
        logIn("rosa.borrar@example.com", "clave-segura")
        // After deletion the same credentials get the wrong-credentials message.
        waitFor("Correo o contraseña incorrectos. Verifica tus datos e intenta nuevamente.")
    }
}
