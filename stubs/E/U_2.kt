// Stands for material3's ColorScheme: its colours as packed longs, for Java callers.
package E

import androidx.compose.material3.ColorScheme

object U_2 {
    /** The scheme's background colour. */
    @JvmStatic
    fun n(scheme: Any?): Long = (scheme as ColorScheme).background.value.toLong()
}
