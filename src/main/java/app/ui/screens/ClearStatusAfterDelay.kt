/*
 * Resets stateHolder to null after a two-second wait. The class exposes that call as a suspend
 * function of a CoroutineScope and uses neither the scope nor completion.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.data.responses.DonationMethod
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun clearStatusAfterDelay(
    config: DonationMethod,
    stateHolder: MutableState<Int?>,
) {
    delay(2000L)
    // The equality check keeps a newer entry, so an id written for a different method during the
    // wait is not cleared.
    if (stateHolder.value == config.id) {
        stateHolder.value = null
    }
}

/** The launch block that CounterAction (kind 1) starts: clearStatusAfterDelay for the copied method. */
class ClearStatusAfterDelay(
    private val config: DonationMethod,
    private val stateHolder: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearStatusAfterDelay(config, stateHolder)
}
