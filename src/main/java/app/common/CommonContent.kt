package app.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.AccentColor
import app.ui.theme.PrimaryColor

/** An option's mark: a checked circle in the accent colour when selected, else an empty circle. */
@Composable
fun ButtonItem(selected: Boolean) = Icon(
    if (selected) Icons.Filled.CheckCircle else Icons.Outlined.RadioButtonUnchecked,
    contentDescription = if (selected) "Seleccionado" else null,
    tint = if (selected) AccentColor else MaterialTheme.colorScheme.onSurfaceVariant,
)

/** What shows while content loads: a spinner in the middle. */
@Composable
fun DefaultContent() = Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(color = PrimaryColor)
}
