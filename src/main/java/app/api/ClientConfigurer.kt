package app.api

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import setup.ConfigBlock

class ClientConfigurer(private val api: ApiClient) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        config.install(HttpTimeout, ConfigBlock(3))
        config.install(ContentNegotiation, ConfigBlock(4))
        config.install(Logging, ConfigBlock(5))
        config.install(Auth) {
            bearer {
                // Read the stored token for every request: a token kept from before a logout (which
                // drops the cached one only in the background) would otherwise still be sent.
                cacheTokens = false
                loadTokens {
                    // When the token store returns null, loadTokens returns null and the request
                    // goes out without an Authorization header.
                    api.tokenStore()?.let { BearerTokens(it, "") }
                }
            }
        }
        config.HttpResponseValidator(ConfigBlock(6))
        // Every request path is resolved against the base URL
        config.defaultRequest {
            // baseUrl ends in "/", so "stores" resolves to .../api/stores; a path starting with
            // "/" would drop the "api" segment.
            url(api.baseUrl)
            contentType(ContentType.Application.Json)
            header(HttpHeaders.Accept, "application/json")
        }
    }
}
