// Stands for several library helpers under one name: b0(n) is n.sp, f0(initializer) is lazy, and the
// icon getters Y (LocationOn) and Z (FilterList).
package K3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object d_2 {
    @JvmStatic
    @JvmName("b0")
    fun b0(value: Int): TextUnit = value.sp

    @JvmStatic fun <T> f0(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic fun Y(): ImageVector = Icons.Filled.LocationOn

    @JvmStatic fun Z(): ImageVector = Icons.Filled.FilterList
}
