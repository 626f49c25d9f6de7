package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.data.responses.SearchResult

/**
 * Base of the pending-reports states (DefaultScreenContent, LoadedState, and the AuthState
 * variants LoadingState and ErrorState2 = RegisterError), and the holder of the
 * screens' shared pieces that the Java lambdas call as statics.
 */
open class AccountScreens {
    companion object {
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
