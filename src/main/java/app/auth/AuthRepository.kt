/*
 * Handles login, registration, profile, password, account deletion, support and payment calls,
 * turning each HTTP response into a Kotlin Result. Each suspend method sends one request through
 * ApiClient and decodes the body when the status is a success. On any other status it decodes an
 * ApiError and wraps its display message in an Exception. Login and registration save the returned
 * token through Preferences and publish the user on two StateFlows, which logout and deleteAccount
 * reset. Both the starting login flag and logout reach the underlying SharedPreferences directly,
 * so the Preferences passed in must be a SharedPreferencesStore, or construction throws
 * ClassCastException.
 */
package app.auth

import android.content.SharedPreferences
import app.api.ApiClient
import app.data.responses.ApiError
import app.data.responses.AuthResponse
import app.data.responses.DonationMethod
import app.data.responses.SupportInfoResponse
import app.data.responses.User
import app.storage.Preferences
import app.storage.SharedPreferencesStore
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Wraps the auth and support endpoints as Result values and keeps isLoggedIn and currentUser in
 * sync with successful calls. A non-success response is read as ApiError; if that read throws, the
 * outer catch returns the exception itself.
 * The suspend functions keep their plain JVM names (@JvmName), under which the resumption frames
 * of this package (*Continuation.java) call them.
 */
