// Stands for a Function0 of material icons: kind 6 builds Visibility, 7 VisibilityOff.
package C3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

class a(private val kind: Int) : () -> ImageVector {
    override fun invoke(): ImageVector = if (kind == 6) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
}
