// Stands for material3's ColorScheme: its colours as packed longs, for Java callers.
package E

import androidx.compose.material3.ColorScheme

object U_2 {
    /** The scheme's background colour. */
    @JvmStatic
    fun n(scheme: Any?): Long = (scheme as ColorScheme).background.value.toLong()

    /** The scheme's onSurface colour. */
    @JvmStatic
    fun q(scheme: Any?): Long = (scheme as ColorScheme).onSurface.value.toLong()

    /** The scheme's onSurfaceVariant colour. */
    @JvmStatic
    fun s(scheme: Any?): Long = (scheme as ColorScheme).onSurfaceVariant.value.toLong()

    /** The scheme's error colour. */
    @JvmStatic
    fun w(scheme: Any?): Long = (scheme as ColorScheme).error.value.toLong()
}
