/*
 * Draws the header and two-tab switcher for either the settings or the help area, using only state
 * owned by the caller. Both branches write the same selectedTab index, 0 or 1, so what an index
 * means depends on section, and the caller must read selectedTab together with section. Every tab
 * click also clears errorMessage and successMessage, so a message from the previous tab does not
 * stay on screen.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AccentColor

// Section 0 shows the settings tabs, any other value the help tabs.
@Composable
fun SettingsAndHelpContent(
    section: Int,
    selectedTab: MutableState<Int>,
    errorMessage: MutableState<String?>,
    successMessage: MutableState<String?>,
) {
    // Only 0 is matched, so values such as 1, 2 or -1 all render the help branch.
    when (section) {
        0 -> {
            Column {
                Text(
                    text = "Configuración",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // A full-width rounded surfaceVariant track; its 4 dp inner padding leaves a
                // visible rim around the tabs, which split the width equally through weight(1f).
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colorScheme.surfaceVariant,
                            RoundedCornerShape(12.dp),
                        )
                        .padding(4.dp),
                ) {
                    // Index 0 is Editar Perfil here but FAQs in the help branch; if the caller
                    // keeps selectedTab when section changes, the same position is selected in the
                    // other area.
                    SettingsTab(
                        text = "Editar Perfil",
                        selected = selectedTab.value == 0,
                        modifier = Modifier.weight(
                            1f,
                        ),
                        onClick = {
                            selectedTab.value = 0
                            errorMessage.value = null
                            successMessage.value = null
                        },
                    )
                    // Selected only when the value is exactly 1; a value other than 0 or 1 leaves
                    // both tabs unselected.
                    SettingsTab(
                        text = "Cambiar Clave",
                        selected = selectedTab.value == 1,
                        modifier = Modifier.weight(
                            1f,
                        ),
                        onClick = {
                            selectedTab.value = 1
                            errorMessage.value = null
                            successMessage.value = null
                        },
                    )
                }
            }
        }
        else -> {
            Column {
                // The help header adds a 28 dp accent icon before the title, centred vertically in
                // the row; with a null contentDescription, accessibility services announce only
                // the title text.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.Help,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = AccentColor,
                    )
                    Spacer(modifier = Modifier.width(
                        12.dp,
                    ))
                    Text(
                        text = "Ayuda y Soporte",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Same styling as the settings strip, so switching section keeps the layout
                // unchanged.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            MaterialTheme.colorScheme.surfaceVariant,
                            RoundedCornerShape(12.dp),
                        )
                        .padding(4.dp),
                ) {
                    // Clicks here also reset both messages, so stale feedback is cleared in either
                    // section.
                    SettingsTab(
                        text = "FAQs",
                        selected = selectedTab.value == 0,
                        modifier = Modifier.weight(
                            1f,
                        ),
                        onClick = {
                            selectedTab.value = 0
                            errorMessage.value = null
                            successMessage.value = null
                        },
                    )
                    SettingsTab(
                        text = "Contactar",
                        selected = selectedTab.value == 1,
                        modifier = Modifier.weight(
                            1f,
                        ),
                        onClick = {
                            selectedTab.value = 1
                            errorMessage.value = null
                            successMessage.value = null
                        },
                    )
                }
            }
        }
    }
}
