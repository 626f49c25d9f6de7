// Stands for Compose foundation's size helpers, callable from Java and Kotlin as
// androidx.compose.foundation.layout.c_2.*: j size, n width, e height; a fillMaxWidth(), b fillMaxSize().
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    @JvmField val b: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
}
