package app.ui.screens

import androidx.compose.runtime.MutableState

/** Sets a Boolean flag state, such as a loading flag. */
fun MutableState<Boolean>.setFlag(value: Boolean) {
    this.value = value
}

/** Sets a Boolean state that enables something, such as a loading flag. */
fun MutableState<Boolean>.setEnabled(value: Boolean) {
    this.value = value
}
