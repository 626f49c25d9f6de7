package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.data.responses.FavoriteProduct
import app.data.responses.Product
import app.data.responses.SearchResult
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * One function object whose behaviour is picked by kind. target and payload are cast per kind, so
 * a pair that does not match its kind throws ClassCastException when invoked.
 */
class ActionLambda(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : () -> Unit {

    /**
     * Stores the reader as target and the connection as payload, and uses kind 5 so the else
     * branch runs.
     */
    constructor(connection: q3.s_2, reader: q3.x_2) : this(reader, 5, connection)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val fav = payload as FavoriteProduct
                val viewModel = target as SearchViewModel
                // Launched in viewModelScope, so the load is cancelled together with the view
                // model.
                viewModel.viewModelScope.launch { viewModel.loadStores(fav.productId) }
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
                // Only the pair's two values are passed on. The third and fourth arguments are
                // always null.
                cb(f.first, f.second, null, null)
            }
            4 -> {
                val callback = target as (searchResult: SearchResult) -> Unit
                callback(payload as SearchResult)
            }
            else -> {
                val connection = payload as q3.s_2
                val reader = target as q3.x_2
                try {
                    // The first call, made with true, must succeed, or the IOException below is
                    // raised.
                    if (!reader.a(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }
                    // Read frames until the stream ends
                    while (reader.a(false, this)) {
                    }
                } catch (e: IOException) {
                    // Each exit passes its own codes to connection.a: (1, 9) normal end, (2, 2)
                    // IOException, (3, 3) anything else. k3.b_2.c(reader) runs on every path, and
                    // only non-IO throwables are rethrown.
                    connection.a(2, 2, e)
                    k3.b_2.c(reader)
                    return
                } catch (e: Throwable) {
                    connection.a(3, 3, null)
                    k3.b_2.c(reader)
                    throw e
                }
                connection.a(1, 9, null)
                k3.b_2.c(reader)
            }
        }
    }
}
