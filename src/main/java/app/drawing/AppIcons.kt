package app.drawing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the section title rows (the app's cart mark). */
object AppIcons {
    fun titleIcon(): ImageVector = Icons.Filled.ShoppingCart
}
