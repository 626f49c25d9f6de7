package app.model

import app.data.responses.SearchResult

/** A product as the search screen's handlers hold it: one search result. */
typealias Product = SearchResult

/** The result's product id, which the favourite toggle sends. */
val Product.id: String get() = productId
