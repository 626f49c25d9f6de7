/*
 * Renders the inside of an accept button as one white element, chosen by the loading flag fixed at
 * construction: an 18 dp spinner while loading, otherwise the "Aceptar" label.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class AcceptButtonContent(private val isLoading: Boolean) {
    @Composable
    operator fun invoke(scope: RowScope) {
        if (isLoading)
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color.White
            )
        else
            Text("Aceptar", color = Color.White)
    }
}
