/*
 * Draws the logged-in profile and the overlays that open from it. The profile keeps one remembered
 * flag per overlay, and each flag is composed only while true. Each dialog owns its remembered
 * field and message states and passes them to a helper lambda or coroutine, which reads the fields
 * and writes saving, success and error back. Those same states drive the buttons, spinners and
 * message cards. The settings and help screens share a full-screen wrapper, a single-line field
 * builder and a pair of success and error cards.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.auth.AuthRepository
import app.data.responses.Faq
import app.data.responses.SupportContact
import app.data.responses.User
import app.ui.theme.Primary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The "Perfil" tab of a logged-in user (AccountScreens.ProfileScreen): name, e-mail and the stats
 * of ScreenLambda #3, fetched again each time the screen opens (ReloadContinuation, GET auth/user);
 * the four actions that the caller gives, the donations sheet and the about screen (HelpScreens.kt),
 * the reports to validate (PendingReportsScreen), logout, and the delete-account dialog (ClickLambda
 * kind 0, DismissibleDialog).
 */
@Composable
internal fun ProfileContent(
    onMyReports: () -> Any?,
    onFavorites: () -> Any?,
    onSettings: () -> Any?,
    onHelp: () -> Any?,
    repository: AuthRepository,
) {
    // Collected from the repository's current-user flow, so the header recomposes on each new
    // value. A null user shows empty name and e-mail.
    val user = repository.currentUser.collectAsState().value
    // Re-assigned on every recomposition, so ScreenLambda #3, which takes this state rather than a
    // User, sees the latest collected user.
    val userState = remember { mutableStateOf<Any?>(null) }.apply { value = user }
    val open = remember { mutableStateOf(true) }
    // The effect is keyed on the repository, so it runs when the profile enters composition and
    // again only if a different repository is passed. ReloadContinuation receives the open flag
    // alongside it.
    LaunchedEffect(repository) { ReloadContinuation(repository, open)(this) }
    // This scope is cancelled when the profile leaves composition. It is handed to the
    // delete-account overlay for its coroutine.
    val scope = rememberCoroutineScope()
    // Each flag shows one overlay below the column. A row sets it true, and the overlay's close
    // callback sets it back to false.
    val deleteDialog = remember { mutableStateOf(false) }
    val donateVisible = remember { mutableStateOf(false) }
    val aboutVisible = remember { mutableStateOf(false) }
    val pendingVisible = remember { mutableStateOf(false) }
    // The header scrolls with the rows, so the whole page moves as one column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Column(
            Modifier.fillMaxWidth().background(Primary).padding(top = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.size(72.dp).background(Color.White, CircleShape), contentAlignment = Alignment.Center) {
                Icon(Icons.Filled.Person, contentDescription = null, modifier = Modifier.size(44.dp), tint = Primary)
            }
            Spacer(Modifier.height(12.dp))
            Text(user?.name.orEmpty(), color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            Text(user?.email.orEmpty(), color = Color.White.copy(alpha = 0.85f), fontSize = 14.sp)
            // Invoked inside the header column, so its content sits under the e-mail on the
            // Primary background.
            ScreenLambda(3, userState)()
        }
        // Rows that navigate call the caller's lambdas. Rows that open an overlay only flip a
        // local flag, so those overlays exist only while this composable does.
        ProfileRow("Mis reportes", Icons.AutoMirrored.Filled.List, onClick = { onMyReports() })
        ProfileRow("Validar reportes", Icons.Filled.CheckCircle) { pendingVisible.value = true }
        ProfileRow("Mis favoritos", Icons.Filled.Favorite, onClick = { onFavorites() })
        ProfileRow("Configuración", Icons.Filled.Settings, onClick = { onSettings() })
        ProfileRow("Ayuda y soporte", Icons.AutoMirrored.Filled.Help, onClick = { onHelp() })
        ProfileRow("Donar y Apoyar", j0.f_2.A()) { donateVisible.value = true }
        ProfileRow("Acerca de TelvaTo", Icons.Filled.Info) { aboutVisible.value = true }
        // Logout is called directly with no confirmation step. The header then shows whatever
        // currentUser the repository emits next.
        ProfileRow("Cerrar sesión", Icons.AutoMirrored.Filled.Logout, onClick = { repository.logout() })
        // Only this row passes a color, which tints both its icon and its text.
        ProfileRow("Eliminar cuenta", Icons.Filled.Delete, MaterialTheme.colorScheme.error) { deleteDialog.value = true }
    }
    if (deleteDialog.value) {
        // ClickLambda receives the close callback, the repository and the profile's scope. The two
        // trailing zeros are passed as they stand.
        ClickLambda({ deleteDialog.value = false }, repository, scope, 0, 0).invoke(currentComposer, 0)
    }
    if (donateVisible.value) DonationsSheet({ donateVisible.value = false }, repository)
    if (aboutVisible.value) AboutScreen { aboutVisible.value = false }
    if (pendingVisible.value) PendingReportsScreen { pendingVisible.value = false }
}

