/*
 * Runs login and registration through the AuthRepository that Koin built against the backend,
 * checking both each call's result and the repository's observable state. Koin and the backend
 * live for the whole JVM, so a test that needs a logged-out start calls logout first.
 */
package com.telvato

import app.auth.AuthRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app's AuthRepository and ApiClient, as Koin joins them, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    init {
        // Read only for the side effect of TestBackend's first access, before any test touches the
        // repository.
        TestBackend.url
    }

    /**
     * A getter, so each use resolves from whatever Koin context is current.
     */
    private val auth: AuthRepository get() = GlobalContext.get().get()

    @Test
    fun loginChecksThePassword() = runBlocking {
        auth.logout()
        val wrong = auth.login("maria@example.com", "otra-clave")
        assertEquals("Correo o contraseña incorrectos. Verifica tus datos e intenta nuevamente.", wrong.exceptionOrNull()?.message)
        // A refused login must leave the session logged out, not just return a failure.
        assertFalse(auth.isLoggedIn.value)
        assertEquals("María Pérez", auth.login("maria@example.com", "secreto123").getOrThrow().name)
        assertTrue(auth.isLoggedIn.value)
    }

    @Test
    fun registerThenCurrentUser() = runBlocking {
        auth.logout()
        val user = auth.register("Ana Díaz", "ana.diaz@example.com", "clave-segura", "clave-segura").getOrThrow()
        // The user that registration returns must be the same one the server gives back for the
        // new session.
        assertEquals(user, auth.getCurrentUser().getOrThrow())
        assertEquals("ana.diaz@example.com", auth.currentUser.value?.email)
    }

    @Test
    fun registerRejectsTakenEmailAndMismatchedConfirmation() = runBlocking {
        // Reuses the email that loginChecksThePassword logs in with, which already has an account,
        // so this test needs no logout.
        val taken = auth.register("Otra María", "maria@example.com", "clave-segura", "clave-segura")
        assertEquals("Este correo electrónico ya está registrado.", taken.exceptionOrNull()?.message)
        val mismatch = auth.register("Pedro Gil", "pedro.gil@example.com", "clave-segura", "otra-clave")
        assertEquals("Las contraseñas no coinciden.", mismatch.exceptionOrNull()?.message)
    }
}
