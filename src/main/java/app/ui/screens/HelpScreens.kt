package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.auth.AuthRepository
import app.data.responses.DonationMethod
import app.ui.theme.Primary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One help question (AccountScreens.FaqItem, TitledTextLambda kind 2): a tap on it shows or hides its answer. */
@Composable
internal fun FaqCard(question: String, answer: String) {
    val open = remember { mutableStateOf(false) }
    Card(Modifier.fillMaxWidth().clickable { open.value = !open.value }) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(question, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                Icon(if (open.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
            if (open.value) Text(answer, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A small label over its value (AccountScreens.LabeledValue, TitledTextLambda kind 0). */
@Composable
internal fun LabeledValueContent(label: String, value: String) = Column {
    Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    Text(value, fontWeight = FontWeight.SemiBold)
}

/** A label with its value at the row's end (AccountScreens.LabeledRow, TitledTextLambda kind 1). */
@Composable
internal fun LabeledRowContent(label: String, value: String) = Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
    Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant)
    Text(value, color = Primary, fontWeight = FontWeight.SemiBold)
}

/**
 * "Donar y Apoyar": its header (ScreenComposable #23) over the donation sheet (FilterSheetContent
 * mode 0) with the backend's methods (GET donation-methods); each method's "Copiar" puts its
 * identifier on the clipboard and shows "¡Copiado!" for two seconds (CounterAction).
 */
@Composable
internal fun DonationsSheet(onDismiss: () -> Unit, repository: AuthRepository) {
    val loading = remember { mutableStateOf(true) }
    val methods = remember { mutableStateOf<List<DonationMethod>>(emptyList()) }
    val copied = remember { mutableStateOf<Int?>(null) }
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    // The states are written on the main thread, where the sheet reads them.
    LaunchedEffect(repository) {
        withContext(Dispatchers.Main) {
            methods.value = repository.getDonationMethods().getOrDefault(emptyList())
            loading.value = false
        }
    }
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp)) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                E.slot(ScreenComposable.DonateSupportSection)()
                remember(clipboard, scope) { FilterSheetContent(loading, methods, clipboard, scope, copied) }()
            }
        }
    }
}

/**
 * "Acerca de TelvaTo": the bar of FilterScreenLambda kind 1 (title ScreenComposable #2, kind 0's
 * back arrow), then ColorTokensA's parts: the logo (#1), the version (#0), the credits, terms and
 * privacy texts, and the full-width "Aceptar" (FilterScreenLambda kind 2), which closes it too.
 */
@Composable
internal fun AboutScreen(onBack: () -> Unit) {
    Dialog(onDismissRequest = onBack, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Scaffold(topBar = E.slot(FilterScreenLambda(onBack, 1))) { padding ->
            Column(
                Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Surface(Modifier.size(88.dp), shape = CircleShape, color = Primary.copy(alpha = 0.12f)) {
                    E.slot(ColorTokensA.tertiary)()
                }
                E.slot(ColorTokensA.background)()
                // The UiLambdas parts are scoped bodies: they get this column as their scope.
                listOf(ColorTokensA.surface, ColorTokensA.onPrimary, ColorTokensA.onSecondary).forEach {
                    E.Slots.invoke(it, this, currentComposer)
                }
                FilterScreenLambda(onBack, 2)(currentComposer, 0)
            }
        }
    }
}
