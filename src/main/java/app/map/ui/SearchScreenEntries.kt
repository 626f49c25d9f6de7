package app.map.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import app.auth.AuthRepository
import app.store.ui.ComposableContentLambda
import app.ui.screens.ClickLambda
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import app.ui.screens.AuthStateSuccess
import app.ui.screens.FavoritesPanel
import app.ui.screens.FavoritesScreen
import app.ui.screens.MyReportsScreen
import app.ui.screens.priceVote
import app.data.responses.SearchResult
import app.imagepicker.ContextHolder
import app.ui.screens.MultiActionLambda
import app.ui.screens.ProductFormSection
import app.model.Product
import components.LocalFavoriteToggle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import app.ui.screens.FilterScreenLambda
import app.ui.screens.LoginViewModel
import app.ui.screens.RegisterForm
import app.ui.screens.ReportWizard
import org.koin.compose.viewmodel.koinViewModel
import app.imagepicker.PickerCallback
import app.util.RequestHelper
import functions.ItemAction
import location.GeoPoint
import app.ui.screens.FilterSheetContent
import app.ui.screens.SearchFieldAction
import app.ui.screens.SearchState
import app.ui.screens.SearchViewModel
import org.koin.compose.koinInject

/**
 * The screen's composable entries as shared instances, and the state setters that the Java click
 * actions call. bottomBar is the whole activity content: the root SearchScreen().
 */
class SearchScreen private constructor(private val content: @Composable () -> Unit) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)

    companion object {
        @JvmField val bottomBar = SearchScreen { SearchScreen() }

        /** The bodies of SearchScreen.kt's shared lambdas, which PanelComposables wraps. */
        @JvmField val screen = SearchScreen { buttonItemContent() }

        @JvmField val scaffold = SearchScreen { defaultContent() }

        @JvmStatic fun assignFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

        @JvmStatic fun assignFlagAlt(state: MutableState<Boolean>, value: Boolean) { state.value = value }

        @JvmStatic fun assignFlagOther(state: MutableState<Boolean>, value: Boolean) { state.value = value }

        @JvmStatic fun assignCount(state: MutableIntState, value: Int) { state.intValue = value }
    }
}

/** One bottom-bar tab: its label and icon. */
class BottomNavItem(@JvmField val label: String, @JvmField val icon: ImageVector)

typealias NavItem = BottomNavItem

@Composable
internal fun NavItemIcon(item: NavItem) = PanelContent(item, 3)(currentComposer, 0)

@Composable
internal fun NavItemLabel(item: NavItem) = PanelContent(item, 2)(currentComposer, 0)

@Suppress("UNCHECKED_CAST")
internal fun TabClickAction(
    index: Int, selectedIndex: MutableIntState, showAuthSheet: MutableState<*>, favoritesVisible: MutableState<*>,
    myReportsVisible: MutableState<*>, helpVisible: MutableState<*>,
) = ClearStateAction(index, selectedIndex, showAuthSheet, favoritesVisible, myReportsVisible, helpVisible) as () -> Unit

@Suppress("UNCHECKED_CAST")
internal fun SecondTabClickAction(
    index: Int, loggedIn: MutableState<*>, showAuthSheet: MutableState<*>, selectedIndex: MutableIntState,
    favoritesVisible: MutableState<*>, myReportsVisible: MutableState<*>, helpVisible: MutableState<*>,
) = ResetStateAction(index, loggedIn, showAuthSheet, selectedIndex, favoritesVisible, myReportsVisible, helpVisible) as () -> Unit

/** The bottom bar; the login flag is read into a state of its own, as ScaffoldContent holds states. */
@Composable
internal fun BottomNavBar(
    items: List<BottomNavItem>, loggedIn: State<Boolean>, selectedIndex: MutableIntState,
    showAuthSheet: MutableState<Boolean>, favoritesVisible: MutableState<Boolean>,
    myReportsVisible: MutableState<Boolean>, helpVisible: MutableState<Boolean>,
) {
    val loggedInState = remember { mutableStateOf(false) }.apply { value = loggedIn.value }
    remember(items) {
        ScaffoldContent(items, loggedInState, selectedIndex, showAuthSheet, favoritesVisible, myReportsVisible, helpVisible)
    }(currentComposer, 0)
}

