package com.telvato

import backend.Backend

/**
 * One stand-in backend for the whole test JVM, on a free local port. ApiClient reads its base URL
 * from the "telvato.api.url" setting when Koin builds it, so this must run before the app starts.
 */
object TestBackend {
    val url: String by lazy {
        Backend().run {
            start(0)
            baseUrl
        }.also { System.setProperty("telvato.api.url", it) }
    }
}
