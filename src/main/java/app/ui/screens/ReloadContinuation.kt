/*
 * Suspending block that calls authRepo.getCurrentUser only if isOpenState is true when it runs,
 * and discards the returned value.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import kotlinx.coroutines.CoroutineScope

class ReloadContinuation(
    private val authRepo: AuthRepository,
    private val isOpenState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isOpenState.value) {
            authRepo.getCurrentUser()
        }
    }
}
