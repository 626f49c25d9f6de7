package app.ui.screens

import androidx.compose.runtime.MutableState
import app.map.ui.StateSetterAction

/**
 * The click actions of ScreenLambda, by kind: 3 and 6 clear a text field, 11 and 12 select the list
 * (0) or map (1) tab, 0 and 4 close (false), 14 opens (true).
 */
class ScreenAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            3, 6 -> ""
            11 -> 0
            12 -> 1
            14 -> true
            else -> false
        }
    }
}

/** Selects tab [index]: SetIntValueAction. */
@Suppress("UNCHECKED_CAST")
fun SelectTabAction(index: Int, state: MutableState<*>): () -> Unit = SetIntValueAction(index, state) as () -> Unit

/** A filter chip's clear click: BooleanCallbackAction (kind 2 passes ""). */
fun FilterTitleAction(kind: Int, callback: Function1<*, *>) = BooleanCallbackAction(kind, callback)

/** A dialog button that passes a Boolean to callback: BooleanCallbackAction (kind 1 passes false). */
@Suppress("UNCHECKED_CAST")
fun ButtonAction(callback: Function1<*, *>, kind: Int): () -> Unit = BooleanCallbackAction(kind, callback) as () -> Unit

/** A price vote: kind 0 passes true (correct), kind 1 false (incorrect), through BooleanCallbackAction. */
class PriceVoteAction(kind: Int, onVote: Function1<*, *>) : () -> Any? {
    private val action = BooleanCallbackAction(kind, onVote)

    override fun invoke(): Any? = action.invoke()
}

/** The search field's trailing actions: kind 1 clears the text, kind 2 toggles a Boolean (the filters). */
class ClearLambda(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = state as MutableState<Any?>
        if (kind == 1) target.value = "" else target.value = !(target.value as Boolean)
    }
}

/** Clears an auth form field, resetting the view model after a success: LoginAction's kind 1. */
fun ClearFieldAction(viewModel: AuthViewModel, field: MutableState<*>, state: MutableState<*>): () -> Unit =
    LoginClickAction(viewModel, field, state, 1)

/** Flips a Boolean state (a password's visibility): StateSetterAction's case 16. */
@Suppress("UNCHECKED_CAST")
fun ToggleStateAction(state: MutableState<*>): () -> Unit = StateSetterAction(16, state) as () -> Unit

/** Closes a form: clears its three text fields, then calls onDismiss. */
class DismissAction(
    private val onDismiss: () -> Unit,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as MutableState<Any?>).value = ""
        (second as MutableState<Any?>).value = ""
        (third as MutableState<Any?>).value = ""
        onDismiss()
    }
}
