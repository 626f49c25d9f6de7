package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.responses.PriceReport
import app.ui.theme.Primary

/** Contents of the form buttons that ScreenLambda places (kinds 6, 8 and 9). */
object FormComposables {
    val iconButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Cerrar") }
    val clearButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = "Borrar") }
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Cancelar") }
}

/** Content of an input field's clear button (ScreenLambda kind 12). */
object InputComposables {
    val clearButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = "Borrar texto") }
}

/** The dismiss button of PriceReportLambda's dialog (kind 1; its click passes false, closing it). */
object DialogContents {
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancelar") }
}

/** VisibilityLambda's dialog buttons: kind 0 confirms, kind 1 cancels. */
object DialogButtonContents {
    @JvmField val toggleContent = P.b_2(false, 1843022731, UiLambdas { Text("Confirmar", fontWeight = FontWeight.Bold) })
    @JvmField val flagContent = P.b_2(false, 1843022732, UiLambdas { Text("Cancelar") })
}

/** The price check's vote buttons: the product detail's correct and incorrect labels. */
object PriceCheckContents {
    @JvmField val confirmButtonContent = ColorTokensE.surface
    @JvmField val rejectButtonContent = ColorTokensE.background
}

/** The trailing icon of a filter chip: its click clears the filter. */
object FilterChipIcons {
    val trailingIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, contentDescription = "Quitar filtro", modifier = Modifier.size(16.dp))
    }
}

/** The content of ScreenComposable's round Primary badge (index 12). */
object ScreenLambdas {
    val surfaceContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.padding(4.dp), tint = Color.White)
    }
}

/** One figure of the profile header: the value over its label, in white. */
@Composable
fun StatItem(value: String, label: String) {
    Column(Modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(label, color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
    }
}

/** The label of a report's status chip: TextAndPaddingComposable of that mode (0: the status text in its colour). */
fun StatusLabelLambda(label: String, color: Color, kind: Int) = TextAndPaddingComposable(label, color.value.toLong(), kind)

/** The filter toggle's icon (kind 7): tinted Primary while the filters (a Boolean state) are shown. */
class FilterTitleContent(private val kind: Int, private val state: MutableState<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = E.composeWith(composer) {
        Icon(
            Icons.Filled.FilterList,
            contentDescription = "Filtros",
            tint = if (state.value == true) Primary else MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** A dismiss (close) icon. */
@Composable
fun DismissIcon() = Icon(Icons.Filled.Close, contentDescription = "Cerrar")

/** The clear icon of the login password field (PriceScreenContent's AuthViewModel row): ScreenComposable #11. */
@Composable
fun ClearFieldIcon() = E.slot(ColorTokensC.onSurface)()

/** The show/hide icon of a password field; state holds true while the password is shown (ScreenLambda kind 1). */
@Composable
fun ToggleStateIcon(state: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    ScreenLambda(1, state as MutableState<Any?>)()
}

/** A top bar's title: the text that state holds, in white. */
@Composable
fun ScreenTitle(state: MutableState<*>) = Text(state.value as String, color = Color.White, fontWeight = FontWeight.Bold)

/** True while the form is saving; state holds a Boolean. */
fun isSaving(state: MutableState<*>): Boolean = state.value as Boolean

/** A price with two decimals, as the cards show it (for example 12.50). */
fun formatTwoDecimals(value: Double): String = String.format("%.2f", value)

/** A report's price in bolívares, as the report card reads it. */
val PriceReport.price: Double get() = priceVes

/** When the report was made, as the report card reads it. */
val PriceReport.createdAt: String? get() = reportedAt