/**
 * A full-width clickable row. A null color keeps Primary for the icon and onSurface for the text.
 */
@Composable
private fun ProfileRow(text: String, icon: ImageVector, color: Color? = null, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area around the icon and text also takes the
    // tap.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = color ?: Primary)
        Spacer(Modifier.width(16.dp))
        Text(text, color = color ?: MaterialTheme.colorScheme.onSurface, fontSize = 16.sp)
    }
}

/**
 * The delete-account dialog (AccountScreens.DismissibleDialog): ScreenComposable #20 and #28, its
 * buttons VisibilityLambda kinds 0 (confirm) and 1 (cancel), both disabled while the deletion runs.
 * Confirming launches deleteAccountCoroutine (DELETE auth/profile, then logout) and closes the
 * dialog once the account is gone; its failure message shows under the warning.
 */
@Composable
internal fun DeleteAccountDialog(onDismiss: () -> Any?, repository: AuthRepository, scope: CoroutineScope) {
    // deleting and error are shared with deleteAccountCoroutine, which writes them. The buttons
    // and the outside dismissal read deleting.
    val deleting = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Keyed on repository and scope only. The lambda, and the onDismiss it captures, are rebuilt
    // only when one of those two changes.
    val onDelete = remember(repository, scope) {
        {
            // Clearing error first hides the previous failure text while a new attempt runs.
            error.value = null
            // deleting turns true before the launch, so the buttons are already disabled when the
            // coroutine starts.
            AccountScreens.setFlagValue(deleting, true)
            // onDismiss is wrapped so the coroutine gets a callback that discards its Any? result.
            scope.launch { deleteAccountCoroutine(repository, { onDismiss() }, deleting, error) }
            // Ends the lambda with Unit rather than the Job that launch returns.
            Unit
        }
    }
    // The dismissal is cast to () -> Unit under the suppressed unchecked warning.
    // ConditionalAction gets mode 1 here and mode 0 around onDelete for the confirm button.
    @Suppress("UNCHECKED_CAST")
    AlertDialog(
        onDismissRequest = ConditionalAction(onDismiss, deleting, 1) as () -> Unit,
        confirmButton = E.slot(VisibilityLambda(ConditionalAction(onDelete, deleting, 0), deleting, 0)),
        dismissButton = E.slot(VisibilityLambda(onDismiss, deleting, 1)),
        title = E.slot(ScreenComposable.DeleteAccountTitle),
        text = {
            Column {
                // The warning and the optional error share a Column, so a failure text appears
                // under the warning and a null error adds nothing.
                E.slot(ScreenComposable.DeleteAccountWarning)()
                error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp)) }
            }
        },
    )
}

/** A full-screen dialog with a back arrow, for the settings and help screens. */
@Composable
private fun FullScreenDialog(onBack: () -> Any?, content: @Composable ColumnScope.() -> Unit) {
    // usePlatformDefaultWidth = false lets the Surface fill the screen instead of the platform's
    // default dialog width.
    Dialog(onDismissRequest = { onBack() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) {
            // The scroll is applied before the padding, so the back arrow and the content scroll
            // together inside the padded area.
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                IconButton(onClick = { onBack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Regresar")
                }
                content()
            }
        }
    }
}

