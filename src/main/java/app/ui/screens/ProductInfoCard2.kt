/*
 * Shows a product form card whose field values and change handlers all come from the caller, so
 * the card holds no text state of its own. Each edit goes out through its change callback and only
 * shows up once the caller recomposes with new values. The category dropdown reads and writes the
 * shared expanded flag, and the two buttons either reset every field through the callbacks or hand
 * the current four values to onSubmitAction.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.PrimaryColor

class ProductInfoCard2(
    private val productName: String,
    private val onProductNameChange: (String) -> Unit,
    private val brand: String,
    private val onBrandChange: (String) -> Unit,
    private val unit: String,
    private val onUnitChange: (String) -> Unit,
    private val categories: List<Any?>,
    private val expandedState: MutableState<Boolean>,
    private val categoryId: String,
    private val onCategoryIdChange: (String) -> Unit,
    private val onClose: (String) -> Unit,
    private val onSubmitAction: (String, String, String, String) -> Unit
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {

            Text(
                text = "Información del producto",
                color = Color(0xFF1E293B),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            // Controlled field: typing calls onProductNameChange, and the shown text changes only
            // when the caller passes a new productName.
            OutlinedTextField(
                value = productName,
                onValueChange = onProductNameChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nombre") },
                placeholder = { Text("Nombre del producto") },
                shape = RoundedCornerShape(10.dp)
            )

            // Brand works the same way through onBrandChange.
            OutlinedTextField(
                value = brand,
                onValueChange = onBrandChange,
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Marca") },
                placeholder = { Text("Marca del producto") },
                shape = RoundedCornerShape(10.dp)
            )

            // The unit (onSubmitAction's third value), under the product form's unit label and hint.
            OutlinedTextField(
                value = unit,
                onValueChange = onUnitChange,
                modifier = Modifier.fillMaxWidth(),
                label = E.slot(ProductFormCachedSlots.cachedSlot10),
                placeholder = E.slot(ProductFormCachedSlots.cachedSlot11),
                shape = RoundedCornerShape(10.dp)
            )

            // The category dropdown is left out of the layout entirely when there are no categories,
            // not just collapsed.
            if (categories.isNotEmpty()) {

                // Reading the shared flag here subscribes this composition, so toggling it from
                // the menu content redraws the box.
                val expanded = expandedState.value

                // Ignores the Boolean the box requests and flips the stored flag instead, so each
                // tap toggles; remember keeps one lambda across recompositions.
                val onToggle =
                    remember { { _: Boolean -> expandedState.value = !expandedState.value } }

                ExposedDropdownMenuBox(
                    expanded = expanded,
                    onExpandedChange = onToggle
                ) {
                    // The menu content gets the category list, the current id, the shared expanded
                    // flag and the category callback, so it can read and change the same state as
                    // this box.
                    ProductDetailContent(categories, categoryId, expandedState, onCategoryIdChange)
                }

            }

            // Inside the 12 dp spacedBy column this yields 12 + 4 + 12 = 28 dp between the last
            // field and the button row.
            Spacer(modifier = Modifier.height(4.dp))

            // The buttons split the width 1 : 1.3 through weight, so the send button takes about
            // 57% (1.3 / 2.3) of the space left after the 8 dp gap; the left one also calls
            // onClose with an empty string before the field resets.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // Clears the form fields
                OutlinedButton(
                    onClick = {
                        onClose("")
                        onProductNameChange("")
                        onBrandChange("")
                        onUnitChange("")
                        onCategoryIdChange("")
                    },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(10.dp)
                ) { Text("Detalles") }

                // Only a blank name disables sending. Brand, unit and category can still go out
                // empty. The values sent are the ones from the last composition.
                Button(
                    onClick = { onSubmitAction(productName, brand, unit, categoryId) },
                    modifier = Modifier.weight(1.3f),
                    enabled = productName.isNotBlank(),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor)
                ) { Text("Enviar") }

            }
        }
    }
}
