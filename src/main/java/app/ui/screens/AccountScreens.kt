package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.data.responses.User
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import app.data.responses.SearchResult

/**
 * Base of the pending-reports states (DefaultScreenContent, LoadedState, and the AuthState
 * variants LoadingState and ErrorState2 = RegisterError), and the holder of the
 * screens' shared pieces that the Java lambdas call as statics.
 */
open class AccountScreens {
    companion object {
        /** The "Perfil" tab of a logged-in user, with the four actions that open other screens (ProfileScreens.kt). */
        @JvmStatic @Composable
        fun ProfileScreen(onMyReports: () -> Any?, onFavorites: () -> Any?, onSettings: () -> Any?, onHelp: () -> Any?, repository: AuthRepository) =
            ProfileContent(onMyReports, onFavorites, onSettings, onHelp, repository)

        /** The delete-account dialog (ClickLambda kind 0). */
        @JvmStatic @Composable
        fun DismissibleDialog(onDismiss: () -> Any?, repository: AuthRepository, scope: CoroutineScope) =
            DeleteAccountDialog(onDismiss, repository, scope)

        /** The help and support dialog (ClickLambda's other kind). */
        @JvmStatic @Composable
        fun reportDialog(onDismiss: () -> Any?, repository: AuthRepository, scope: CoroutineScope) =
            HelpDialog(onDismiss, repository, scope)

        /** The settings screen: edit profile and change password (ComposableContentLambda variant 1). */
        @JvmStatic @Composable
        fun ConfirmDialog(user: User, onBack: () -> Any?, repository: AuthRepository, scope: CoroutineScope) =
            SettingsScreen(user, onBack, repository, scope)

        /**
         * The product detail of a search result (ProductDetail.kt); ProductFormSection variant 0 replays
         * it. onVote is the price check's vote (null: no price check panel).
         */
        @JvmStatic @Composable
        fun ProductDetailContent(result: SearchResult, storeName: String, onBack: () -> Any?, onShare: () -> Any?, onVote: ((Any?) -> Any?)?) =
            ProductDetailScreen(result, storeName, onBack, onShare, onVote)

        /** Reads a Boolean state, such as a dialog's "is open" flag. */
        @JvmStatic fun getFlagValue(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        @JvmStatic fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic fun readFlagState(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic fun setDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        /** A search's results, as a list or on the map (SearchResultsList.kt); FilterSliderLambda replays it. */
        @Composable @JvmStatic
        fun SearchResults(
            results: List<SearchResult>, query: String, currency: String?, onCurrencyChange: (String) -> Unit,
            onSelect: (Any?) -> Unit, sortBy: String?, latitude: Double?, longitude: Double?,
        ) = SearchResultsContent(results, query, currency, onCurrencyChange, onSelect, sortBy, latitude, longitude)

        /** The results on the map (SearchResultsList.kt); ListContentLambda replays it. */
        @Composable @JvmStatic
        fun showCurrencyMap(
            results: List<*>, onSelect: (Any?) -> Any?, currency: String?, latitude: Double?, longitude: Double?, modifier: Modifier,
        ) = ResultsMap(results, onSelect, currency, latitude, longitude, modifier)
    }
}
