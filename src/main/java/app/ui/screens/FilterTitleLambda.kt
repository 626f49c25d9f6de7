/*
 * Emits icon buttons for a filter title, chosen by kind, while acting as a composable lambda body.
 * With kind 0 it opens a row node by hand and places an optional clear button, shown only while
 * the MutableState<String> in label is non-empty, followed by a button whose content comes from
 * FilterTitleContent over the MutableState in payload. Any other kind treats label as a String and
 * payload as a one-argument function, and emits a single IconButton only when that string is
 * non-empty. Click handlers are kept in the composer's remembered slots instead of being rebuilt
 * on each pass.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import r.W_2.a as rowMeasurePolicy
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import r0.i_2

/**
 * The casts below throw ClassCastException when label or payload does not match the kind:
 * MutableState values for kind 0, a String and a Function1 for any other kind.
 */
class FilterTitleLambda(
    private val label: Any,
    private val kind: Int,
    private val payload: Any
): Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0->{
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val rowModifier = composer.materializeModifier(Modifier)
                val factory = i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                H.d_2.R(i_2.e, composer, measurePolicy)
                H.d_2.R(i_2.d, composer, localMap)
                val setCompositeKeyHash = i_2.f
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                H.d_2.R(i_2.c, composer, rowModifier)

                // This replace group wraps the optional clear button, so the remembered slots
                // after it keep the same positions whether or not the button is shown.
                composer.startReplaceGroup(1762467761)
                @Suppress("UNCHECKED_CAST")
                val filterName = label as MutableState<String>
                if ((filterName.value).count() > 0) {
                    composer.startReplaceGroup(5004770)
                    // rememberedValue returns Composer.Empty only on the first pass through this
                    // group; the ClearLambda made then is stored and reused on every later pass.
                    var onClear = composer.rememberedValue()
                    if (onClear === Composer.Empty) {
                        onClear = ClearLambda(1, filterName)
                        composer.updateRememberedValue(onClear)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    IconButton(
                        onClear as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        ProductFormCachedLambdas.clearIcon,
                        composer,
                        196614,
                        30
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                var onToggle = composer.rememberedValue()
                // The second handler is remembered the same way in its own group and is built once
                // from payload with selector 2.
                val filterValue = payload as MutableState<*>
                if (onToggle === Composer.Empty) {
                    onToggle = ClearLambda(2, filterValue)
                    composer.updateRememberedValue(onToggle)
                }
                composer.endReplaceGroup()
                // The button content is a remembered FilterTitleContent with selector 7 over the
                // same payload state that the handler was built from.
                @Suppress("UNCHECKED_CAST")
                IconButton(
                    onToggle as () -> Unit,
                    null,
                    false,
                    null,
                    null,
                    rememberComposableLambda(879842392, FilterTitleContent(7, filterValue), composer),
                    composer,
                    196614,
                    30
                )
                // Closes the row node; both buttons emitted above are its children.
                composer.endNode()
            }

            else -> {
                // This branch opens no row node, so the button lands directly in the caller's
                // layout, and nothing at all is emitted when the label has no characters.
                val s = label as String
                if (s.count() > 0) {
                    composer.startReplaceGroup(5004770)
                    val onFilterClick = payload as Function1<*, *>
                    // changed must run on every pass before rememberedValue because it uses its
                    // own slot; when the function in payload differs from the last pass, a new
                    // FilterTitleAction replaces the stored one.
                    val actionChanged = composer.changed(onFilterClick)
                    var chipAction = composer.rememberedValue()
                    if (actionChanged || chipAction === Composer.Empty) {
                        chipAction = FilterTitleAction(2, onFilterClick)
                        composer.updateRememberedValue(chipAction)
                    }
                    composer.endReplaceGroup()
                    @Suppress("UNCHECKED_CAST")
                    IconButton(
                        chipAction as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        FilterChipIcons.trailingIcon,
                        composer,
                        196608,
                        30
                    )
                }
            }
        }
    }
}
