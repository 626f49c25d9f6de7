// Stands for material icons' getters: O the auto-mirrored ArrowBack, Q Search.
package F1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun O(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic fun Q(): ImageVector = Icons.Filled.Search
}
