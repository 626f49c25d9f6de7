// Stands for material icons' getters: O the auto-mirrored ArrowBack, Q Search; and for the search
// result row merged into the same class (e = components.BackButton, called with an explicit composer).
package F1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.data.responses.SearchResult

object b_2 {
    @JvmStatic fun O(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic fun Q(): ImageVector = Icons.Filled.Search

    @JvmStatic fun e(result: SearchResult, query: String, modifier: Modifier?, onClick: () -> Any?, composer: Composer, changed: Int) =
        E.composeWith(composer) { components.BackButton(result, query, modifier, onClick) }
}
