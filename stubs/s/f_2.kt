// Stands for foundation's LazyListScope as the code calls it: f_2.a = item(content),
// b = items(count, contentType, itemContent). The contents are composable bodies handed over as
// objects (P.b_2), called through E.Slots.
package s

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

object f_2 {
    @JvmStatic
    fun a(scope: LazyListScope, content: Any) = scope.item { E.Slots.invoke(content, this, currentComposer) }
}

fun LazyListScope.b(count: Int, contentType: (Int) -> Any?, content: Any) =
    items(count, contentType = contentType) { E.Slots.invoke(content, this, it, currentComposer) }