class AuthRepository(
    private val apiClient: ApiClient,
    private val sessionManager: SessionManager,
    private val preferences: Preferences
) {
    /**
     * This scope runs on the IO dispatcher and is used only by logout, to clear the session
     * without blocking the caller.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * The flag starts true only when the "auth_token" key is present, since getString is reached
     * only after contains succeeds, and false when the key is absent. No network check is made, so
     * a stored token counts as logged in until a call proves otherwise.
     */
    private val authState = MutableStateFlow(
        (preferences as SharedPreferencesStore).prefs.let { prefs: SharedPreferences ->
            if (prefs.contains("auth_token")) prefs.getString("auth_token", "") else null
        } != null
    )
    val isLoggedIn: StateFlow<Boolean> = authState.asStateFlow()

    /**
     * The user starts as null on every construction and is filled only by getCurrentUser, login,
     * register or updateProfile.
     */
    private val currentUserState = MutableStateFlow<User?>(null)
    val currentUser: StateFlow<User?> = currentUserState.asStateFlow()

    @JvmName("deleteAccount")
    suspend fun deleteAccount(): Result<String> {
        return try {
            val response = apiClient.client.delete("auth/profile")
            if (response.status.isSuccess()) {
                // Local state is cleared only after the server confirms the deletion, so a failed
                // delete leaves the user signed in.
                logout()
                Result.success("Cuenta eliminada exitosamente")
            } else {
                val error = response.body<ApiError>()
                Result.failure(Exception(error.toDisplayMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @JvmName("getCurrentUser")
    suspend fun getCurrentUser(): Result<User> {
        return try {
            val response = apiClient.client.get("auth/user")
            if (response.status.isSuccess()) {
                val user = response.body<User>()
                currentUserState.value = user
                // A successful authenticated fetch marks the user as logged in. A failure leaves
                // both flows unchanged rather than forcing a logout.
                authState.value = true
                Result.success(user)
            } else {
                val error = response.body<ApiError>()
                Result.failure(Exception(error.toDisplayMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @JvmName("getDonationMethods")
    suspend fun getDonationMethods(): Result<List<DonationMethod>> {
        return try {
            val response = apiClient.client.get("donation-methods")
            if (response.status.isSuccess()) {
                // The body is decoded as a JSON list, and an empty array yields a successful empty
                // list, not a failure.
                val methods = response.body<List<DonationMethod>>()
                Result.success(methods)
            } else {
                val error = response.body<ApiError>()
                Result.failure(Exception(error.toDisplayMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @JvmName("getSupportInfo")
    suspend fun getSupportInfo(): Result<SupportInfoResponse> {
        return try {
            val response = apiClient.client.get("support-info")
            if (response.status.isSuccess()) {
                // Neither this call nor the donation-methods call touches the auth flows.
                val info = response.body<SupportInfoResponse>()
                Result.success(info)
            } else {
                val error = response.body<ApiError>()
                Result.failure(Exception(error.toDisplayMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @JvmName("login")
    suspend fun login(email: String, password: String): Result<User> {
        return try {
            val response = apiClient.login(email, password)
            if (response.status.isSuccess()) {
                val authData = response.body<AuthResponse>()
                try {
                    // This runs before the token is saved. Its exceptions are swallowed here, so
                    // only a failing saveToken or body decode can turn a success status into a
                    // failure.
                    sessionManager.saveSession()
                } catch (e: Exception) {
                    // A failed session save does not block the login
                }
                // The token is stored before the flows flip, so anything reacting to isLoggedIn
                // becoming true can already read it.
                preferences.saveToken(authData.token)
                val user = authData.user
                currentUserState.value = user
                authState.value = true
                Result.success(user)
            } else {
                val error = response.body<ApiError>()
                Result.failure(Exception(error.toDisplayMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun logout() {
        val store = preferences as SharedPreferencesStore
        val editor = store.prefs.edit().remove("auth_token")
        // When useCommit is set, commit writes synchronously and the token is gone from disk
        // before the flows change. Otherwise apply queues the write in the background.
        if (store.useCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
        authState.value = false
        currentUserState.value = null
        // clearSession is launched and not awaited, so logout returns, and deleteAccount reports
        // success, before the session is cleared.
        scope.launch {
            sessionManager.clearSession()
        }
    }

    /**
     * JvmOverloads also generates an overload without phone for Java callers, in which phone is
     * null.
     */
    @JvmOverloads
    @JvmName("register")
    suspend fun register(
        name: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        phone: String? = null
    ): Result<User> {
        return try {
            val response = apiClient.register(name, email, password, passwordConfirmation, phone)
            if (response.status.isSuccess()) {
                val authData = response.body<AuthResponse>()
                try {
                    // The order of steps matches login: the session save is best effort, the token
                    // is saved, and then the user and login flag are published.
                    sessionManager.saveSession()
                } catch (e: Exception) {
                    // A failed session save does not block the registration
                }
                preferences.saveToken(authData.token)
                val user = authData.user
                currentUserState.value = user
                authState.value = true
                Result.success(user)
            } else {
                val error = response.body<ApiError>()
                Result.failure(Exception(error.toDisplayMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @JvmName("sendMessage")
    suspend fun sendMessage(subject: String, message: String): Result<String> {
        return try {
            val response = apiClient.sendSupportMessage(subject, message)
            if (response.status.isSuccess()) {
                // The success value is a fixed confirmation text, not anything read from the
                // response.
                Result.success("Mensaje enviado exitosamente")
            } else {
                val error = response.body<ApiError>()
                Result.failure(Exception(error.toDisplayMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    @JvmName("changePassword")
    suspend fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String): Result<String> {
        return try {
            val response = apiClient.changePassword(currentPassword, newPassword, confirmPassword)
            if (response.status.isSuccess()) {
                Result.success("Contraseña actualizada con éxito")
            } else {
                // This is the only method whose error branch survives an unreadable error body. It
                // replaces the decode exception with a fixed message about a wrong current
                // password or invalid data.
                try {
                    val error = response.body<ApiError>()
                    Result.failure(Exception(error.toDisplayMessage()))
                } catch (e: Exception) {
                    Result.failure(Exception("La contraseña actual es incorrecta o los datos son inválidos"))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @JvmName("updateProfile")
    suspend fun updateProfile(name: String, email: String, phone: String?): Result<User> {
        return try {
            val response = apiClient.updateProfile(name, email, phone)
            if (response.status.isSuccess()) {
                val updatedUser = response.body<User>()
                // Only the user flow is updated here. isLoggedIn is left as it was because editing
                // a profile does not change the login state.
                currentUserState.value = updatedUser
                Result.success(updatedUser)
            } else {
                val error = response.body<ApiError>()
                Result.failure(Exception(error.toDisplayMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Sends a payment from originId to destId for amount at the exchange rate tasaUsada. */
    @JvmName("submitPayment")
    suspend fun submitPayment(originId: String, destId: String, amount: String, tasaUsada: String): Result<Unit> {
        return try {
            // The four values are sent as a string-keyed map under the snake_case names. Encoding
            // the map depends on how ApiClient's client is configured.
            val response = apiClient.client.post("payments") {
                setBody(mapOf("origin_id" to originId, "dest_id" to destId, "amount" to amount, "tasa_usada" to tasaUsada))
            }
            if (response.status.isSuccess()) {
                // On success the response body is ignored and Unit is returned.
                Result.success(Unit)
            } else {
                val error = response.body<ApiError>()
                Result.failure(Exception(error.toDisplayMessage()))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
