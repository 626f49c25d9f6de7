/*
 * Checks two screen coroutines against the shared test backend. Each test hands a coroutine fresh
 * Compose state holders, runs it to completion under runBlocking, then reads the holders. The init
 * block reads TestBackend.url before anything asks Koin for an ApiClient, so the client is built
 * with the backend's address.
 */
package com.telvato

import androidx.compose.runtime.mutableStateOf
import app.data.responses.Faq
import app.data.responses.PriceHistoryEntry
import app.data.responses.SearchResult
import app.data.responses.SupportContact
import app.ui.screens.FetchPriceHistoryCoroutine
import app.ui.screens.LoadFaqCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Replies that fall back quietly when they do not decode: support info and price history. */
@RunWith(RobolectricTestRunner::class)
class RepliesTest {
    /**
     * Reading the lazy url starts the backend on its first use in the JVM; every test class after
     * that gets the same running instance.
     */
    init {
        TestBackend.url
    }

    @Test
    fun supportInfoShowsTheBackendsQuestionsAndContact() {
        val faqs = mutableStateOf(emptyList<Faq>())
        val contact = mutableStateOf<SupportContact?>(null)
        runBlocking { LoadFaqCoroutine(GlobalContext.get().get(), faqs, contact, mutableStateOf(true))() }
        assertEquals(listOf(1, 2, 3), faqs.value.map { it.id })
        assertEquals("¿Cómo reporto un precio?", faqs.value[0].question)
        assertEquals("soporte@example.com", contact.value?.email)
    }

    @Test
    fun priceHistoryIsEstimatedWithFewDays() {
        // Runs the history coroutine for one product id and returns its entries and the estimated
        // flag; the SearchResult carries that id and the name "x".
        fun history(productId: String): Pair<List<PriceHistoryEntry>, Boolean> {
            val entries = mutableStateOf(emptyList<PriceHistoryEntry>())
            val estimated = mutableStateOf(false)
            runBlocking {
                FetchPriceHistoryCoroutine(GlobalContext.get().get(), SearchResult(productId, "x"), entries, estimated, mutableStateOf(true)).invoke()
            }
            return entries.value to estimated.value
        }
        // The p1 product has four entries and is not flagged, while p4 has one entry and is
        // flagged, so few days turn the estimate on.
        val (harina, harinaEstimated) = history("p1")
        assertEquals(listOf(43.80, 47.45, 49.28, 45.63), harina.map { it.priceVes })
        assertEquals(false, harinaEstimated)
        val (aceite, aceiteEstimated) = history("p4")
        assertEquals(listOf(116.80), aceite.map { it.priceVes })
        assertEquals(true, aceiteEstimated)
    }
}
