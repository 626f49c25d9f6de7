// Stand-in for the app's backend (https://backend.example/api/), for local runs and tests.
// State lives in memory, seeded at start() from /backend/seed.json; replies are computed from it.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.*
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.*

private typealias Obj = MutableMap<String, JsonElement>

private class ApiException(val status: Int, message: String, val errors: Map<String, String>? = null) : Exception(message)

private fun Map<String, JsonElement>.s(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
private fun Map<String, JsonElement>.d(k: String) = s(k)?.toDoubleOrNull()
private fun Map<String, JsonElement>.pick(vararg keys: String) = keys.associateWith { this[it] ?: JsonNull }
private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(pairs.associate { (k, v) ->
    k to when (v) { is JsonElement -> v; is Number -> JsonPrimitive(v); is Boolean -> JsonPrimitive(v); else -> JsonPrimitive(v as String?) }
})
private fun mut(vararg pairs: Pair<String, Any?>): Obj = obj(*pairs).toMutableMap()
private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS)
private fun notFound(): Nothing = throw ApiException(404, "Not found.")

/** Collects Laravel-style validation errors (first message per field); [check] throws 422 if any. */
private class Errors(val body: JsonObject) {
    val m = LinkedHashMap<String, String>()
    fun add(f: String, msg: String) { m.putIfAbsent(f, msg) }
    fun str(k: String, required: Boolean = true) = body.s(k)?.trim()?.takeIf { it.isNotEmpty() }
        ?: null.also { if (required) add(k, "The ${k.replace('_', ' ')} field is required.") }
    fun num(k: String, required: Boolean = true) = str(k, required)?.let { v ->
        v.toDoubleOrNull()?.takeIf { it.isFinite() } ?: null.also { add(k, "The ${k.replace('_', ' ')} field must be a number.") }
    }
    fun email(k: String = "email") = str(k)?.also {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) add(k, "The $k field must be a valid email address.")
    }
    fun check() {
        if (m.isEmpty()) return
        val more = if (m.size > 1) " (and ${m.size - 1} more error${if (m.size > 2) "s" else ""})" else ""
        throw ApiException(422, m.values.first() + more, m)
    }
}

class Backend {
    private var server: HttpServer? = null
    var baseUrl = ""
        private set
    private var seq = 100
    private lateinit var rate: JsonObject
    private lateinit var seed: JsonObject
    private val users = LinkedHashMap<String, Obj>()
    private val tokens = HashMap<String, String>()
    private val categories = LinkedHashMap<String, Obj>()
    private val stores = LinkedHashMap<String, Obj>()
    private val products = LinkedHashMap<String, Obj>()
    private val reports = LinkedHashMap<String, Obj>()
    private val favorites = HashMap<String, LinkedHashSet<String>>()
    private val messages = mutableListOf<JsonObject>()
    /** The support messages received since the start, for tests that check what reached the server. */
    val supportMessages: List<JsonObject> get() = messages
    private val uploads = HashMap<String, Pair<String, ByteArray>>()

