/*
 * Packs several click callbacks into one () -> Unit, chosen by kind. The constructor only stores
 * untyped captures. invoke casts them for the kind and then does one of three things: launches a
 * suspend call on a coroutine scope, calls setters or a submit callback directly, or starts a
 * RequestHelper request. A capture of the wrong type fails with ClassCastException at click time,
 * not at construction.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.util.RequestHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

// The meaning of each captured value depends on [kind].
class ButtonClickHandler(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val confirmation: Any?,
) : () -> Unit {
    /** The kinds that need no fourth state; kind 1 takes the password confirmation there. */
    constructor(kind: Int, target: Any?, extra: Any?, first: Any?, second: Any?, third: Any?) : this(kind, target, extra, first, second, third, null)

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // The casts run before launch, so a bad capture throws in the click handler rather
                // than inside the coroutine.
                val repository = extra as ApiClient
                val firstState = first as MutableState<*>
                val secondState = second as MutableState<*>
                val thirdState = third as MutableState<*>
                (target as CoroutineScope).launch {
                    fetchStores(repository, firstState, secondState, thirdState)
                }
            }
            1 -> {
                // Values are read and normalized now, before launching, so the coroutine registers
                // what the form held at click time even if the fields change while it runs.
                val nameValue = ((first as MutableState<*>).value as String).trim()
                val emailValue = ((second as MutableState<*>).value as String).trim().lowercase(Locale.ROOT)
                // A username of only spaces becomes null; the password and confirmation are passed
                // untrimmed.
                val usernameValue = ((third as MutableState<*>).value as String).trim().ifEmpty { null }
                val passwordValue = (extra as MutableState<*>).value as String
                val confirmationValue = (confirmation as MutableState<*>).value as String
                val viewModel = target as AuthViewModel
                viewModel.viewModelScope.launch {
                    register(
                        viewModel,
                        nameValue,
                        emailValue,
                        usernameValue,
                        passwordValue,
                        confirmationValue,
                    )
                }
            }
            2 -> {
                // Resets the form through its setters
                (target as (Boolean) -> Unit)(false)
                (extra as (String) -> Unit)("")
                (first as (String) -> Unit)("")
                (second as (String) -> Unit)("unidad")
                (third as (Any?) -> Unit)(null)
            }
            3 -> {
                val storeIdValue = target as String
                // A blank id such as "  " skips the callback entirely, with no feedback.
                if (storeIdValue.isNotBlank()) {
                    (extra as (String, String, String, String?) -> Unit)(
                        storeIdValue,
                        first as String,
                        second as String,
                        third as String?,
                    )
                }
            }
            else -> {
                val loadingState = first as MutableState<Boolean>
                // Set before the request starts so the loading indicator shows at once; the same
                // state goes to RequestResultHandler along with the three others.
                loadingState.value = true
                (target as RequestHelper).request(
                    RequestResultHandler(
                        loadingState,
                        second as MutableState<*>,
                        third as MutableState<*>,
                        extra as MutableState<*>,
                    )
                )
            }
        }
    }
}
