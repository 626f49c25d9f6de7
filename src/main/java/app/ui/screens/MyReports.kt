package app.ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.api.ApiClient
import app.data.responses.PriceReport
import app.map.ui.AppScreenContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.compose.koinInject

/**
 * "Mis reportes" (the profile's entry, while productsVisible): FilterScreenLambda's bar (kind 8,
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

