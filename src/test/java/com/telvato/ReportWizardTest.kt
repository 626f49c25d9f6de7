/*
 * Drives MainActivity's report wizard under Robolectric by finding Compose semantics nodes, then
 * checks what the backend stored. Each test registers a new user, so myReports sees only that
 * test's report. It walks the steps with Continuar and answers each picker or camera intent
 * through the activity's shadow. Tests that send a report end by having seed users reject it. Text
 * fields are found by label text plus a set-text action, and their contents are read back from
 * EditableText. The screen-size qualifier gives every test the same 411 by 891 dp window.
 */
package com.telvato

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import app.auth.AuthRepository
import app.ui.screens.ReportSubmission
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readRawBytes
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The "Reportar" tab's wizard through MainActivity: product, store, price, photo and the report sent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReportWizardTest {
    /**
     * Starting the backend here, before the rule launches MainActivity, sets the URL property that
     * Koin uses when it builds ApiClient.
     */
    init {
        TestBackend.url
    }

    /**
     * The rule launches MainActivity before each test. rule.activity is the instance whose started
     * intents and permission requests the helpers inspect.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * These are getters, so Koin is asked on every access rather than once when the test instance
     * is built.
     */
    private val api get() = GlobalContext.get().get<ApiClient>()
    private val auth get() = GlobalContext.get().get<AuthRepository>()

    /** A new user (his reports are the only ones he has) opens the wizard. */
    private fun openWizard() {
        // The nanoTime suffix makes the address new on every call within the JVM. getOrThrow fails
        // the test at once if registration fails.
        runBlocking { auth.register("Ana Reportera", "reportera${System.nanoTime()}@example.com", "clave-segura", "clave-segura").getOrThrow() }
        text("Reportar").performClick()
        waitFor("Reportar precio")
    }

    /**
     * Two seed users reject the report, so that the backend, which all test classes share, searches
     * and lists pending reports as before it.
     */
    private fun reject(report: JsonObject) = listOf("maria@example.com" to "secreto123", "luisa@example.com" to "luisa12345").forEach { (email, password) ->
        runBlocking { auth.login(email, password).getOrThrow(); api.validatePriceReport(report.s("id")!!, false) }
    }

    private fun text(value: String) = rule.onNodeWithText(value)

    /**
     * hasText also matches a field's label, and the set-text action restricts the match to the
     * editable field rather than a plain Text with the same words.
     */
    private fun field(label: String): SemanticsNodeInteraction = rule.onNode(hasSetTextAction() and hasText(label))

    /** The text typed in the field with that label. */
    private fun shows(label: String, value: String) =
        field(label).assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString(value)))

    /**
     * Waits up to 10 s for any node whose text contains value, so a prefix such as "galeria_" is
     * enough. waitUntil throws when time runs out.
     */
    private fun waitFor(value: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(value, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun next() = text("Continuar").performClick()

    private fun pickProduct(query: String, name: String) {
        // On the product step the first node with a set-text action is the search field.
        rule.onNode(hasSetTextAction()).performTextReplacement(query)
        waitFor(name)
        text(name).performClick()
    }

    /** The system's activity that the wizard started answers with [data]. */
    private fun answer(action: String, data: Intent) {
        val shadow = shadowOf(rule.activity)
        // nextStartedActivityForResult takes the oldest pending start, so each call consumes one
        // request. The action check fails the test if the wizard started a different intent.
        val started = shadow.nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        shadow.receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    /**
     * An 8 by 8 bitmap filled with one colour: small but not empty. It serves both as the PNG
     * behind the gallery URI and as the camera's "data" extra.
     */
    private fun bitmap() = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF10B981.toInt()) }

    /** The signed-in user's reports as the backend holds them, newest first. */
    private fun myReports() = runBlocking {
        // The reply is an object whose "data" field holds the report array; a missing field makes
        // the !! throw.
        Json.parseToJsonElement(api.client.get("price-reports/mine").bodyAsText()).jsonObject["data"]!!.jsonArray.map { it.jsonObject }
    }

    /**
     * Returns a primitive's content as text, so numbers arrive as strings such as "50.0", and
     * gives null when the key is absent.
     */
    private fun JsonObject.s(key: String) = this[key]?.jsonPrimitive?.content

    /** The report's evidence photo as the backend serves it. */
    private fun evidence(report: JsonObject) = runBlocking { api.client.get(report.s("evidence_photo_url")!!).readRawBytes() }

    @Test
    fun reportAListedProductAtAListedStoreWithAGalleryPhoto() {
        openWizard()
        pickProduct("aceite", "Aceite vegetal")
        next()
        waitFor("Excelsior Gama Santa Eduvigis")
        text("Excelsior Gama Santa Eduvigis").performClick()
        next()

        // The price: a second decimal point is refused, zero clears the conversion, a price is
        // converted at the backend's rate (36.5, its line below).
        text("Tasa oficial BCV (2024-06-03): 1 USD = 36.50 Bs. VES").assertExists()
        field("Precio en bolívares").performTextReplacement("1.5")
        // The second decimal point is refused, so the field keeps the earlier "1.5".
        field("Precio en bolívares").performTextReplacement("1.5.2")
        shows("Precio en bolívares", "1.5")
        // 1.5 / 36.5 ≈ 0.0411, shown with two decimals as 0.04.
        shows("Precio en dólares", "0.04")
        field("Precio en bolívares").performTextReplacement("0")
        // A zero price leaves the dollar field empty rather than showing 0.00.
        shows("Precio en dólares", "")
        field("Precio en bolívares").performTextReplacement("50")
        // 50 / 36.5 ≈ 1.3699, shown as 1.37.
        shows("Precio en dólares", "1.37")
        next()

        val photo = Uri.parse("content://media/external/images/media/42")
        // The PNG bytes are registered under the content URI before the picker is answered, so the
        // app can open the picked image through the content resolver.
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArrayOutputStream().also {
            bitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()))
        text("Galería").performClick()
        // The gallery button starts ACTION_GET_CONTENT, and the answer carries the registered URI
        // as its data.
        answer(Intent.ACTION_GET_CONTENT, Intent().setData(photo))
        waitFor("galeria_")
        next()

        waitFor("Confirmar reporte")
        // The summary shows the bolívar price with two decimals and its dollar equivalent.
        listOf("Aceite vegetal", "Excelsior Gama Santa Eduvigis", "Bs. 50.00", "Equivale a $1.37").forEach { text(it).assertExists() }
        text("Confirmar").performClick()
        waitFor(ReportSubmission.SENT)
        // After the sent message the wizard is back on its first screen.
        text("Reportar precio").assertExists()

        val report = myReports().single()
        // single() fails unless the new user has exactly one report. price_ves is compared as
        // text, so it must come back as "50.0".
        assertEquals(listOf("p4", "s2", "pendiente", "50.0"), listOf("product_id", "store_id", "status", "price_ves").map { report.s(it) })
        // The stored dollar price is the full quotient 50 / 36.5 within 1e-9, not the 1.37 that
        // was shown.
        assertEquals(50 / 36.5, report.s("price_usd")!!.toDouble(), 1e-9)
        assertTrue(evidence(report).isNotEmpty())
        reject(report)
    }

    @Test
    fun registerAProductAndCreateAStoreAtTheDevicesLocation() {
        // All three permissions are granted before launch, so neither the location link nor the
        // camera leaves a permission request for the test to answer.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This last known GPS location is the position that the store form is expected to link, as
        // the later wait for its coordinates shows.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 10.4806
            longitude = -66.9036
            time = System.currentTimeMillis()
        })
        openWizard()
        rule.onNode(hasSetTextAction()).performTextReplacement("Queso llanero")
        // A query with no match offers to register a product, and the Nombre field comes prefilled
        // with the typed query.
        waitFor("¿No encuentras \"Queso llanero\"?")
        text("Registrar producto").performClick()
        shows("Nombre", "Queso llanero")
        field("Marca").performTextReplacement("La Pastoreña")
        field("Presentación / Unidad").performTextReplacement("1 kg")
        text("Categoría (opcional)").performClick()
        text("Lácteos").performClick()
        text("Enviar").performClick()

        // The new product is picked and the wizard is on the store step.
        waitFor("Crear nueva tienda")
        text("Crear nueva tienda").performClick()
        field("Nombre de la tienda").performTextReplacement("Bodega Don Pedro")
        text("Enlazar ubicación").performClick()
        waitFor("Ubicación enlazada: 10.4806, -66.9036")
        // Linking the location filled the empty address with the coordinates at four decimals.
        shows("Dirección", "10.4806, -66.9036")
        text("Guardar").performClick()

        // The new store is picked and the wizard is on the price step.
        waitFor("Precio en dólares")
        // Conversion also runs from dollars: 2 × 36.5 = 73, shown as "73.00".
        field("Precio en dólares").performTextReplacement("2")
        shows("Precio en bolívares", "73.00")
        next()
        text("Agregar foto").performClick()
        // The camera start is answered with the bitmap in the "data" extra, the way
        // ACTION_IMAGE_CAPTURE returns a thumbnail.
        answer(MediaStore.ACTION_IMAGE_CAPTURE, Intent().putExtra("data", bitmap()))
        waitFor("evidencia_")
        next()
        waitFor("Confirmar reporte")
        // The product line joins brand and unit with a bullet character.
        listOf("Queso llanero", "La Pastoreña \u2022 1 kg", "Bodega Don Pedro", "$2.00", "Equivale a Bs. 73.00").forEach { text(it).assertExists() }
        text("Confirmar").performClick()
        waitFor(ReportSubmission.SENT)

        val report = myReports().single()
        assertEquals("Queso llanero", report["product"]!!.jsonObject.s("name"))
        assertEquals("pendiente", report.s("status"))
        assertEquals("Bodega Don Pedro", report["store"]!!.jsonObject.s("name"))
        // 2 × 36.5 is exact in doubles, so the stored prices compare equal to 73.0 and 2.0 without
        // a tolerance.
        assertEquals(listOf(73.0, 2.0), listOf(report.s("price_ves")!!.toDouble(), report.s("price_usd")!!.toDouble()))
        assertEquals("1 kg", report["product"]!!.jsonObject.s("unit"))
        assertTrue(evidence(report).isNotEmpty())
        // The store stands where the device was: the search gives its position with the price.
        val found = runBlocking { Json.parseToJsonElement(api.client.get("search?q=Queso%20llanero").bodyAsText()).jsonArray.single().jsonObject }
        assertEquals(listOf("10.4806", "-66.9036"), listOf(found.s("storeLatitude"), found.s("storeLongitude")))
        reject(report)
    }

    @Test
    fun anAddressTypedWhileTheLocationIsOnItsWayStays() {
        openWizard()
        pickProduct("arroz", "Arroz blanco tipo I")
        next()
        waitFor("Crear nueva tienda")
        text("Crear nueva tienda").performClick()
        // Linking asks for the location permission, and the test leaves that request unanswered
        // for now.
        text("Enlazar ubicación").performClick()
        field("Dirección").performTextReplacement("Av. Bolívar 12")
        shows("Dirección", "Av. Bolívar 12")
        // The location permission is refused only now: the form gets the default position.
        val asked = shadowOf(rule.activity).lastRequestedPermission
        // Answers the open request on the UI thread with both entries set to -1, Android's
        // PERMISSION_DENIED. The array length assumes two permissions were asked.
        rule.runOnUiThread { rule.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { -1 }) }
        waitFor("Ubicación enlazada: 10.4880, -66.8792")
        // The default position arrived after the address was typed, and it did not overwrite that
        // address.
        shows("Dirección", "Av. Bolívar 12")
    }

    @Test
    fun continueNeedsTheStepsChoiceAndBackGoesOneStep() {
        openWizard()
        text("Continuar").assertIsNotEnabled()
        // Clicking the disabled button does nothing, so the search field is still there.
        next()
        rule.onNode(hasSetTextAction()).assertExists()

        pickProduct("arroz", "Arroz blanco tipo I")
        text("Continuar").assertIsEnabled()
        next()
        waitFor("Crear nueva tienda")
        text("Continuar").assertIsNotEnabled()
        // The back arrow is found by its "Volver" content description.
        rule.onNode(hasContentDescription("Volver")).performClick()
        // Back on the product step, with the product still picked.
        text("Arroz blanco tipo I").assertExists()
        text("Continuar").assertIsEnabled()
    }

    @Test
    fun aReportTheBackendRefusesShowsItsMessage() {
        openWizard()
        pickProduct("café", "Café molido")
        next()
        waitFor("Crear nueva tienda")
        // A store without an address: the backend refuses it, so the wizard goes on with a local one.
        text("Crear nueva tienda").performClick()
        field("Nombre de la tienda").performTextReplacement("Kiosco sin dirección")
        text("Guardar").performClick()
        waitFor("Precio en bolívares")
        field("Precio en bolívares").performTextReplacement("99")
        next()
        // The second next passes the photo step without a photo, and the wizard still reaches the
        // confirm screen.
        next()
        waitFor("Confirmar reporte")
        text("Confirmar").performClick()
        // The backend's message is shown as it came, and the wizard stays on the confirm screen.
        waitFor("The selected store id is invalid.")
        text("Confirmar reporte").assertExists()
        // Nothing was stored for this user, so there is no report to reject.
        assertTrue(myReports().isEmpty())
    }
}
