// Stands for material3's Button (b), TextButton (j) and SnackbarHost (i) as the code calls them,
// from Java and Kotlin: values, composer, changed flags and the $default mask; a parameter whose
// mask bit is set takes the library's default (so a literal false for enabled under the mask is true).
package E

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object I1_2 {
    @JvmStatic
    fun b(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        val d = default
        Button(
            { onClick() },
            if (d.given(1) && modifier != null) modifier else Modifier,
            if (d.given(2)) enabled else true,
            if (d.given(3) && shape != null) shape else ButtonDefaults.shape,
            if (d.given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
            if (d.given(5)) elevation else ButtonDefaults.buttonElevation(),
            if (d.given(6)) border else null,
            if (d.given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
            if (d.given(8)) interactionSource else null,
            rowSlot(content),
        )
    }

    @JvmStatic
    fun j(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeWith(composer) {
        val d = default
        TextButton(
            { onClick() },
            if (d.given(1) && modifier != null) modifier else Modifier,
            if (d.given(2)) enabled else true,
            if (d.given(3) && shape != null) shape else ButtonDefaults.textShape,
            if (d.given(4) && colors != null) colors else ButtonDefaults.textButtonColors(),
            if (d.given(5)) elevation else null,
            if (d.given(6)) border else null,
            if (d.given(7) && contentPadding != null) contentPadding else ButtonDefaults.TextButtonContentPadding,
            if (d.given(8)) interactionSource else null,
            rowSlot(content),
        )
    }

    /** SnackbarHost(hostState); a null modifier or snackbar takes the default. */
    @JvmStatic
    fun i(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) =
        composeWith(composer) {
            if (snackbar == null) {
                SnackbarHost(hostState, modifier ?: Modifier)
            } else {
                @Suppress("UNCHECKED_CAST")
                SnackbarHost(hostState, modifier ?: Modifier, snackbar as @Composable (androidx.compose.material3.SnackbarData) -> Unit)
            }
        }
}

/** A composable body handed over as an object (a composable lambda or a P.b_2), as a slot. */
fun slot(content: Any): @Composable () -> Unit = { Slots.invoke(content, currentComposer) }

/** A row-scoped composable body handed over as an object (a composable lambda or a P.b_2), as a slot. */
fun rowSlot(content: Any): @Composable RowScope.() -> Unit = { Slots.invoke(content, this, currentComposer) }
