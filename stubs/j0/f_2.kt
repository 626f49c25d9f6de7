// Stands for material icons' getters: A VolunteerActivism (donate), z ShoppingCart.
package j0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.VolunteerActivism
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    @JvmStatic fun A(): ImageVector = Icons.Filled.VolunteerActivism

    @JvmStatic fun z(): ImageVector = Icons.Filled.ShoppingCart
}
