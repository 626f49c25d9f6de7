package app.core

import kotlinx.coroutines.CoroutineScope

/** The scope the report list launches its loads in. */
typealias LoadScope = CoroutineScope
