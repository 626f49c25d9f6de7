package app.ui.screens

import androidx.compose.runtime.MutableState
import app.data.responses.DonationMethod
import kotlinx.coroutines.delay

suspend fun clearStatusAfterDelay(
    config: DonationMethod,
    stateHolder: MutableState<Int?>,
) {
    delay(2000L)
    // Clears only if no other method's status replaced this one meanwhile.
    if (stateHolder.value == config.id) {
        stateHolder.value = null
    }
}
