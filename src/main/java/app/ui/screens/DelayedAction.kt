/*
 * Suspending callback that waits 3000 ms, then runs action; cancellation during the wait skips it.
 */
package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedAction(
    val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        action()
    }
}
