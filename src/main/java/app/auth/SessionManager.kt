package app.auth

import app.api.ApiClient
import io.ktor.client.plugins.auth.clearAuthTokens

/**
 * The Auth plugin keeps the bearer token from its first loadTokens call. Dropping it at login and
 * logout makes the next request read ApiClient.tokenStore again, so the new token (or none) is
 * sent.
 */
class SessionManager(private val apiClient: ApiClient) {
    fun saveSession() {
        apiClient.client.clearAuthTokens()
    }

    fun clearSession() {
        apiClient.client.clearAuthTokens()
    }
}
