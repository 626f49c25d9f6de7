// Stand-ins for the forms in which the app's Kotlin code (FilterScreenLambda, FilterTitleLambda,
// SortLabelLambda) calls library composables: values, then the composer, the changed flags and the
// $default mask. Each runs the real composable with that composer; a parameter whose mask bit is set
// takes the library's default (a literal false for enabled under the mask is true).
package app.ui.screens

import E.colorOf
import E.composeValue
import E.composeWith
import E.given
import E.slot
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
fun IconButton(
    onClick: Function0<*>,
    modifier: Modifier?,
    enabled: Boolean,
    colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?,
    content: Any,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    androidx.compose.material3.IconButton(
        { onClick() },
        if (default.given(1) && modifier != null) modifier else Modifier,
        if (default.given(2)) enabled else true,
        if (default.given(3) && colors != null) colors else IconButtonDefaults.iconButtonColors(),
        if (default.given(4)) interactionSource else null,
        slot(content),
    )
}

/**
 * material3 TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors).
 * These calls carry no $default mask: a null, or an expandedHeight of 0, takes the default.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBar(
    title: Any,
    modifier: Modifier?,
    navigationIcon: Any?,
    actions: Any?,
    expandedHeight: Float,
    windowInsets: WindowInsets?,
    colors: TopAppBarColors?,
    composer: Composer,
    changed: Int,
) = composeWith(composer) {
    androidx.compose.material3.TopAppBar(
        title = slot(title),
        modifier = modifier ?: Modifier,
        navigationIcon = if (navigationIcon != null) slot(navigationIcon) else ({}),
        actions = if (actions != null) E.rowSlot(actions) else ({}),
        expandedHeight = if (expandedHeight > 0f) androidx.compose.ui.unit.Dp(expandedHeight) else TopAppBarDefaults.TopAppBarExpandedHeight,
        windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
        colors = colors ?: TopAppBarDefaults.topAppBarColors(),
    )
}

/** TopAppBarDefaults.topAppBarColors(containerColor), the other colours at their defaults. */
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBarDefaults.topAppBarColors(containerColor: Any?, composer: Composer): TopAppBarColors =
    composeValue(composer) { TopAppBarDefaults.topAppBarColors(containerColor = colorOf(containerColor)) }

/** ButtonDefaults.buttonColors(containerColor, contentColor) with the $default mask. */
fun ButtonDefaults.buttonColors(containerColor: Any?, contentColor: Any?, composer: Composer, default: Int): ButtonColors =
    E.A_2.a(containerColor, contentColor, composer, default)

/** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
fun Button(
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
) = E.I1_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

/** material3 Text (String form). */
fun Text(
    text: String,
    modifier: Modifier?,
    color: Any?,
    fontSize: Any?,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Any?,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: Any?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = E.t3_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)

/** material3 Icon (ImageVector form). */
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) = E.O0.a(imageVector, contentDescription, modifier, tint, composer, changed, default)

/** foundation Spacer(modifier). */
fun Spacer(composer: Composer, modifier: Modifier) = r.e_2.a(composer, modifier)

/** runtime rememberComposableLambda(key, tracked = true, block). */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): Any = P.h_2.c<Any>(key, block, composer)
