/*
 * Suspending block that removes one favorite by product id: it deletes through vm.repository,
 * drops matching items from a FavoritesLoaded state, then calls vm.api.toggleFavorite. Any
 * exception restores the state read at the start and calls vm.refresh.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope

class DeleteItemContinuation(
    private val vm: SelectionState,
    private val productId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val oldState = vm.state.value
        try {
            vm.repository.deleteFavorite(productId)

            // The list is filtered from the state captured before the delete
            if (oldState is FavoritesLoaded) {
                vm.state.value = FavoritesLoaded(oldState.items.filter { it.productId != productId })
            }

            vm.api.toggleFavorite(productId)
        } catch (e: Exception) {
            vm.state.value = oldState
            vm.refresh()
        }
    }
}
