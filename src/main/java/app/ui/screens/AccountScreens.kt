package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import E.composeWith
import androidx.compose.runtime.MutableState
import app.auth.AuthRepository
import app.data.responses.User
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import app.data.responses.Product
import app.data.responses.SearchResult
import app.data.responses.PriceHistoryEntry

/**
 * Base of the pending-reports states (DefaultScreenContent, LoadedState, and the AuthState
 * variants LoadingState and ErrorState2 = RegisterError), and the holder of the
 * screens' shared pieces that the Java lambdas call as statics.
 */
open class AccountScreens {
    companion object {
        /** The "Perfil" tab of a logged-in user, with the four actions that open other screens (ProfileScreens.kt); ProductFormSection variant 1 replays it. */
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

        /** One help question that opens its answer (TitledTextLambda kind 2; HelpScreens.kt). */
        @JvmStatic @Composable
        fun FaqItem(question: String, answer: String) = FaqCard(question, answer)

        /** A label over its value (TitledTextLambda kind 0). */
        @JvmStatic @Composable
        fun LabeledValue(label: String, value: String) = LabeledValueContent(label, value)

        /** A label and its value in one row (TitledTextLambda kind 1). */
        @JvmStatic @Composable
        fun LabeledRow(label: String, value: String) = LabeledRowContent(label, value)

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

        @JvmStatic fun setDialogVisible(state: MutableState<in Boolean>, visible: Boolean) {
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

        /** A failed search's message (SearchState.kt's SearchError, as FavoritesPanel shows it); LabelLambda replays it. */
        @JvmStatic @Composable
        fun SearchBar(message: String = "Error en la búsqueda") = SearchError(message)

        /** One of two tabs in a track (SettingsAndHelpContent's SettingsTab); ToggleChipLambda replays it. */
        @JvmStatic @Composable
        fun SelectableChip(label: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) = SettingsTab(label, selected, modifier, onClick)

        /** A price history's trend in a currency (ProductDetail.kt's PriceTrend); ScreenActionHandler kinds 0 and 1 replay it. */
        @JvmStatic @Composable
        fun currencyRateChart(history: List<PriceHistoryEntry>, currency: String, isEstimate: Boolean) = PriceTrend(history, currency, isEstimate)

        /** One choice of a filter sheet's list, its label and mark (SearchPieces.kt's OptionRow); ScreenActionHandler's kind 2 replays it. */
        @JvmStatic @Composable
        fun TextButtonRow(label: String, selected: Boolean, onClick: () -> Unit) = OptionRow(label, selected, onClick)

        /** The report wizard's step indicator (ReportWizard.kt); OverlayContentLambda replays it. */
        @JvmStatic @Composable
        fun stepIndicator(currentStep: Int) = StepIndicator(currentStep)

        /** The report wizard's step 1, the product (ReportWizard.kt); ScreenContentLambda replays it. */
        @JvmStatic @Composable
        fun showSearchPanel(
            query: String, onQueryChange: (String) -> Any?, categories: List<*>, selected: Product?, onSelect: (Product) -> Any?,
            formVisible: Boolean, onFormVisible: (Boolean) -> Any?, name: String, onName: (String) -> Any?, brand: String,
            onBrand: (String) -> Any?, unit: String, onUnit: (String) -> Any?, categoryId: String, onCategoryId: (String) -> Any?,
            products: List<*>, onRegister: (String, String, String, String?) -> Any?,
        ) = ProductStep(
            query, onQueryChange, categories, selected, onSelect, formVisible, onFormVisible, name, onName, brand, onBrand, unit, onUnit,
            categoryId, onCategoryId, products, onRegister,
        )

        /** The report wizard's step 2, the store (ReportWizard.kt); ListLambda replays it. */
        @JvmStatic @Composable
        fun fileSelector(
            stores: List<*>, selected: String?, onStore: (String, String, Double?, Double?) -> Any?, formVisible: Boolean,
            onFormVisible: (Boolean) -> Any?, name: String, onName: (String) -> Any?, address: String, onAddress: (String) -> Any?, busy: Boolean,
        ) = StoreStep(stores, selected, onStore, formVisible, onFormVisible, name, onName, address, onAddress, busy)

        /** Step 2 as ListLambda calls it: with a companion's receiver, ten values need two changed words, it passes one. */
        @JvmStatic
        fun fileSelector(
            stores: List<*>, selected: String?, onStore: (String, String, Double?, Double?) -> Any?, formVisible: Boolean,
            onFormVisible: (Boolean) -> Any?, name: String, onName: (String) -> Any?, address: String, onAddress: (String) -> Any?, busy: Boolean,
            composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
        ) = composeWith(composer) { fileSelector(stores, selected, onStore, formVisible, onFormVisible, name, onName, address, onAddress, busy) }

        /** The report wizard's step 3, the price (ReportWizard.kt); SwitchableLambda's mode 1 replays it. */
        @JvmStatic @Composable
        fun priceFields(amount: String, onAmount: (String) -> Any?, currency: Int, onCurrency: (Int) -> Any?, rate: Double, rateDate: String?) =
            PriceStep(amount, onAmount, currency, onCurrency, rate, rateDate)

        /** The report wizard's step 4, the photo (ReportWizard.kt); ButtonLambda replays it. */
        @JvmStatic @Composable
        fun PhotoEvidenceSection(photo: String, picking: Boolean, onCamera: () -> Any?, onGallery: () -> Any?, onRemove: () -> Any?) =
            PhotoStep(photo, picking, onCamera, onGallery, onRemove)

        /** The report wizard's step 5, the summary (ReportWizard.kt); SwitchableLambda's mode 0 replays it. */
        @JvmStatic @Composable
        fun ReportSummary(product: Product, storeName: String, storeAddress: String, price: Double, currency: Int, photo: String) =
            SummaryStep(product, storeName, storeAddress, price, currency, photo)
    }
}
