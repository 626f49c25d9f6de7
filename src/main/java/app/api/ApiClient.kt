/*
 * Wraps one Ktor HttpClient to call a JSON REST backend, with one suspend method per endpoint that
 * builds a single request on a relative path and returns the raw HttpResponse unread and
 * unchecked. The client is configured by ClientConfigurer, which is handed this instance and reads
 * its baseUrl and tokenStore. Through that configurer, paths resolve against baseUrl, JSON is the
 * default content type, and the bearer token is fetched from tokenStore for each request. Callers
 * must parse and judge the responses themselves.
 */
package app.api

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

/**
 * tokenStore is invoked by the bearer auth provider for every request, because token caching is
 * off; returning null means no BearerTokens are loaded.
 */
class ApiClient(val tokenStore: () -> String?) {

    /**
     * A system property overrides the default. Paths are resolved relative to this URL, so the
     * trailing slash matters: ".../api/" plus "stores" gives ".../api/stores", while without the
     * slash the "api" segment would be replaced.
     */
    val baseUrl = System.getProperty("telvato.api.url") ?: "https://backend.example/api/"

    /**
     * baseUrl is declared above, so it is already initialized when this client is built and its
     * configurer reads it through this instance.
     */
    val client = HttpClient(ClientConfigurer(this)).apply {
        sendPipeline.intercept(HttpSendPipeline.State) {
        }
    }

    suspend fun login(email: String, password: String): HttpResponse {
        return client.post("auth/login") {
            // The map is serialized as JSON by content negotiation, under the JSON content type
            // set in defaultRequest.
            setBody(mapOf(
                "email" to email,
                "password" to password
            ))
        }
    }

    suspend fun register(
        name: String,
        email: String,
        password: String,
        passwordConfirmation: String,
        phone: String?
    ): HttpResponse {
        return client.post("auth/register") {
            // Optional fields are left out of the map rather than sent as null; with phone null
            // the body has four keys.
            setBody(buildMap<String, String> {
                put("name", name)
                put("email", email)
                put("password", password)
                put("password_confirmation", passwordConfirmation)
                phone?.let { put("phone", it) }
            })
        }
    }

    suspend fun search(
        q: String,
        lat: Double?,
        lng: Double?,
        radius: Double?,
        sortBy: String?,
        onlyVerified: Boolean?,
        onlyRecent: Boolean?
    ): HttpResponse {
        return client.get("search") {
            parameter("q", q)
            // Each optional filter becomes a query parameter only when non-null.
            lat?.let { parameter("lat", it) }
            lng?.let { parameter("lng", it) }
            radius?.let { parameter("radius", it) }
            sortBy?.let { parameter("sort_by", it) }
            // Flags are sent as "1" only when true; false and null both omit the parameter, so the
            // backend cannot tell them apart.
            if (onlyVerified == true) parameter("only_verified", "1")
            if (onlyRecent == true) parameter("only_recent", "1")
        }
    }

    suspend fun getStores(): HttpResponse {
        return client.get("stores")
    }

    suspend fun createStore(
        name: String,
        address: String,
        lat: Double?,
        lng: Double?
    ): HttpResponse {
        return client.post("stores") {
            setBody(buildMap<String, String> {
                put("name", name)
                put("address", address)
                // Coordinates go in as strings because the map is String-typed, so 10.5 is sent as
                // "10.5".
                lat?.let { put("lat", it.toString()) }
                lng?.let { put("lng", it.toString()) }
            })
        }
    }

    suspend fun getProducts(search: String?): HttpResponse {
        return client.get("products") {
            search?.let {
                // A null or blank term omits the parameter, so "  " lists products unfiltered.
                if (it.isNotBlank()) parameter("search", it)
            }
        }
    }

    suspend fun getCategories(): HttpResponse {
        return client.get("categories")
    }

    suspend fun createProduct(
        name: String,
        brand: String?,
        categoryId: String?,
        unit: String
    ): HttpResponse {
        return client.post("products") {
            setBody(buildMap<String, String> {
                put("name", name)
                brand?.let { put("brand", it) }
                categoryId?.let { put("category_id", it) }
                put("unit", unit)
            })
        }
    }

    suspend fun getMyPriceReports(): HttpResponse {
        return client.get("price-reports/mine")
    }

    suspend fun createPriceReport(
        productId: String,
        storeId: String,
        priceVes: Double,
        priceUsd: Double?,
        evidencePhotoUrl: String?
    ): HttpResponse {
        return client.post("price-reports") {
            setBody(buildMap<String, String> {
                put("product_id", productId)
                put("store_id", storeId)
                // The VES price is always sent, while the USD price and photo URL are optional.
                put("price_ves", priceVes.toString())
                priceUsd?.let { put("price_usd", it.toString()) }
                evidencePhotoUrl?.let { put("evidence_photo_url", it) }
            })
        }
    }

    suspend fun getPriceHistory(productId: String): HttpResponse {
        // The id is placed directly into the path segment.
        return client.get("products/$productId/price-history")
    }

    suspend fun getExchangeRate(): HttpResponse {
        return client.get("exchange-rate") {
            // The currency is fixed, so only the USD rate is ever requested.
            parameter("currency", "USD")
        }
    }

    suspend fun toggleFavorite(id: String): HttpResponse {
        // This request is sent with no body, and the id is carried only in the path.
        return client.post("favorites/$id/toggle")
    }

    suspend fun changePassword(
        currentPassword: String,
        password: String,
        passwordConfirmation: String
    ): HttpResponse {
        return client.post("auth/password") {
            setBody(mapOf(
                "current_password" to currentPassword,
                "password" to password,
                "password_confirmation" to passwordConfirmation
            ))
        }
    }

    suspend fun updateProfile(name: String, email: String, phone: String?): HttpResponse {
        return client.post("auth/profile") {
            setBody(buildMap<String, String> {
                put("name", name)
                put("email", email)
                phone?.let { put("phone", it) }
            })
        }
    }

    suspend fun uploadEvidence(bytes: ByteArray, fileName: String): HttpResponse {
        return client.post("price-reports/upload-evidence") {
            // The multipart body sets its own content type with the boundary
            headers.remove(HttpHeaders.ContentType)
            setBody(MultiPartFormDataContent(
                formData {
                    // The part is always named "photo" and labelled image/jpeg, whatever the bytes
                    // actually contain.
                    append("photo", bytes, Headers.build {
                        append(HttpHeaders.ContentType, "image/jpeg")
                        append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                    })
                }
            ))
        }
    }

    suspend fun sendSupportMessage(subject: String, message: String): HttpResponse {
        return client.post("support-messages") {
            setBody(mapOf(
                "subject" to subject,
                "message" to message
            ))
        }
    }

    suspend fun validatePriceReport(id: String, positive: Boolean): HttpResponse {
        return client.post("price-reports/$id/validate") {
            // The value is a Boolean, so it serializes as JSON true or false, unlike the
            // string-valued maps used elsewhere.
            setBody(mapOf("is_positive" to positive))
        }
    }
}
