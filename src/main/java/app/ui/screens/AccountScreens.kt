package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Base of the pending-reports states (DefaultScreenContent, LoadedState, and the AuthState
 * variants LoadingState and ErrorState2 = RegisterError), and the holder of the
 * screens' shared pieces that the Java lambdas call as statics.
 */
open class AccountScreens {
    companion object {
        /** Reads a Boolean state, such as a dialog's "is open" flag. */
        @JvmStatic fun getFlagValue(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic fun readFlagState(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic fun setDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }
    }
}
