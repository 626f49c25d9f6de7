package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.api.ApiClient
import app.auth.AuthRepository
import app.data.responses.PriceReport
import app.data.responses.SearchResult
import app.map.ui.AppScreenContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import model.Notice
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * "Mis reportes" (the profile's entry, while myReportsVisible): FilterScreenLambda's bar (kind 8,
 * ColorTokensD's title and back arrow) over AppScreenContent's report list (kind 2), whose tabs
 * (ScreenLambda #2) show all reports or those of one status. ImageSaveCoroutine loads them on opening
 * (GET price-reports/mine); its states are written on the main thread, where the screen reads them.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MyReportsScreen(onBack: () -> Unit, insets: WindowInsets) {
    val api = koinInject<ApiClient>()
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val selectedTab = remember { mutableStateOf<Any?>(0) }
    val isLoading = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val reports = remember { mutableStateOf<List<PriceReport>?>(null) }
    LaunchedEffect(api, block = ImageSaveCoroutine(scope, api, isLoading, errorMessage, reports, null) as suspend CoroutineScope.() -> Unit)
    val status = listOf(null, "pendiente", "verificado", "rechazado")[selectedTab.value as Int]
    val shown = reports.value.orEmpty().filter { status == null || it.status == status }
    Scaffold(topBar = E.slot(FilterScreenLambda(onBack, 8)), contentWindowInsets = insets) {
        AppScreenContent(selectedTab, shown, isLoading, errorMessage, scope, api, reports)(it)
    }
}

/**
 * The other users' pending reports to validate: CameraViewModel's list (GET price-reports/pending,
 * launched when it is made), in a view model store of the screen's own, so each opening loads it
 * again. The profile's "Validar reportes" row, beside "Mis reportes", opens it. Each report's card
 * (StoreCardLambda) has its price check under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PendingReportsScreen(onBack: () -> Unit) {
    val owner = remember { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }
    DisposableEffect(owner) { onDispose { owner.viewModelStore.clear() } }
    val state = koinViewModel<CameraViewModel>(viewModelStoreOwner = owner).reportsState.collectAsState().value
    Dialog(onBack, DialogProperties(usePlatformDefaultWidth = false)) {
        Scaffold(topBar = { TopAppBar({ Text("Reportes por validar") }, navigationIcon = E.slot(FilterScreenLambda(onBack, 7))) }) { padding ->
            Box(Modifier.padding(padding).fillMaxSize(), Alignment.Center) {
                when {
                    state is RegisterError -> Text(state.message, Modifier.padding(24.dp), MaterialTheme.colorScheme.error)
                    state !is LoadedState -> CircularProgressIndicator()
                    state.reports.isEmpty() -> Text("No hay reportes pendientes por validar")
                    else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        items(state.reports) { PendingReportCard(it as PriceReport) }
                    }
                }
            }
        }
    }
}

/** A pending report's card and its price check; once voted, the vote's label (UiLambdas correct/incorrectFeedback). */
@Composable
private fun PendingReportCard(report: PriceReport) {
    // Compared by identity: a vote down leaves an equal copy of a pending report.
    val shown = remember(report) { mutableStateOf<Any?>(report.asSearchResult(), referentialEqualityPolicy()) }
    val unvoted = remember(report) { shown.value }
    val vote = priceVote(shown)
    Card {
        StoreCardLambda(1, report)(this, currentComposer, 0)
        if (shown.value === unvoted) {
            PriceReportLambda(3, vote).invoke(currentComposer, 0)
        } else {
            Row(Modifier.padding(16.dp)) {
                Text("Tu voto: ")
                (if ((shown.value as SearchResult).isApproved) UiLambdas.correctFeedback else UiLambdas.incorrectFeedback)(this, currentComposer, 0)
            }
        }
    }
}

/** A report as the price check takes it (model.PriceReport): its product, its status and its id. */
fun PriceReport.asSearchResult() = SearchResult(productId, product?.name.orEmpty(), isApproved = isApproved, reportId = id)

/**
 * The price check's vote on the report that [report] holds (PriceActionHandler case 3): a logged-in
 * user's vote goes to POST price-reports/{id}/validate (SubmitVoteBlock, in the search's view model)
 * and [report] takes it (copyWithVote); a guest gets the code's message in a dialog (PriceReportLambda
 * case 5, closed by its case 1 button).
 */
@Composable
fun priceVote(report: MutableState<Any?>): (Any?) -> Any? {
    val registered = remember { mutableStateOf<Any?>(false) }
    registered.value = koinInject<AuthRepository>().isLoggedIn.collectAsState().value
    val message = remember { mutableStateOf<Any?>("") }
    val dialog = remember { mutableStateOf<Any?>(false) }
    if (dialog.value == true) AlertDialog(
        { dialog.value = false },
        confirmButton = E.slot(PriceReportLambda(1, { visible: Any? -> dialog.value = visible })),
        text = E.slot(PriceReportLambda(5, Notice(message.value as String))),
    )
    return PriceActionHandler(registered, message, dialog, report, report.value as SearchResult, koinViewModel<SearchViewModel>())
}
