package setup

import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * One configuration block for the plugins that ClientConfigurer installs; kind picks the plugin
 * whose config object is the receiver: 3 HttpTimeout, 4 ContentNegotiation, 5 Logging,
 * 6 HttpCallValidator.
 */
class ConfigBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(config: Any?) {
        when (kind) {
            3 -> (config as HttpTimeoutConfig).apply {
                requestTimeoutMillis = 30_000
                connectTimeoutMillis = 15_000
            }
            4 -> (config as ContentNegotiationConfig).json(Json {
                // The API sends more keys than the response classes declare, and may send null for
                // a field that has a default.
                ignoreUnknownKeys = true
                coerceInputValues = true
                isLenient = true
            })
            5 -> (config as LoggingConfig).apply {
                logger = Logger.ANDROID
                level = LogLevel.INFO
            }
            6 -> (config as HttpCallValidatorConfig).validateResponse {
                // Nothing is thrown for a non-2xx status: the caller checks isSuccess() and reads
                // the body as ApiError.
            }
        }
    }
}