/**
 * Settings (AccountScreens.ConfirmDialog): SettingsAndHelpContent section 0, tab 0 edits the name,
 * e-mail and optional phone (ScreenComposable #24, #29, #26), tab 1 changes the password
 * (RegisterFormContent #0, ScreenComposable #15 with hint #22, #25). "Guardar" (ContentFunction 2)
 * is FormSubmitAction mode 0, which checks the fields and launches UpdateProfileContinuation or
 * UpdatePasswordContinuation; its messages show in the cards ContentFunction 3 and 4.
 */
@Composable
internal fun SettingsScreen(user: User, onBack: () -> Any?, repository: AuthRepository, scope: CoroutineScope) {
    // Tab 0 shows the profile fields and any other value the password fields. Every field state
    // stays remembered, so text survives switching tabs.
    val tab = remember { mutableStateOf(0) }
    val error = remember { mutableStateOf<String?>(null) }
    val success = remember { mutableStateOf<String?>(null) }
    // The name, e-mail and phone states are seeded once from user, since remember has no key. A
    // null phone starts as an empty string.
    val name = remember { mutableStateOf(user.name) }
    val email = remember { mutableStateOf(user.email) }
    val phone = remember { mutableStateOf(user.phone.orEmpty()) }
    val saving = remember { mutableStateOf(false) }
    // The current, new and repeated password fields start empty each time the screen is composed.
    val current = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmation = remember { mutableStateOf("") }
    // FormSubmitAction receives every field and message state plus the tab, so it can check the
    // current tab's fields and write error, success and saving.
    val onSave = remember(repository, scope) {
        FormSubmitAction(error, success, tab, name, email, saving, phone, current, password, confirmation, scope, repository)
    }
    FullScreenDialog(onBack) {
        // Section 0 draws the tab switcher and takes the same tab, error and success states this
        // screen reads.
        SettingsAndHelpContent(0, tab, error, success)
        Spacer(Modifier.height(16.dp))
        if (tab.value == 0) {
            FormField(name, ScreenComposable.NameLabel)
            FormField(email, ScreenComposable.EmailLabel, KeyboardType.Email)
            FormField(phone, ScreenComposable.OptionalPhoneLabel, KeyboardType.Phone)
        } else {
            FormField(current, RegisterFormContent.CurrentPasswordLabel, KeyboardType.Password)
            FormField(password, ScreenComposable.PasswordLabel, KeyboardType.Password, ScreenComposable.MinPasswordHint)
            FormField(confirmation, ScreenComposable.RepeatPasswordLabel, KeyboardType.Password)
        }
        MessageCards(success, error, 3)
        // enabled follows saving, so taps do nothing while a save is in flight. ContentFunction 2
        // also gets saving for the button's label.
        Button(
            onClick = onSave,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            enabled = !saving.value,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Primary),
        ) { ContentFunction(2, saving)(null) }
    }
}

/**
 * A single-line outlined field bound to state. A Password keyboard type also masks the text, and a
 * null label or placeholder leaves that slot empty.
 */
@Composable
private fun FormField(state: MutableState<String>, label: Any?, type: KeyboardType = KeyboardType.Text, placeholder: Any? = null) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        label = label?.let { E.slot(it) },
        placeholder = placeholder?.let { E.slot(it) },
        visualTransformation = if (type == KeyboardType.Password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = type),
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
    )
}

/** The success card (ContentFunction [first]) and the error card (the next index), each while it has a message. */
@Composable
private fun MessageCards(success: MutableState<String?>, error: MutableState<String?>, first: Int) {
    // Pairs each state with its card index. For example, first = 5 puts success on ContentFunction
    // 5 and error on 6. Null and empty strings both hide the card.
    listOf(success to first, error to first + 1).forEach { (state, index) ->
        if (!state.value.isNullOrEmpty()) {
            // ContentFunction gets the state itself and is invoked with null.
            Card(Modifier.fillMaxWidth().padding(bottom = 12.dp)) { ContentFunction(index, state)(null) }
        }
    }
}

