package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Grass
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.ButtonItem
import app.data.responses.DonationMethod
import app.data.responses.FavoriteProduct
import app.ui.theme.AccentColor
import kotlinx.coroutines.CoroutineScope

/** One choice of a filter sheet's list: its label and mark; a click runs action. */
@Composable
internal fun OptionRow(label: String, selected: Boolean, action: () -> Unit) = Row(
    Modifier.fillMaxWidth().clickable(onClick = action).padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(label, Modifier.weight(1f), fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
    ButtonItem(selected)
}

/** The sort choices (SortOptionAction kinds 0-2); sortState holds the view model's sort key. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SortOptions(viewModel: SearchViewModel, sortState: MutableState<*>) = Column {
    listOf("price_asc" to "Menor precio", "price_desc" to "Mayor precio", "distance" to "Más cercanos").forEachIndexed { kind, (key, label) ->
        OptionRow(label, sortState.value == key, remember(viewModel) { SortOptionAction(viewModel, kind) } as () -> Unit)
    }
}

/** "Solo mostrar": verified prices and recent reports; each flips the view model's flag the next search sends. */
@Composable
fun ShowOnlyOptions(viewModel: SearchViewModel, verified: MutableState<*>, recent: MutableState<*>) = Column {
    OptionRow("Precios verificados", verified.value == true) { viewModel.onlyVerifiedState.value = !viewModel.onlyVerifiedState.value }
    OptionRow("Reportados en los últimos 7 días", recent.value == true) { viewModel.onlyRecentState.value = !viewModel.onlyRecentState.value }
}

/**
 * One donation method: name, identifier and instructions; "Copiar" (CounterAction kind 0) or a tap on
 * the identifier (kind 1) puts the identifier on the clipboard, and "¡Copiado!" shows for two seconds.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DonationMethodContent(clipboard: ClipboardManager, method: DonationMethod, scope: CoroutineScope, copiedState: MutableState<*>) =
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(method.methodName, fontWeight = FontWeight.Bold)
        Text(
            method.identifier,
            Modifier.clickable(onClick = remember(method) { CounterAction(clipboard, method, scope, copiedState, 1) } as () -> Unit),
            style = MaterialTheme.typography.bodyMedium,
        )
        method.instructions?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
        TextButton(onClick = remember(method) { CounterAction(clipboard, method, scope, copiedState, 0) } as () -> Unit) {
            Text(if (copiedState.value == method.id) "¡Copiado!" else "Copiar", color = AccentColor)
        }
    }

/** A favourite: name, brand and its lowest price; the heart (ScreenComposable #4) removes it, a click on the card picks it. */
@Composable
fun ProductCard(product: FavoriteProduct, onRemove: () -> Unit, onClick: () -> Unit) = Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(product.name, fontWeight = FontWeight.Bold)
            product.brand?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            product.minPriceVes?.let { Text("Desde Bs. " + formatTwoDecimals(it), color = AccentColor, fontWeight = FontWeight.SemiBold) }
        }
        IconButton(onClick = onRemove, content = E.slot(ColorTokensB.outline))
    }
}

/** A product's picture in the picker: flour or cooking oil ("flour" / "cooking_oil"). */
@Composable
fun labeledButton(model: String, modifier: Modifier) =
    Surface(modifier, shape = RoundedCornerShape(10.dp), color = AccentColor.copy(alpha = 0.12f)) {
        Box(contentAlignment = Alignment.Center) {
            Icon(if (model == "flour") Icons.Filled.Grass else Icons.Filled.WaterDrop, contentDescription = model, tint = AccentColor)
        }
    }

/** SelectionItemLambda's click actions: ActionLambda's kinds (0 remove a favourite, 1 pick it, 2 a product, 3 a store, 4 a result). */
fun ClickLambda(target: Any?, kind: Int, payload: Any?): () -> Unit = ActionLambda(target, kind, payload)
