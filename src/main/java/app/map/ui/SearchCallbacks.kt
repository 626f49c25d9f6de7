/*
 * Factories that build UI callbacks for the search screen: running a search, deleting the account,
 * resetting the report form, toggling a favourite, emitting lazy list rows and searching from the
 * keyboard. Each returned lambda captures the state holders it is given and reads their values
 * when it runs, not when it is built.
 */
package app.map.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.model.Product
import app.model.id
import app.search.ProductActions
import app.search.ProductRow
import app.search.ProductSection
import app.search.SearchUiState
import app.search.products
import app.ui.screens.SearchViewModel
import app.search.SuggestionRow
import app.search.persistFavorite
import app.search.deleteAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs a new search and returns to the first tab
internal fun searchQueryHandler(
    viewModel: SearchViewModel,
    panelVisible: MutableState<Boolean>,
    selectedTab: MutableIntState,
): (String) -> Unit = { query ->
    panelVisible.value = false
    selectedTab.intValue = 0
    viewModel.searchQuery.value = query
    viewModel.search(query)
}

/**
 * The dialog is hidden and isDeleting is set before the coroutine starts, so the UI changes at once.
 */
internal fun deleteAccountHandler(
    onDeleted: () -> Unit,
    dialogVisible: MutableState<Boolean>,
    isDeleting: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    scope: CoroutineScope,
    authRepository: AuthRepository,
): () -> Unit = {
    dialogVisible.value = false
    isDeleting.value = true
    scope.launch {
        // onDeleted and the isDeleting and errorMessage holders set above are passed on, so what
        // happens after deletion is left to deleteAccount.
        deleteAccount(authRepository, onDeleted, isDeleting, errorMessage)
    }
}

/**
 * Clears the report form: hides it through onVisibleChange, empties the price and store text
 * through their callbacks, and nulls the selected product, store and detected price.
 */
internal fun resetHandler(
    onVisibleChange: (Boolean) -> Unit,
    onPriceChange: (String) -> Unit,
    onStoreChange: (String) -> Unit,
    selectedProduct: MutableState<Product?>,
    selectedStore: MutableState<String?>,
    detectedPrice: MutableState<Double?>,
): () -> Unit = {
    onVisibleChange(false)
    onPriceChange("")
    onStoreChange("")
    selectedProduct.value = null
    selectedStore.value = null
    detectedPrice.value = null
}

// Toggles the favourite flag in the result list and on the selected product; guests are asked to register
internal fun favoriteToggleHandler(
    isLoggedIn: State<Boolean>,
    loginMessage: MutableState<String>,
    showLoginDialog: MutableState<Boolean>,
    selectedProduct: MutableState<Product?>,
    product: Product,
    viewModel: SearchViewModel,
): () -> Unit = {
    if (!isLoggedIn.value) {
        // Shown in the login dialog instead of changing anything for a guest.
        loginMessage.value = "Debes estar registrado para a\u00f1adir productos a tus favoritos y recibir alertas de precios."
        showLoginDialog.value = true
    } else {
        val productId = product.id
        val uiState = viewModel.searchState
        val current = uiState.value
        // Only a Success state has a list to edit; in any other state the list is left as is, but
        // selectedProduct is still flipped below.
        if (current is SearchUiState.Success) {
            val target = current.products.firstOrNull { it.id == productId }
            if (target != null) {
                val favorite = !target.isFavorite
                val updated = current.products.map {
                    if (it.id == productId) it.copy(isFavorite = favorite) else it
                }
                // The list is replaced before persisting, so the star changes at once;
                // persistFavorite gets the new value, the pre-toggle target and the old Success
                // snapshot.
                uiState.value = SearchUiState.Success(updated, current.query)
                viewModel.viewModelScope.launch {
                    persistFavorite(favorite, viewModel, target, productId, current)
                }
            }
        }
        // Flipped from the product passed in, not from the list entry: a product with isFavorite
        // false becomes true here.
        selectedProduct.value = product.copy(isFavorite = !product.isFavorite)
    }
}

/**
 * Rows are keyed by product id, and Compose requires keys to be unique within the list.
 */
internal fun productSectionItems(
    section: ProductSection,
    actions: ProductActions,
    onProductClick: (Product) -> Unit,
): LazyListScope.() -> Unit = {
    items(section.products, key = { it.id }) { product ->
        ProductRow(product, actions, onProductClick)
    }
}

/**
 * The suggestion text itself is the key, so each suggestion must be distinct.
 */
internal fun suggestionItems(
    suggestions: List<String>,
    query: String,
    onSelect: (String) -> Unit,
): LazyListScope.() -> Unit = {
    items(suggestions, key = { it }) { suggestion ->
        SuggestionRow(suggestion, query, onSelect)
    }
}

/**
 * Searches with the query value current at the moment of the keyboard action, then clears focus.
 */
internal fun keyboardSearchHandler(
    viewModel: SearchViewModel,
    focusManager: FocusManager,
    query: State<String>,
): KeyboardActionScope.() -> Unit = {
    viewModel.search(query.value)
    focusManager.clearFocus()
}