/** One tab of SettingsAndHelpContent's track: filled while selected. */
@Composable
fun SettingsTab(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier comes first, so the width or weight it sets sizes the tab. Padding
    // after clickable keeps the padded area tappable.
    Box(
        modifier
            .background(if (selected) MaterialTheme.colorScheme.surface else Color.Transparent, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Colour and weight switch together with selection.
        Text(
            text,
            color = if (selected) Primary else MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
        )
    }
}

/**
 * Help and support (AccountScreens.reportDialog): SettingsAndHelpContent's help section. Tab 0 shows
 * the questions of LoadFaqCoroutine (GET support-info, or its built-in ones), each opening its
 * answer (TitledTextLambda kind 2, FaqItem), and the support contact (kinds 0 and 1); tab 1 sends
 * a message (subject ScreenComposable #27, message #21, "Enviar Mensaje" ContentFunction 7) through
 * SendMessageCoroutine, with its result in the cards ContentFunction 5 and 6.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun HelpDialog(onDismiss: () -> Any?, repository: AuthRepository, scope: CoroutineScope) {
    val tab = remember { mutableStateOf(0) }
    val error = remember { mutableStateOf<String?>(null) }
    val success = remember { mutableStateOf<String?>(null) }
    val faqs = remember { mutableStateOf<List<Faq>>(emptyList()) }
    val contact = remember { mutableStateOf<SupportContact?>(null) }
    // loading starts true, so the spinner shows until LoadFaqCoroutine, which holds this state,
    // changes it.
    val loading = remember { mutableStateOf(true) }
    // The states are written on the main thread, where the dialog reads them.
    LaunchedEffect(repository) { withContext(Dispatchers.Main) { LoadFaqCoroutine(repository, faqs, contact, loading)() } }
    val subject = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    FullScreenDialog(onDismiss) {
        SettingsAndHelpContent(1, tab, error, success)
        Spacer(Modifier.height(16.dp))
        if (tab.value == 0) {
            // The spinner and the FAQ column are drawn together, so questions already in faqs stay
            // visible while loading is true.
            if (loading.value) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // key(it.id) ties each item's remembered state to its question's id, so that state
                // follows the question if the list is reordered or replaced.
                faqs.value.forEach { key(it.id) { TitledTextLambda(0, 2, it.question, it.answer).invoke(currentComposer, 0) } }
                // The contact card appears only once contact is non-null.
                contact.value?.let {
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp)) {
                            TitledTextLambda(0, 0, "Contacto directo", it.name).invoke(currentComposer, 0)
                            TitledTextLambda(0, 1, "Correo", it.email).invoke(currentComposer, 0)
                            TitledTextLambda(0, 1, "Teléfono", it.phone).invoke(currentComposer, 0)
                        }
                    }
                }
            }
        } else {
            // The subject field has no label, only a placeholder.
            FormField(subject, null, placeholder = ScreenComposable.GpsErrorHint)
            // The message needs minLines = 4, which the single-line FormField does not offer, so
            // it is built here directly.
            OutlinedTextField(
                value = message.value,
                onValueChange = { message.value = it },
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                placeholder = E.slot(ScreenComposable.DescribeCasePrompt),
                minLines = 4,
                shape = RoundedCornerShape(12.dp),
            )
            // Cards 5 and 6 read the same success and error states that the send button clears.
            MessageCards(success, error, 5)
            // Both messages are cleared and sending is set true before launch, so old text
            // disappears and the button disables at once.
            Button(
                onClick = {
                    error.value = null
                    success.value = null
                    sending.value = true
                    scope.launch {
                        // success and error are cast from MutableState<String?> to
                        // MutableState<String> for SendMessageCoroutine, which writes the result
                        // into them along with sending.
                        SendMessageCoroutine(repository, subject, message, success as MutableState<String>, sending, error as MutableState<String>)()
                    }
                },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !sending.value,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Primary),
            ) { ContentFunction(7, sending)(null) }
        }
    }
}
