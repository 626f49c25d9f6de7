package app.auth

import app.api.ApiClient
import io.ktor.client.plugins.auth.clearAuthTokens

/**
 * Drops the bearer token that the Auth plugin holds, at login and logout, so that the next request
 * reads ApiClient.tokenStore again (ClientConfigurer also has the plugin read it for every request,
 * as logout runs clearSession only in the background).
 */
class SessionManager(private val apiClient: ApiClient) {
    fun saveSession() {
        apiClient.client.clearAuthTokens()
    }

    fun clearSession() {
        apiClient.client.clearAuthTokens()
    }
}
