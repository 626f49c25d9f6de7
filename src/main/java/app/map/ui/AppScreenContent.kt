/*
 * Renders one of three Compose screens from a single class. Its eight private fields are reused
 * with a different meaning for each screen, and kind chooses the screen. Each public constructor
 * fixes kind and packs its arguments into those fields in its own order. invoke then casts the
 * fields back to their real types and dispatches to NavigationBarContent, LoginContent or
 * ProductContent. The caller must pass the scope that matches kind: a RowScope for the navigation
 * bar and PaddingValues for the other two, or the cast in invoke throws. Screen state lives in the
 * MutableState holders passed in, which the composables read and hand on rather than keeping their
 * own.
 */
package app.map.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.ApiClient
import app.core.LoadScope
import app.ui.screens.EmailTrailingIcon
import app.ui.screens.FieldChangeAction
import app.ui.screens.LoginButtonContent
import app.ui.screens.LoginClickAction
import app.ui.screens.LoginComposables
import app.ui.screens.LoginErrorMessage
import app.ui.screens.LoginState
import app.ui.screens.LoginViewModel
import app.ui.screens.PasswordTrailingIcon
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import app.ui.screens.ButtonClickHandler
import app.ui.screens.ColorTokensD
import app.ui.screens.ContentFunction
import app.ui.screens.ScreenLambda
import app.ui.screens.StoreCardLambda
import app.ui.screens.SocialLoginButton
import app.ui.theme.Primary

/**
 * Content shared by three screens, selected by [kind]:
 * 0 = navigation bar items, 1 = login form, else = report list.
 */
