/*
 * Callable that clears a shared state by setting the value of the state the holder currently
 * points to back to null.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ClearStateAction(
    private val stateHolder: Ref.ObjectRef<MutableState<Any?>>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        stateHolder.element.value = null
    }
}