/**
 * The selected tab's content: the search screen for "Buscar", with the recent searches under the
 * field and, once the panel's round button asks for it, the filter sheet; for "Reportar" the report
 * wizard of a logged-in user (ReportWizard); for "Perfil" the profile of a logged-in user
 * (ProductFormSection variant 1), whose four actions open my reports (myReportsVisible), favourites
 * (favoritesVisible, PairStateAction case 0), the settings (settingsVisible: ComposableContentLambda
 * -> ConfirmDialog) and help (helpVisible: ClickLambda's help kind -> reportDialog), and a guest's
 * login form. The auth sheet covers it while showAuthSheet is set, the favourites screen while
 * favoritesVisible is, and "Mis reportes" (MyReportsScreen) while myReportsVisible is.
 * A result's heart (LocalFavoriteToggle) runs favoriteToggleHandler.
 */
@Composable
internal fun SearchContent(
    searchModel: SearchViewModel, selectedIndex: MutableIntState, showAuthSheet: MutableState<Boolean>,
    loggedIn: State<Boolean>, myReportsVisible: MutableState<Boolean>, helpVisible: MutableState<Boolean>,
    settingsVisible: MutableState<Boolean>, favoritesVisible: MutableState<Boolean>,
) {
    val padding = WindowInsets.systemBars.asPaddingValues()
    if (showAuthSheet.value) {
        return AuthSheet({ showAuthSheet.value = false }) {
            showAuthSheet.value = false
            selectedIndex.intValue = 1
        }
    }
    if (favoritesVisible.value) {
        // The arrow goes back as the system back does (SearchScreen's BackHandler); "Buscar" on a
        // favourite closes the screen and searches its name on the "Buscar" tab.
        val back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
        return FavoritesScreen(
            { back.onBackPressed() },
            searchQueryHandler(searchModel, favoritesVisible, selectedIndex),
            WindowInsets.systemBars.add(WindowInsets(bottom = 80.dp)),
        )
    }
    if (myReportsVisible.value) {
        val back = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
        return MyReportsScreen({ back.onBackPressed() }, WindowInsets.systemBars.add(WindowInsets(bottom = 80.dp)))
    }
    when (selectedIndex.intValue) {
        0 -> {
            // A guest's heart asks to log in (showLoginDialog); its button opens the auth sheet over
            // the search, which returns here after the login.
            val loginMessage = remember { mutableStateOf("") }
            val showLoginDialog = remember { mutableStateOf(false) }
            val loginSheet = remember { mutableStateOf(false) }
            // The product whose heart was tapped last, with its new mark.
            val toggled = remember { mutableStateOf<Product?>(null) }
            if (loginSheet.value) {
                BackHandler { loginSheet.value = false }
                return AuthSheet({ loginSheet.value = false }) { loginSheet.value = false }
            }
            val toggle = remember(searchModel) {
                { product: SearchResult -> favoriteToggleHandler(loggedIn, loginMessage, showLoginDialog, toggled, product, searchModel) }
            }
            val focusManager = LocalFocusManager.current
            val query = remember { mutableStateOf("") }.apply { value = searchModel.queryFlow.collectAsState().value }
            val state = remember { mutableStateOf<SearchState>(SearchState.Idle) }
            state.value = searchModel.searchFlow.collectAsState().value
            // The panel's round button writes true here; the filter sheet closes by writing false.
            val showFilters = remember { mutableStateOf(false) }
            val currency = remember { mutableStateOf<String?>("VES") }
            val selectedResult = remember { mutableStateOf<Any?>(null) }
            val sortBy = remember { mutableStateOf<String?>(null) }.apply { value = searchModel.sortFlow.collectAsState().value }
            val position = searchModel.positionFlow.collectAsState().value as GeoPoint?
            val latitude = remember { mutableStateOf<Double?>(null) }.apply { value = position?.latitude }
            val longitude = remember { mutableStateOf<Double?>(null) }.apply { value = position?.longitude }
            // A tapped result (its row, or its store on the map) opens the product detail; back closes it.
            // The share button sends its price in the chosen currency (MultiActionLambda kind 1). The last
            // argument is the price check's vote (priceVote: PriceActionHandler case 3 on the shown result).
            (selectedResult.value as? SearchResult)?.let { result ->
                val share = MultiActionLambda(currency.value ?: "VES", result, ContextHolder(LocalContext.current), 1)
                ProductFormSection(result, result.storeName ?: "Tienda Registrada", { selectedResult.value = null }, { share() }, priceVote(selectedResult), 0)
                    .invoke(currentComposer, 0)
                return
            }
            Box {
                CompositionLocalProvider(LocalFavoriteToggle provides toggle) {
                    @Suppress("UNCHECKED_CAST")
                    remember(searchModel) {
                        FavoritesPanel(
                            searchModel, query, focusManager, showFilters as MutableState<Any?>, state,
                            currency, selectedResult, sortBy, latitude, longitude,
                        )
                    }(padding)
                }
                RecentSearches(searchModel, query.value, state.value, searchQueryHandler(searchModel, showFilters, selectedIndex), padding)
                if (showFilters.value) FilterSheet(searchModel, showFilters)
            }
            if (showLoginDialog.value) AlertDialog(
                onDismissRequest = { showLoginDialog.value = false },
                confirmButton = { TextButton({ showLoginDialog.value = false; loginSheet.value = true }) { Text("Iniciar sesión") } },
                dismissButton = { TextButton({ showLoginDialog.value = false }) { Text("Cancelar") } },
                text = { Text(loginMessage.value) },
            )
        }
        // The report wizard; its back at the first step returns to "Buscar".
        1 -> if (loggedIn.value) ReportWizard { selectedIndex.intValue = 0 }
        2 -> if (loggedIn.value) {
            val repository = koinInject<AuthRepository>()
            val scope = rememberCoroutineScope()
            // The bottom bar (80 dp) is drawn over the content's foot.
            Box(Modifier.padding(padding).padding(bottom = 80.dp)) {
                ProductFormSection(
                    { myReportsVisible.value = true }, PairStateAction(showAuthSheet, favoritesVisible, 0),
                    { settingsVisible.value = true }, { helpVisible.value = true }, repository, 0,
                ).invoke(currentComposer, 0)
            }
            val user = repository.currentUser.collectAsState().value
            if (settingsVisible.value && user != null) {
                ComposableContentLambda(user, { settingsVisible.value = false }, repository, scope, 0).invoke(currentComposer, 0)
            }
            if (helpVisible.value) {
                ClickLambda({ helpVisible.value = false }, repository, scope, 0, 1).invoke(currentComposer, 0)
            }
        } else {
            // A guest's "Perfil" is the login form; its arrow goes back to "Buscar", and a login
            // turns it into the profile.
            AuthSheet({ selectedIndex.intValue = 0 }) { }
        }
        else -> Box(Modifier.padding(padding))
    }
}