class AppScreenContent private constructor(
    private val kind: Int,
    private val uiState: MutableState<*>,
    private val items: Any,
    private val email: MutableState<*>,
    private val password: MutableState<*>,
    private val viewModel: Any,
    private val onClick: Any,
    private val passwordVisible: MutableState<*>
) {
    /**
     * Report-list constructor (kind 2). Its arguments land in fields named for the login screen.
     * selectedTab goes to uiState, reports to items, isLoading to email, errorMessage to password,
     * loadScope to viewModel, apiClient to onClick and reportsState to passwordVisible. The else
     * branch of invoke reads them back in that mapping.
     */
    constructor(
        selectedTab: MutableState<*>,
        reports: List<*>,
        isLoading: MutableState<*>,
        errorMessage: MutableState<*>,
        loadScope: LoadScope,
        apiClient: ApiClient,
        reportsState: MutableState<*>
    ) : this(2, selectedTab, reports, isLoading, errorMessage, loadScope, apiClient, reportsState)

    /**
     * Navigation-bar constructor (kind 0). uiState, items, email, password and passwordVisible
     * keep their meaning. extraState is stored in viewModel and selectedIndex in onClick, and
     * invoke casts these back to MutableState and MutableIntState.
     */
    constructor(
        items: List<*>,
        uiState: MutableState<*>,
        selectedIndex: MutableIntState,
        email: MutableState<*>,
        password: MutableState<*>,
        passwordVisible: MutableState<*>,
        extraState: MutableState<*>
    ) : this(0, uiState, items, email, password, extraState, selectedIndex, passwordVisible)

    /**
     * Login constructor (kind 1). loginState goes to uiState, scrollState to items and
     * onRegisterClick to onClick, and invoke casts these back to ScrollState and a no-argument
     * lambda.
     */
    constructor(
        scrollState: ScrollState,
        loginState: MutableState<*>,
        viewModel: LoginViewModel,
        email: MutableState<*>,
        password: MutableState<*>,
        passwordVisible: MutableState<*>,
        onRegisterClick: () -> Unit
    ) : this(1, loginState, scrollState, email, password, viewModel, onRegisterClick, passwordVisible)

    /**
     * The casts are needed because every field is stored as Any or MutableState<*>. The generic
     * ones, List<NavItem> and () -> Unit, are checked only against List and Function0 here, so a
     * wrong element type surfaces later, where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Any kind other than 0 or 1 falls to the report list, which is where the 2 from the first
        // constructor goes.
        when (kind) {
            // scope must be the RowScope of a NavigationBar, because NavigationBarItem is a
            // RowScope extension; the content property supplies that receiver.
            0 -> (scope as RowScope).NavigationBarContent(
                items as List<NavItem>,
                onClick as MutableIntState,
                viewModel as MutableState<*>
            )
            // scope here is the PaddingValues of the enclosing layout, and it is applied before
            // the screen's own padding.
            1 -> LoginContent(
                scope as PaddingValues,
                items as ScrollState,
                uiState,
                viewModel as LoginViewModel,
                email,
                password,
                passwordVisible,
                onClick as () -> Unit
            )
            else -> ProductContent(
                scope as PaddingValues,
                items as List<*>,
                uiState,
                email,
                password,
                viewModel as LoadScope,
                onClick as ApiClient,
                passwordVisible
            )
        }
    }

    /**
     * Emits one NavigationBarItem per entry of items. Only selectedIndex and extraState come from
     * the parameters; uiState, email, password and passwordVisible are read from the instance
     * fields.
     */
    @Composable
    private fun RowScope.NavigationBarContent(
        items: List<NavItem>,
        selectedIndex: MutableIntState,
        extraState: MutableState<*>
    ) {
        // Selection is by position: an item shows as selected when selectedIndex.intValue equals
        // its index. With three items and intValue 2, only the last one is highlighted.
        items.forEachIndexed { index, item ->
            if (index == 1) {
                // The handler for index 1 is rebuilt when uiState or index changes. Otherwise
                // remember returns the same instance across recompositions, so NavigationBarItem
                // sees a stable onClick.
                val onItemClick = remember(uiState, index) {
                    // Only the second tab gets SecondTabClickAction, and only that handler also
                    // receives uiState.
                    SecondTabClickAction(index, uiState, email, selectedIndex, password, passwordVisible, extraState)
                }
                // The second tab uses the default NavigationBarItem colors, unlike the others.
                NavigationBarItem(
                    selected = selectedIndex.intValue == index,
                    onClick = onItemClick,
                    icon = { NavItemIcon(item) },
                    label = { NavItemLabel(item) }
                )
            } else {
                // This handler is keyed only on index, so the holders it captures are those seen
                // the first time that slot was composed.
                val onItemClick = remember(index) {
                    // TabClickAction gets the same holders as the second tab's handler, except
                    // uiState.
                    TabClickAction(index, selectedIndex, email, password, passwordVisible, extraState)
                }
                // When selected, the other tabs tint their icon and label with Primary, over an
                // indicator of Primary at 10% alpha.
                NavigationBarItem(
                    selected = selectedIndex.intValue == index,
                    onClick = onItemClick,
                    icon = { NavItemIcon(item) },
                    label = { NavItemLabel(item) },
                    colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = Primary,
                        selectedTextColor = Primary,
                        indicatorColor = Primary.copy(alpha = 0.1f)
                    )
                )
            }
        }
    }

    /**
     * Login form in a scrolling column. The error banner, both fields and the button all read
     * loginState, so a change to Loading or Error recomposes them together.
     */
    @Composable
    private fun LoginContent(
        paddingValues: PaddingValues,
        scrollState: ScrollState,
        loginState: MutableState<*>,
        viewModel: LoginViewModel,
        email: MutableState<*>,
        password: MutableState<*>,
        passwordVisible: MutableState<*>,
        onRegisterClick: () -> Unit
    ) {
        // Outer padding from the enclosing layout comes first, then 24dp per side. verticalScroll
        // comes last, so the form scrolls inside the padded area when it is taller than the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 24.dp)
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // A 72dp logo tile with 22dp corners, whose content comes from LoginComposables.logo.
            Surface(
                modifier = Modifier.size(72.dp),
                shape = RoundedCornerShape(22.dp),
                color = Primary,
                content = LoginComposables.logo
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                "Bienvenido a TelvaTo",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            Text(
                "Tu comunidad de precios",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The red banner exists only while loginState holds LoginState.Error. Any other state,
            // Loading included, removes both the banner and the 16dp gap below it.
            if (loginState.value is LoginState.Error) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    shape = RoundedCornerShape(12.dp),
                    color = Color(0xFFFEE2E2)
                ) {
                    // LoginErrorMessage receives the whole state holder, not a message string.
                    LoginErrorMessage(loginState)
                }
            }
            // remember keeps one handler per pair of loginState and viewModel. The last argument
            // tells FieldChangeAction which field it serves: 0 here, and 1 for the password.
            val onEmailChange = remember(loginState, viewModel) {
                FieldChangeAction(viewModel, email, loginState, 0)
            }
            // email.value must hold a String, or the cast throws. The field is disabled while
            // loginState is Loading.
            OutlinedTextField(
                value = email.value as String,
                onValueChange = onEmailChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = loginState.value !is LoginState.Loading,
                label = LoginComposables.emailLabel,
                trailingIcon = { EmailTrailingIcon(loginState, viewModel, email) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            val onPasswordChange = remember(loginState, viewModel) {
                FieldChangeAction(viewModel, password, loginState, 1)
            }
            // Mirrors the email field, but with a visibility toggle in the trailing icon that
            // flips how the text is drawn.
            OutlinedTextField(
                value = password.value as String,
                onValueChange = onPasswordChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = loginState.value !is LoginState.Loading,
                label = LoginComposables.passwordLabel,
                trailingIcon = { PasswordTrailingIcon(loginState, viewModel, password, passwordVisible) },
                visualTransformation = if (passwordVisible.value as Boolean) {
                    // The passwordVisible.value cast to Boolean decides the transformation: true
                    // shows the text as typed.
                    VisualTransformation.None
                } else {
                    // When false, each character is drawn masked, while password.value still holds
                    // the plain text.
                    PasswordVisualTransformation()
                },
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Aligned to the start of the column, which overrides the column's centered alignment.
            Text(
                "¿Olvidaste tu contraseña?",
                modifier = Modifier
                    .align(Alignment.Start)
                    .clickable { },
                color = Primary,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(20.dp))
            // Keyed on viewModel only, so the email and password holders captured here stay fixed
            // for as long as the view model does.
            val onLoginClick = remember(viewModel) {
                LoginClickAction(viewModel, email, password, 0)
            }
            Button(
                onClick = onLoginClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = loginState.value !is LoginState.Loading &&
                    (email.value as String).isNotBlank() &&
                    (password.value as String).isNotBlank(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Primary)
            ) {
                // LoginButtonContent chooses what the button shows from loginState.
                LoginButtonContent(loginState)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "¿No tienes cuenta? ",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp
                )
                // Calls onRegisterClick, the lambda the login constructor stored in onClick.
                Text(
                    "Registrate",
                    modifier = Modifier.clickable { onRegisterClick() },
                    color = Primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(28.dp))
            Text(
                "o continúa con",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Each of the two buttons takes weight 1f, so they split equally the width left after
            // the 16dp gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                SocialLoginButton("Google", Modifier.weight(1f))
                SocialLoginButton("Facebook", Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
    }

    /**
     * Report list: a category tab row sits above a body that shows one of four things, in order of
     * precedence: a spinner, an error with a retry button, an empty message, or the cards.
     */
    @Composable
    private fun ProductContent(
        paddingValues: PaddingValues,
        reports: List<*>,
        selectedTab: MutableState<*>,
        isLoading: MutableState<*>,
        errorMessage: MutableState<*>,
        loadScope: LoadScope,
        apiClient: ApiClient,
        reportsState: MutableState<*>
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(MaterialTheme.colorScheme.background)
        ) {
            // selectedTab.value may be any Number, and toInt truncates it, so 2.7 selects tab 2.
            // The indicator and the tabs come from helpers given the same selectedTab holder, so
            // both read one selection.
            ScrollableTabRow(
                selectedTabIndex = (selectedTab.value as Number).toInt(),
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = Primary,
                edgePadding = 16.dp,
                indicator = { tabPositions -> ContentFunction(1, selectedTab)(tabPositions) },
                tabs = { ScreenLambda(2, selectedTab as MutableState<Any?>)() }
            )
            // weight(1f) gives the body all the height left below the tab row.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // Branch order matters here. isLoading wins over an error, and an error wins over
                // an empty list, so an old message stays hidden while a load runs.
                when {
                    isLoading.value as Boolean -> CircularProgressIndicator(color = Primary)
                    // errorMessage.value must be a String or null. Any non-null message, even an
                    // empty one, selects this branch.
                    errorMessage.value as String? != null -> {
                        Column(
                            modifier = Modifier.padding(24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                Icons.Filled.Warning,
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = MaterialTheme.colorScheme.error
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // The ?: "" fallback matters only if the value becomes null between
                            // the check above and this read.
                            Text(
                                text = errorMessage.value as String? ?: "",
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // The retry handler is rebuilt only when loadScope or apiClient
                            // changes. It receives isLoading, errorMessage and reportsState, the
                            // same holders this screen reads.
                            val onRetry = remember(loadScope, apiClient) {
                                ButtonClickHandler(0, loadScope, apiClient, isLoading, errorMessage, reportsState)
                            }
                            Button(
                                onClick = onRetry,
                                colors = ButtonDefaults.buttonColors(containerColor = Primary),
                                content = E.rowSlot(ColorTokensD.surface)
                            )
                        }
                    }
                    // Emptiness is judged from the reports parameter, not from reportsState.value.
                    reports.isEmpty() -> {
                        Column(
                            modifier = Modifier.padding(24.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The empty state uses a 64dp gray icon, larger and more muted than
                            // the 48dp error icon.
                            Icon(
                                Icons.Filled.ShoppingCart,
                                contentDescription = null,
                                modifier = Modifier.size(64.dp),
                                tint = Color.Gray
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = "No tienes reportes en esta categoría",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    }
                    else -> LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Each report reaches StoreCardLambda's report card untyped, since reports is a List<*>.
                        items(reports) { report -> Card { StoreCardLambda(1, report!!)(this, currentComposer, 0) } }
                    }
                }
            }
        }
    }

    /** This content as the composable lambda that a NavigationBar (kind 0) takes. */
    val content: @Composable RowScope.() -> Unit = { invoke(this) }
}
