// Stands for Compose foundation's padding helpers, callable from Java and Kotlin as
// androidx.compose.foundation.layout.a.*: i padding(all), j padding(horizontal, vertical),
// k padding(horizontal, vertical) with the $default mask, a PaddingValues(horizontal) with the mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a {
    @JvmStatic
    fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier = modifier.padding(
        horizontal = if (default and 1 == 0) horizontal.dp else 0.dp,
        vertical = if (default and 2 == 0) vertical.dp else 0.dp,
    )

    /** PaddingValues(horizontal, vertical) where only the horizontal value is passed (mask bit 1 set). */
    @JvmStatic
    fun a(horizontal: Float, default: Int): PaddingValues =
        PaddingValues(horizontal = if (default and 1 == 0) horizontal.dp else 0.dp)
}