/**
 * The auth sheet: the login form (AppScreenContent kind 1) under a white bar whose arrow closes it
 * (FilterScreenLambda kind 6, onClose), or the register form that its link opens. A login or a
 * registration (the view model's AuthStateSuccess) runs onLoggedIn: the sheet closes and selects
 * "Reportar". It keeps clear of the bottom bar (80 dp).
 */
@Composable
private fun AuthSheet(onClose: () -> Unit, onLoggedIn: () -> Unit) {
    val viewModel = koinViewModel<LoginViewModel>()
    val loginState = remember { mutableStateOf<Any?>(null) }.apply { value = viewModel.state.collectAsState().value }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    val registering = remember { mutableStateOf(false) }
    val insets = WindowInsets.systemBars.add(WindowInsets(bottom = 80.dp))
    DisposableEffect(viewModel) { onDispose { viewModel.resetState() } }
    if (loginState.value is AuthStateSuccess) {
        LaunchedEffect(Unit) { onLoggedIn() }
    }
    if (registering.value) {
        val onBack = { viewModel.resetState(); registering.value = false }
        BackHandler(onBack = onBack)
        return RegisterForm(viewModel, loginState, insets, onBack)
    }
    val scrollState = rememberScrollState()
    val content = remember(viewModel) {
        AppScreenContent(scrollState, loginState, viewModel, email, password, passwordVisible) {
            viewModel.resetState()
            registering.value = true
        }
    }
    Scaffold(topBar = E.slot(FilterScreenLambda(onClose, 6)), contentWindowInsets = insets) { content(it) }
}

