// Stands for material3's NavigationBar, callable from Java as E.o1_2.a(...). A colour of 0 is
// unspecified: the default is used.
@file:JvmName("o1_2")

package E

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Unlike NavigationBar, which takes a non-null modifier and insets, a null here takes Modifier or
 * NavigationBarDefaults.windowInsets.
 */
@Composable
@JvmName("a")
fun a(
    modifier: Modifier?,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    windowInsets: WindowInsets?,
    content: @Composable RowScope.() -> Unit,
) = NavigationBar(
    modifier ?: Modifier,
    containerColor,
    if (contentColor.value == 0UL) contentColorFor(containerColor) else contentColor,
    tonalElevation,
    windowInsets ?: NavigationBarDefaults.windowInsets,
    content,
)
