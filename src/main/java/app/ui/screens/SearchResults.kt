/*
 * A SearchState variant carrying product results and their query.
 */
package app.ui.screens

data class SearchResults(
    val results: List<ProductResult>,
    val query: String,
) : SearchState()
