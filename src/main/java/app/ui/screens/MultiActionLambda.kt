/*
 * Dispatches on kind to one of several click behaviours over three untyped slots, casting data,
 * state and handler as each branch needs. Branches clear a selection and report a name, build a
 * price share message and open the system chooser, or run a guarded action. Others forward a
 * string or category id to a callback and then set a flag.
 */
package app.ui.screens

import android.content.Intent
import androidx.compose.runtime.MutableState
import app.data.responses.Category
import app.data.responses.FavoriteProduct
import app.data.responses.SearchResult
import app.imagepicker.ContextHolder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong

class MultiActionLambda(
    val data: Any?,
    val state: Any?,
    val handler: Any?,
    val kind: Int
) : () -> Unit {

    /**
     * Takes a Function1 handler first but stores every argument in the same field as the primary
     * constructor.
     */
    constructor(handler: Function1<*, *>, data: Any?, state: Any?, kind: Int) : this(data, state, handler, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val result = data as FavoriteProduct?
                val name = result?.name ?: ""
                (state as Ref.ObjectRef<MutableState<Any?>>).element.value = null
                (handler as (String) -> Unit)(name)
            }
            1 -> {
                val currency = data as String
                val isUsdSelected = currency == "USD"
                
                val result = state as SearchResult
                val rawVes = result.priceVes
                val rawUsd = result.priceUsd
                
                // A missing price in the chosen currency is derived from the other one using the
                // factor 45.0. When both are null the value is 0.0.
                val finalValue = if (isUsdSelected) {
                    rawUsd ?: if (rawVes != null) rawVes / 45.0 else 0.0
                } else {
                    rawVes ?: if (rawUsd != null) rawUsd * 45.0 else 0.0
                }
                
                // Rounds to two decimals, then pads a single decimal digit. For example, rawUsd
                // null and rawVes 90.0 give 2.0; the string "2.0" has one digit after the point,
                // so it becomes "2.00" and the price reads $2.00.
                val formatted = (finalValue * 100.0).let { it.roundToLong() / 100.0 }
                val formStr = formatted.toString()
                val formattedStr = if (formStr.substringAfter(".", formStr).length == 1) "${formStr}0" else formStr
                
                val priceStr = if (currency == "USD") "$$formattedStr" else "Bs. $formattedStr"
                
                val storeStr = result.storeName ?: "Tienda Registrada"
                val brandStr = result.brand ?: "Genérico"
                val addressStr = result.storeAddress ?: "Dirección"
                
                val message = "¡Mira este precio en TelvaTo! 🛒\n\n" +
                        "Producto: ${result.name}\n" +
                        "Marca: $brandStr\n" +
                        "Precio: $priceStr\n" +
                        "Tienda: $storeStr\n" +
                        "Ubicación: $addressStr\n\n" +
                        "¡Descarga la app TelvaTo y ahorra en tus compras de Bolívares!"

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, message)
                intent.type = "text/plain"
                val chooser = Intent.createChooser(intent, "Compartir Precio con:")
                // The new-task flag lets startActivity run from a context that is not an activity.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                (handler as ContextHolder).context.startActivity(chooser)
            }
            2 -> {
                val expanded = (state as MutableState<Boolean>).value
                val disabled = (handler as MutableState<Boolean>).value
                if (!expanded && !disabled) {
                    (data as () -> Unit)()
                }
            }
            3 -> {
                (handler as (String) -> Unit)(data as String)
                (state as (Boolean) -> Unit)(true)
            }
            4 -> {
                val category = data as Category
                (handler as (String) -> Unit)(category.id)
                (state as MutableState<Boolean>).value = false
            }
            else -> {
                // Any kind other than 0 to 4 lands here. Unlike kind 3, the text comes from state,
                // and data, not state, receives true.
                val value = (state as MutableState<String>).value
                (handler as (String) -> Unit)(value)
                (data as (Boolean) -> Unit)(true)
            }
        }
    }
}
