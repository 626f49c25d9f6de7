package com.telvato

import backend.Backend

/**
 * One stand-in backend for the whole test JVM, on a free local port. ApiClient reads its base URL
 * from the "telvato.api.url" setting when Koin builds it, so this must run before the app starts.
 */
object TestBackend {
    /** The stand-in itself, for tests that look at what reached it. */
    val backend = Backend()

    val url: String by lazy {
        backend.run {
            start(0)
            baseUrl
        }.also { System.setProperty("telvato.api.url", it) }
    }
}