    fun start(port: Int = 0): Int {
        load()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/api/"
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun load() {
        seed = Json.parseToJsonElement(Backend::class.java.getResource("/backend/seed.json")!!.readText()).jsonObject
        fun list(k: String) = seed[k]!!.jsonArray.map { it.jsonObject.toMutableMap() }
        fun into(map: LinkedHashMap<String, Obj>, k: String) { map.clear(); list(k).forEach { map[it.s("id")!!] = it } }
        into(users, "users"); into(categories, "categories"); into(stores, "stores"); into(products, "products"); into(reports, "reports")
        tokens.clear(); users.values.forEach { tokens[it.s("token")!!] = it.s("id")!! }
        val t = now()
        reports.values.forEach { it["reported_at"] = JsonPrimitive(t.minus(it.d("hours_ago")!!.toLong(), ChronoUnit.HOURS).toString()) }
        favorites.clear(); seed["favorites"]!!.jsonObject.forEach { (u, ids) -> favorites[u] = ids.jsonArray.mapTo(LinkedHashSet()) { it.jsonPrimitive.content } }
        messages.clear(); messages += seed["support_messages"]!!.jsonArray.map { it.jsonObject }
        uploads.clear()
        rate = JsonObject(seed["exchange_rate"]!!.jsonObject + ("fetched_at" to JsonPrimitive(t.toString())))
    }

    private inner class Req(val ex: HttpExchange) {
        val method: String = ex.requestMethod
        val path = ex.requestURI.rawPath.removePrefix("/api/").trim('/')
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2).map { p -> URLDecoder.decode(p, "UTF-8") }
            kv[0] to kv.getOrElse(1) { "" }
        }
        val raw: ByteArray = ex.requestBody.readBytes()
        val body = runCatching { Json.parseToJsonElement(raw.decodeToString()).jsonObject }.getOrElse { JsonObject(emptyMap()) }
        val user = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.let { tokens[it] }?.let { users[it] }
        fun auth() = user ?: throw ApiException(401, "Unauthenticated.")
        fun errors() = Errors(body)
    }

    private fun handle(ex: HttpExchange) {
        var type = "application/json"
        val (status, bytes) = try {
            val p = ex.requestURI.rawPath
            if (ex.requestMethod == "GET" && p.startsWith("/storage/")) {
                val (t, b) = uploads[p.removePrefix("/storage/")] ?: notFound()
                type = t
                200 to b
            } else {
                if (!p.startsWith("/api/")) notFound()
                val (st, json) = route(Req(ex))
                st to json.toString().toByteArray()
            }
        } catch (e: ApiException) {
            val errors = e.errors?.let { mapOf("errors" to JsonObject(it.mapValues { (_, v) -> JsonArray(listOf(JsonPrimitive(v))) })) }
            e.status to JsonObject(mapOf("message" to JsonPrimitive(e.message)) + errors.orEmpty()).toString().toByteArray()
        } catch (e: Exception) {
            500 to obj("message" to "Server Error: $e").toString().toByteArray()
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(r: Req): Pair<Int, JsonElement> {
        val id = r.path.split('/').getOrNull(1) ?: ""
        val key = r.method + " " + r.path.replace(Regex("^(favorites|price-reports|products)/[^/]+/"), "$1/{id}/")
        return when (key) {
            "POST auth/login" -> login(r)
            "POST auth/register" -> register(r)
            "GET auth/user" -> 200 to userJson(r.auth())
            "POST auth/profile" -> 200 to updateProfile(r)
            "DELETE auth/profile" -> 200 to deleteAccount(r)
            "POST auth/password" -> 200 to changePassword(r)
            "GET search" -> 200 to search(r)
            "GET stores" -> 200 to obj("data" to JsonArray(stores.values.map(::storeResource)))
            "POST stores" -> 201 to createStore(r)
            "GET products" -> 200 to listProducts(r)
            "POST products" -> 201 to createProduct(r)
            "GET categories" -> 200 to JsonArray(categories.values.sortedBy { it.d("sort_order") }.map {
                JsonObject(it.pick("id", "name", "slug", "icon", "sort_order"))
            })
            "GET products/{id}/price-history" -> 200 to priceHistory(id)
            "GET favorites" -> 200 to listFavorites(r)
            "POST favorites/{id}/toggle" -> 200 to toggleFavorite(r, id)
            "GET price-reports/mine" -> 200 to reportList(r.auth().s("id")!!.let { u -> reports.values.filter { it.s("user_id") == u } })
            "GET price-reports/pending" -> 200 to r.auth().s("id")!!.let { u ->
                reportList(reports.values.filter { it.s("status") == "pendiente" && it.s("user_id") != u && it["votes"]!!.jsonObject[u] == null })
            }
            "POST price-reports" -> 201 to createReport(r)
            "POST price-reports/{id}/validate" -> 200 to validateReport(r, id)
            "POST price-reports/upload-evidence" -> 201 to upload(r)
            "GET exchange-rate" -> 200 to exchangeRate(r)
            "GET donation-methods" -> 200 to JsonArray(seed["donation_methods"]!!.jsonArray.map { it.jsonObject }
                .filter { it.s("is_active") == "true" }.sortedBy { it.d("order_index") })
            "GET support-info" -> 200 to obj("faqs" to JsonArray(seed["faqs"]!!.jsonArray.sortedBy { it.jsonObject.d("order_index") }), "contact" to seed["contact"])
            "POST support-messages" -> 201 to supportMessage(r)
            else -> notFound()
        }
    }

    // ---- auth ----

    private fun userJson(u: Map<String, JsonElement>): JsonObject {
        val mine = reports.values.filter { it.s("user_id") == u.s("id") }
        val verified = mine.count { it.s("status") == "verificado" }
        val rejected = mine.count { it.s("status") == "rechazado" }
        return JsonObject(u.pick("id", "name", "email", "phone", "avatar_url", "created_at") + mapOf(
            "contribution_count" to JsonPrimitive(mine.size),
            "verified_count" to JsonPrimitive(verified),
            "trust_score" to JsonPrimitive((50 + 10 * verified - 10 * rejected).coerceIn(0, 100)),
        ))
    }

    private fun issueToken(u: Obj) = obj("access_token" to UUID.randomUUID().toString().also { tokens[it] = u.s("id")!! }, "user" to userJson(u))

    private fun login(r: Req): Pair<Int, JsonElement> {
        val e = r.errors()
        val email = e.str("email")
        val password = e.str("password")
        e.check()
        val u = users.values.firstOrNull { it.s("email").equals(email, true) && it.s("password") == password }
            ?: throw ApiException(422, "These credentials do not match our records.", mapOf("email" to "These credentials do not match our records."))
        return 200 to issueToken(u)
    }

    /** Shared checks of register and profile: name, email (valid, unique) and optional phone (unique). */
    private fun checkUser(e: Errors, self: String?): Triple<String?, String?, String?> {
        val name = e.str("name")
        val email = e.email()
        val phone = e.str("phone", false)
        val others = users.values.filter { it.s("id") != self }
        if (email != null && others.any { it.s("email").equals(email, true) }) e.add("email", "The email has already been taken.")
        if (phone != null && others.any { it.s("phone") == phone }) e.add("phone", "The phone has already been taken.")
        return Triple(name, email, phone)
    }

    private fun checkNewPassword(e: Errors) = e.str("password")?.also {
        if (it.length < 8) e.add("password", "The password field must be at least 8 characters.")
        else if (it != e.body.s("password_confirmation")) e.add("password", "The password field confirmation does not match.")
    }

    private fun register(r: Req): Pair<Int, JsonElement> {
        val e = r.errors()
        val (name, email, phone) = checkUser(e, null)
        val password = checkNewPassword(e)
        e.check()
        val u = mut("id" to "u${++seq}", "name" to name, "email" to email, "phone" to phone, "avatar_url" to null,
            "password" to password, "created_at" to now().toString())
        users[u.s("id")!!] = u
        return 201 to issueToken(u)
    }

    private fun updateProfile(r: Req): JsonObject {
        val u = r.auth()
        val e = r.errors()
        val (name, email, phone) = checkUser(e, u.s("id"))
        e.check()
        u += obj("name" to name, "email" to email)
        if (r.body.containsKey("phone")) u["phone"] = JsonPrimitive(phone)
        return userJson(u)
    }

    private fun deleteAccount(r: Req): JsonObject {
        val id = r.auth().s("id")!!
        users.remove(id)
        tokens.values.removeAll { it == id }
        favorites.remove(id)
        return obj("message" to "Account deleted.")
    }

    private fun changePassword(r: Req): JsonObject {
        val u = r.auth()
        val e = r.errors()
        val current = e.str("current_password")
        if (current != null && current != u.s("password")) e.add("current_password", "The password is incorrect.")
        val password = checkNewPassword(e)
        e.check()
        u["password"] = JsonPrimitive(password)
        return obj("message" to "Password updated.")
    }

    // ---- catalogue ----

    private fun storeJson(s: Map<String, JsonElement>) = JsonObject(s.pick("id", "name", "address", "phone", "image_url", "is_approved"))
    private fun productJson(p: Map<String, JsonElement>) =
        JsonObject(p.pick("id", "name", "brand", "description", "barcode", "image_url", "unit", "is_approved", "created_at"))
    private fun resource(type: String, o: JsonObject) = obj("id" to o["id"], "type" to type, "attributes" to JsonObject(o - "id"))
    private fun storeResource(s: Obj) = resource("stores", storeJson(s))
    private fun productResource(p: Obj) = resource("products", productJson(p))

    private fun createStore(r: Req): JsonObject {
        r.auth()
        val e = r.errors()
        val name = e.str("name")
        val address = e.str("address")
        val lat = e.num("lat")?.also { if (abs(it) > 90) e.add("lat", "The lat field must be between -90 and 90.") }
        val lng = e.num("lng")?.also { if (abs(it) > 180) e.add("lng", "The lng field must be between -180 and 180.") }
        e.check()
        val s = mut("id" to "s${++seq}", "name" to name, "address" to address, "phone" to null, "image_url" to null,
            "is_approved" to false, "lat" to lat, "lng" to lng)
        stores[s.s("id")!!] = s
        return obj("data" to storeResource(s))
    }

    private fun matches(p: Map<String, JsonElement>, q: String) = listOfNotNull(p.s("name"), p.s("brand")).any { it.contains(q, true) }

    private fun listProducts(r: Req): JsonObject {
        val q = r.query["search"]?.trim().orEmpty()
        return obj("data" to JsonArray(products.values.filter { q.isEmpty() || matches(it, q) }.map(::productResource)))
    }

    private fun createProduct(r: Req): JsonObject {
        r.auth()
        val e = r.errors()
        val name = e.str("name")
        val unit = e.str("unit")
        val brand = e.str("brand", false)
        val category = e.str("category_id", false)?.also { if (it !in categories) e.add("category_id", "The selected category id is invalid.") }
        e.check()
        val p = mut("id" to "p${++seq}", "name" to name, "brand" to brand, "category_id" to category, "description" to null,
            "barcode" to null, "image_url" to null, "unit" to unit, "is_approved" to false, "created_at" to now().toString())
        products[p.s("id")!!] = p
        return obj("data" to productResource(p))
    }

    private fun exchangeRate(r: Req): JsonObject {
        val currency = r.query["currency"] ?: rate.s("currency")
        if (!currency.equals(rate.s("currency"), true)) {
            throw ApiException(422, "The selected currency is invalid.", mapOf("currency" to "The selected currency is invalid."))
        }
        return rate
    }

    // ---- prices ----

    /** The newest report of each (product, store) pair. */
    private fun latest(list: Collection<Obj>) =
        list.groupBy { it.s("product_id") to it.s("store_id") }.values.map { g -> g.maxBy { it.s("reported_at")!! } }

    private fun recent(rep: Map<String, JsonElement>) = Instant.parse(rep.s("reported_at")).isAfter(now().minus(7, ChronoUnit.DAYS))

    private fun search(r: Req): JsonArray {
        val q = r.query["q"]?.trim().orEmpty()
        if (q.isEmpty()) throw ApiException(422, "The q field is required.", mapOf("q" to "The q field is required."))
        val lat = r.query["lat"]?.toDoubleOrNull()
        val lng = r.query["lng"]?.toDoubleOrNull()
        val radius = r.query["radius"]?.toDoubleOrNull()?.div(1000) // the app sends metres
        val favs = favorites[r.user?.s("id")].orEmpty()
        val candidates = reports.values.filter { rep ->
            rep.s("status") != "rechazado" && products[rep.s("product_id")]?.let { matches(it, q) } == true &&
                rep.s("store_id") in stores && (r.query["only_verified"] != "1" || rep.s("status") == "verificado") &&
                (r.query["only_recent"] != "1" || recent(rep))
        }
        val results = latest(candidates).mapNotNull { rep ->
            val p = products[rep.s("product_id")]!!
            val s = stores[rep.s("store_id")]!!
            val dist = if (lat != null && lng != null && s.d("lat") != null) {
                (haversine(lat, lng, s.d("lat")!!, s.d("lng")!!) * 100).roundToLong() / 100.0
            } else null
            if (dist != null && radius != null && dist > radius) return@mapNotNull null
            val ves = rep.d("price_ves")!!
            obj("productId" to p.s("id"), "name" to p.s("name"), "brand" to p.s("brand"), "imageUrl" to p.s("image_url"),
                "storeId" to s.s("id"), "storeName" to s.s("name"), "storeAddress" to s.s("address"),
                "priceVes" to ves, "priceUsd" to (rep.d("price_usd") ?: (ves / rate.d("rate")!!)),
                "distanceKm" to dist, "reportedAt" to rep.s("reported_at"),
                "storeLatitude" to s.d("lat"), "storeLongitude" to s.d("lng"),
                "isApproved" to (rep.s("status") == "verificado"), "reportId" to rep.s("id"), "isFavorite" to (p.s("id") in favs))
        }
        val sorted = when (r.query["sort_by"]) {
            "price_desc" -> results.sortedByDescending { it.d("priceVes") }
            "distance" -> results.sortedWith(compareBy<JsonObject> { it.d("distanceKm") ?: Double.MAX_VALUE }.thenBy { it.d("priceVes") })
            "recent" -> results.sortedByDescending { it.s("reportedAt") }
            else -> results.sortedBy { it.d("priceVes") }
        }
        return JsonArray(sorted)
    }

    private fun haversine(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
        return 6371.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    private fun listFavorites(r: Req): JsonArray {
        val ids = favorites[r.auth().s("id")].orEmpty()
        return JsonArray(ids.mapNotNull { products[it] }.map { p ->
            val prices = latest(reports.values.filter { it.s("product_id") == p.s("id") && it.s("status") != "rechazado" })
            obj("id" to p.s("id"), "product_id" to p.s("id"), "name" to p.s("name"), "brand" to p.s("brand"),
                "image_url" to p.s("image_url"), "min_price_ves" to prices.mapNotNull { it.d("price_ves") }.minOrNull())
        })
    }

    private fun toggleFavorite(r: Req, id: String): JsonObject {
        val set = favorites.getOrPut(r.auth().s("id")!!) { LinkedHashSet() }
        if (id !in products) notFound()
        val added = set.add(id) || !set.remove(id)
        return obj("message" to if (added) "Producto agregado a favoritos" else "Producto eliminado de favoritos", "is_favorite" to added)
    }

    private fun reportJson(rep: Map<String, JsonElement>) = JsonObject(
        rep.pick("id", "product_id", "store_id", "price_ves", "price_usd", "evidence_photo_url", "reported_at", "status") + mapOf(
            "is_approved" to JsonPrimitive(rep.s("status") == "verificado"),
            "expires_at" to JsonPrimitive(Instant.parse(rep.s("reported_at")).plus(7, ChronoUnit.DAYS).toString()),
            "product" to (products[rep.s("product_id")]?.let(::productJson) ?: JsonNull),
            "store" to (stores[rep.s("store_id")]?.let(::storeJson) ?: JsonNull),
        ))

    private fun reportList(list: List<Obj>) = obj("data" to JsonArray(list.sortedByDescending { it.s("reported_at") }.map(::reportJson)))

    private fun createReport(r: Req): JsonObject {
        val u = r.auth()
        val e = r.errors()
        val product = e.str("product_id")?.also { if (it !in products) e.add("product_id", "The selected product id is invalid.") }
        val store = e.str("store_id")?.also { if (it !in stores) e.add("store_id", "The selected store id is invalid.") }
        val ves = e.num("price_ves")?.also { if (it <= 0) e.add("price_ves", "The price ves field must be greater than 0.") }
        val usd = e.num("price_usd", false)?.also { if (it <= 0) e.add("price_usd", "The price usd field must be greater than 0.") }
        e.check()
        val rep = mut("id" to "r${++seq}", "user_id" to u.s("id"), "product_id" to product, "store_id" to store, "price_ves" to ves,
            "price_usd" to usd, "evidence_photo_url" to e.str("evidence_photo_url", false), "reported_at" to now().toString(),
            "status" to "pendiente", "votes" to JsonObject(emptyMap()))
        reports[rep.s("id")!!] = rep
        return obj("data" to reportJson(rep))
    }

    private fun validateReport(r: Req, id: String): JsonObject {
        val uid = r.auth().s("id")!!
        val rep = reports[id] ?: notFound()
        val e = r.errors()
        val positive = when (r.body.s("is_positive")) { "true", "1" -> true; "false", "0" -> false; null -> null.also { e.str("is_positive") }
            else -> null.also { e.add("is_positive", "The is positive field must be true or false.") } }
        if (rep.s("user_id") == uid) e.add("report", "You cannot validate your own report.")
        else if (rep["votes"]!!.jsonObject.containsKey(uid)) e.add("report", "You have already validated this report.")
        e.check()
        val votes = JsonObject(rep["votes"]!!.jsonObject + (uid to JsonPrimitive(positive!!)))
        rep["votes"] = votes
        val up = votes.values.count { it.jsonPrimitive.boolean }
        val down = votes.size - up
        if (rep.s("status") == "pendiente") {
            if (up >= 2) rep["status"] = JsonPrimitive("verificado") else if (down >= 2) rep["status"] = JsonPrimitive("rechazado")
        }
        return obj("message" to "Validation recorded.", "status" to rep.s("status"), "positive_votes" to up, "negative_votes" to down)
    }

    /** Reads the multipart part named "photo" (bytes kept as ISO-8859-1 chars, so they survive unchanged). */
    private fun upload(r: Req): JsonObject {
        r.auth()
        val boundary = Regex("boundary=\"?([^\";]+)").find(r.ex.requestHeaders.getFirst("Content-Type") ?: "")?.groupValues?.get(1)
        val part = boundary?.let { b ->
            String(r.raw, Charsets.ISO_8859_1).split("--$b").firstNotNullOfOrNull { part ->
                val i = part.indexOf("\r\n\r\n")
                val head = if (i < 0) "" else part.substring(0, i)
                if (!Regex("(?i)\\bname=\"?photo\"?(;|\\s|$)").containsMatchIn(head)) null
                else (Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "image/jpeg") to
                    part.substring(i + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }
        }
        if (part == null || part.second.isEmpty()) throw ApiException(422, "The photo field is required.", mapOf("photo" to "The photo field is required."))
        val path = "evidence/e${++seq}.jpg"
        uploads[path] = part
        return obj("url" to baseUrl.removeSuffix("api/") + "storage/" + path, "path" to path)
    }

    private fun priceHistory(id: String): JsonObject {
        if (id !in products) notFound()
        val days = reports.values.filter { it.s("product_id") == id && it.s("status") != "rechazado" }
            .groupBy { it.s("reported_at")!!.take(10) }.toSortedMap()
        val data = days.map { (date, reps) ->
            fun avg(k: String) = reps.mapNotNull { it.d(k) }.takeIf { it.isNotEmpty() }?.let { (it.average() * 100).roundToLong() / 100.0 }
            obj("date" to date, "price_ves" to avg("price_ves"), "price_usd" to avg("price_usd"))
        }
        return obj("data" to JsonArray(data), "meta" to obj("is_estimated" to (data.size < 3)))
    }

    private fun supportMessage(r: Req): JsonObject {
        val e = r.errors()
        val subject = e.str("subject")
        val message = e.str("message")
        e.check()
        val m = obj("id" to ++seq, "user_id" to r.user?.s("id"), "subject" to subject, "message" to message, "created_at" to now().toString())
        messages += m
        return obj("message" to "Message sent.", "id" to m["id"])
    }
}

fun main(args: Array<String>) {
    val backend = Backend()
    backend.start(args.getOrNull(0)?.toInt() ?: 8080)
    println(backend.baseUrl)
    Thread.currentThread().join()
}
