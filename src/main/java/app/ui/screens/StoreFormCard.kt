/*
 * Draws the store creation form inside the caller's column. Name and address are controlled by the
 * caller through values and change callbacks, while the location label, its coordinates and the
 * locating flag are caller-owned MutableStates that this code writes. Linking asks the view model
 * for the current location; its callback fills the coordinates and label, may fill a blank address
 * and clears locating. Cancel and Save both report false through onFormVisible and clear the
 * location states, and Save first hands the coordinates to onSave.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AppViewModel
import app.ui.theme.Primary

/**
 * Content of the card used to create a new store: name and address fields,
 * the linked location and the cancel / save buttons.
 */
@Composable
fun ColumnScope.StoreFormCard(
    name: String,
    onNameChange: (String) -> Unit,
    address: String,
    onAddressChange: (String) -> Unit,
    requestHelper: AppViewModel,
    linkedLocation: MutableState<String?>,
    locating: MutableState<Boolean>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    onFormVisible: (Boolean) -> Unit,
    busy: Boolean,
    onSave: (String, String, Double?, Double?) -> Unit
) {
    // The location callback may run after later recompositions. Reading through this state gives
    // it the latest address rather than the one captured at the click, so text typed while
    // locating is not overwritten.
    val currentAddress by rememberUpdatedState(address)
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Crear Nueva Tienda", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = Color(0xFF1E293B))
        // The fields only display the caller's values. Typing reaches the screen through
        // onNameChange and onAddressChange, which must write back for the shown text to change.
        OutlinedTextField(
            value = name,
            onValueChange = onNameChange,
            label = { Text("Nombre de la tienda") },
            placeholder = { Text("Nombre") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp)
        )
        OutlinedTextField(
            value = address,
            onValueChange = onAddressChange,
            label = { Text("Dirección") },
            placeholder = { Text("Dirección de la tienda") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp)
        )
        // A null label means nothing is linked yet, so the full-width link button shows. Any
        // non-null label switches to the confirmation row with its refresh button.
        if (linkedLocation.value == null) {
            Button(
                onClick = {
                    locating.value = true
                    requestHelper.fetchCurrentLocation { latitude, longitude, label ->
                        latitudeState.value = latitude
                        longitudeState.value = longitude
                        linkedLocation.value = label
                        // The label is copied into the address only while the address is blank, so
                        // text the user typed wins.
                        if (currentAddress.isBlank()) onAddressChange(label)
                        // locating is cleared only from inside the callback. Until it runs,
                        // the spinner stays and Save stays disabled.
                        locating.value = false
                    }
                },
                modifier = Modifier.fillMaxWidth().height(44.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFEFF6FF)),
                border = BorderStroke(1.dp, Color(0xFF3B82F6).copy(alpha = 0.3f))
            ) {
                // The spinner replaces the label while locating, but this button has no enabled
                // flag and still takes clicks.
                if (locating.value) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text("Enlazar ubicación", color = Color(0xFF3B82F6))
                }
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color(0xFFECFDF5))
                    .border(1.dp, Color(0xFF10B981).copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.LocationOn, null, modifier = Modifier.size(16.dp), tint = Color(0xFF10B981))
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the label the width left after the icon, spacer and refresh
                // button, so a long label wraps instead of pushing the button out of the row.
                Text(
                    "Ubicación enlazada: ${linkedLocation.value}",
                    modifier = Modifier.weight(1f),
                    color = Color(0xFF047857),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium
                )
                // Refresh rewrites the coordinates and label but leaves the address alone, even
                // when it is blank, and the button is disabled while a fetch runs.
                IconButton(
                    onClick = {
                        locating.value = true
                        requestHelper.fetchCurrentLocation { latitude, longitude, label ->
                            latitudeState.value = latitude
                            longitudeState.value = longitude
                            linkedLocation.value = label
                            locating.value = false
                        }
                    },
                    modifier = Modifier.size(28.dp),
                    enabled = !locating.value
                ) {
                    if (locating.value) {
                        CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                    } else {
                        Icon(Icons.Filled.Refresh, null, tint = Color(0xFF10B981))
                    }
                }
            }
        }
        // Cancel and Save share the row equally through weight(1f).
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Cancel resets the name, the address and all three location states, then reports
            // false through onFormVisible.
            OutlinedButton(
                onClick = {
                    onFormVisible(false)
                    onNameChange("")
                    onAddressChange("")
                    linkedLocation.value = null
                    latitudeState.value = null
                    longitudeState.value = null
                },
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(10.dp)
            ) {
                Text("Cancelar")
            }
            // onSave receives the coordinates before they are reset to null, so the read must stay
            // ahead of the clearing. Unlike Cancel, this does not clear name or address. Enabled
            // only with a non-blank name, no fetch running and busy false.
            Button(
                onClick = {
                    onSave(name, address, latitudeState.value, longitudeState.value)
                    onFormVisible(false)
                    latitudeState.value = null
                    longitudeState.value = null
                    linkedLocation.value = null
                },
                modifier = Modifier.weight(1f),
                enabled = !name.isBlank() && !locating.value && !busy,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Primary)
            ) {
                // While busy is true the button shows a spinner instead of its label.
                if (busy) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text("Guardar")
                }
            }
        }
    }
}
