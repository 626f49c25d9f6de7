package app.ui.screens

suspend fun reloadSearchCoroutine(
    wasFavorite: Boolean,
    viewModel: SearchViewModel,
    item: SearchResult,
    id: String,
    result: SearchSuccess
) {
    // The local favorite is changed before the server call, so the stored state updates at once.
    try {
        if (wasFavorite) {
            viewModel.preferences.insertFavorite(
                item.copy(
                    isFavorite = true
                )
            )
        } else {
            viewModel.preferences.deleteFavorite(
                productId = id
            )
        }
        viewModel.api
            .updateFavorite(
                id
            )
    } catch (_: Exception) {
        // Undo the local change when the server update fails.
        viewModel.categoryState.value =
            result
        if (wasFavorite) {
            viewModel.preferences.deleteFavorite(
                productId = id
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
