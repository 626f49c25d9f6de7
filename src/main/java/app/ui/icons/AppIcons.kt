package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the message rows and the GPS refresh. */
object AppIcons {
    fun errorIcon(): ImageVector = Icons.Filled.Warning

    fun refreshIcon(): ImageVector = Icons.Filled.Refresh
}