/**
 * The stored queries that contain what the field holds, under the field while no results are listed;
 * picking one searches it.
 */
@Composable
private fun RecentSearches(
    searchModel: SearchViewModel, query: String, state: SearchState, onSelect: (String) -> Unit, padding: PaddingValues,
) {
    val typed = query.trim()
    val suggestions = searchModel.recentSearchState.collectAsState().value
        .filter { it != typed && it.contains(typed, ignoreCase = true) }
    if (suggestions.isEmpty() || state is SearchState.Loading || (state is SearchState.Success && state.results.isNotEmpty())) return
    // Below the panel's search row: 12 dp of padding above and below a 52 dp field.
    Surface(
        Modifier.padding(top = padding.calculateTopPadding() + 76.dp, start = 16.dp, end = 16.dp).fillMaxWidth(),
        shape = RoundedCornerShape(12.dp), shadowElevation = 4.dp,
    ) {
        LazyColumn(Modifier.heightIn(max = 320.dp), content = suggestionItems(suggestions, typed, onSelect))
    }
}

/**
 * The filter sheet over the search tab: FilterScreenLambda's header ("Filtros", closing it),
 * FilterSheetContent's filter mode and the "Aplicar filtros" button (SearchFieldAction: closes the
 * sheet and searches the query again with the new choices). The distance filter needs the user's
 * position: while it is unknown, opening the sheet asks for it (the refused permission gives the
 * app's default point, as in the store form).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun FilterSheet(searchModel: SearchViewModel, showFilters: MutableState<Boolean>) {
    val context = LocalContext.current
    val pendingLocation = remember { mutableStateOf<ItemAction?>(null) }
    val locationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), PickerCallback(context, pendingLocation, 1),
    )
    LaunchedEffect(Unit) {
        if (searchModel.positionState.value == null) {
            RequestHelper(pendingLocation, locationLauncher).request { searchModel.positionState.value = it }
        }
    }
    val sort = remember { mutableStateOf("") }.apply { value = searchModel.sortFlow.collectAsState().value }
    val radius = remember { mutableStateOf(searchModel.radiusState.value) }
    val verified = remember { mutableStateOf(false) }.apply { value = searchModel.onlyVerifiedFlow.collectAsState().value }
    val recent = remember { mutableStateOf(false) }.apply { value = searchModel.onlyRecentFlow.collectAsState().value }
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable { showFilters.value = false },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The sheet stays above the bottom bar (a navigation bar is 80 dp high), which the Scaffold draws over its content.
        Surface(Modifier.fillMaxWidth().padding(bottom = 80.dp), shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)) {
            Column(
                Modifier.verticalScroll(rememberScrollState()).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                remember { FilterScreenLambda({ showFilters.value = false }, 12) }(currentComposer, 0)
                remember { FilterSheetContent(searchModel, sort, radius, verified, recent) }()
                remember { FilterScreenLambda(SearchFieldAction(searchModel, showFilters, 0) as () -> Unit, 11) }(currentComposer, 0)
            }
        }
    }
}
