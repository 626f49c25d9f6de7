package app.ui.screens

import androidx.compose.runtime.MutableState

/** The clear button of a text field (ContentLambda kind 1): empties the field's text state. */
class StateActionLambda(
    private val owner: Any?,
    private val state: MutableState<String>,
    private val value: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}
