/*
 * Bundles a target, a payload and an integer kind into one no-argument function, so a single class
 * serves as several click handlers. invoke picks the behaviour by kind and casts both values to
 * what that branch expects.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.data.responses.FavoriteProduct
import app.data.responses.Product
import app.data.responses.SearchResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ActionLambda(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kinds outside 0 to 4 do nothing. A target or payload of the wrong type for its kind
        // throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val fav = payload as FavoriteProduct
                val viewModel = target as SelectionState
                // Launched in viewModelScope, so the removal is cancelled together with the view
                // model.
                viewModel.viewModelScope.launch(block = DeleteItemContinuation(viewModel, fav.productId))
            }
            1 -> {
                (target as Ref.ObjectRef<MutableState<FavoriteProduct?>>).element.value = payload as FavoriteProduct
            }
            2 -> {
                val callback = target as (Product) -> Unit
                callback(payload as Product)
            }
            3 -> {
                val f = payload as Pair<*, *>
                val cb = target as (Any?, Any?, Any?, Any?) -> Unit
                // The pair fills only the first two of the callback's four arguments, and the last
                // two are always null.
                cb(f.first, f.second, null, null)
            }
            4 -> {
                val callback = target as (searchResult: SearchResult) -> Unit
                callback(payload as SearchResult)
            }
        }
    }
}
