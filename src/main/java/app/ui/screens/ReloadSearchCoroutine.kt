/*
 * Applies a favorite change locally, then tells the server; if either step throws, it restores the
 * saved SearchSuccess and reverses the local change.
 */
package app.ui.screens

import app.data.responses.SearchResult

suspend fun reloadSearchCoroutine(
    wasFavorite: Boolean,
    viewModel: SearchViewModel,
    item: SearchResult,
    id: String,
    result: SearchSuccess
) {
    try {
        // true stores the item with isFavorite forced to true, false removes it by id; the catch
        // block performs the opposite operation.
        if (wasFavorite) {
            viewModel.preferences.insertFavorite(
                item.copy(
                    isFavorite = true
                )
            )
        } else {
            viewModel.preferences.deleteFavorite(
                id
            )
        }
        viewModel.api
            .toggleFavorite(
                id
            )
    } catch (_: Exception) {
        // Undo the local change when the server update fails.
        viewModel.searchState.value =
            result
        if (wasFavorite) {
            viewModel.preferences.deleteFavorite(
                id
            )
        } else {
            viewModel.preferences.insertFavorite(
                item.copy(
                    isFavorite = true
                )
            )
        }
    }
}
