// Stands for Compose foundation's background(modifier, colour, shape), callable from Java and Kotlin
// as androidx.compose.foundation.a.b(...).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a {
    @JvmStatic
    fun b(modifier: Modifier, color: Any?, shape: Shape): Modifier = modifier.background(E.colorOf(color), shape)
}
