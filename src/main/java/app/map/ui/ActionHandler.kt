/*
 * Builds the search screen's scaffold around a set of remembered flags for the open panels, the
 * auth sheet and the selected tab. The auth repository and the view model come from Koin. The
 * bottom bar and SearchContent are handed the same state holders, so a change made in either shows
 * up everywhere, including in the back handler. The back handler intercepts system back only while
 * some layer is open or a tab other than 0 is selected, and each press closes one layer.
 */
package app.map.ui

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.auth.AuthRepository
import app.ui.screens.SearchViewModel
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun SearchScreen() {
    val authModel = koinInject<AuthRepository>()
    val searchModel = koinViewModel<SearchViewModel>()
    // A State that follows isLoggedIn, so a login or logout recomposes the screen and changes what
    // closing favourites does.
    val authState = authModel.isLoggedIn.collectAsState()

    val showAuthSheet = remember { mutableStateOf(false) }
    val favoritesVisible = remember { mutableStateOf(false) }
    val myReportsVisible = remember { mutableStateOf(false) }
    val helpVisible = remember { mutableStateOf(false) }
    val settingsVisible = remember { mutableStateOf(false) }
    // Index 0 is the resting tab: back resets any other index to it before the system may handle
    // back.
    val selectedTab = remember { mutableIntStateOf(0) }

    // Handle system back: close modals/panels instead of exiting app
    val backEnabled = settingsVisible.value || helpVisible.value || myReportsVisible.value ||
            favoritesVisible.value || showAuthSheet.value || selectedTab.intValue != 0
    BackHandler(backEnabled) {
        // Checked top to bottom, so each press closes only the first open layer; with settings
        // open on tab 2, the first press hides settings and the second returns to tab 0.
        when {
            settingsVisible.value -> settingsVisible.value = false
            helpVisible.value -> helpVisible.value = false
            myReportsVisible.value -> myReportsVisible.value = false
            // Closing favourites opens a guest's auth sheet (a logged-in user is back on the profile
            // that opened them), so the next back press closes that sheet.
            favoritesVisible.value -> {
                favoritesVisible.value = false
                showAuthSheet.value = !authState.value
            }
            showAuthSheet.value -> showAuthSheet.value = false
            selectedTab.intValue != 0 -> selectedTab.intValue = 0
        }
    }

    val items = listOf(
        BottomNavItem("Buscar", Icons.Default.Search),
        BottomNavItem("Reportar", Icons.Default.Info),
        BottomNavItem("Perfil", Icons.Default.Person),
    )
    Scaffold(
        bottomBar = {
            BottomNavBar(
                items,
                authState,
                selectedTab,
                showAuthSheet,
                favoritesVisible,
                myReportsVisible,
                helpVisible,
            )
        },
    ) {
        // Gets the same MutableState objects as the bottom bar, so panels it opens also enable the
        // back handler.
        SearchContent(
            searchModel,
            selectedTab,
            showAuthSheet,
            authState,
            myReportsVisible,
            helpVisible,
            settingsVisible,
            favoritesVisible,
        )
    }
}
