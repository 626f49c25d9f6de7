/*
 * Renders a multi-step checkout flow as a Compose content function that fills the area inside the
 * given padding. Every piece of form state lives in MutableState holders that the caller passes
 * in, so edits made through the panels' setter lambdas reach the caller and trigger recomposition.
 * The value of step decides which AccountScreens panel fills the middle. A footer button is
 * enabled only when that step's input is valid. Steps 1 and 2 hand action objects the remembered
 * coroutine scope together with the state holders they work on.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.api.ApiClient
import app.data.responses.Product
import app.data.responses.Store
import app.imagepicker.Navigator
import app.ui.screens.AccountScreens.Companion.PhotoEvidenceSection as imagePanel
import app.ui.screens.AccountScreens.Companion.ReportSummary as reportSummary
import app.ui.screens.AccountScreens.Companion.fileSelector as searchResults
import app.ui.screens.AccountScreens.Companion.priceFields
import app.ui.screens.AccountScreens.Companion.showSearchPanel as searchPanel
import app.ui.screens.AccountScreens.Companion.stepIndicator
import app.ui.theme.PrimaryColor
import app.ui.theme.SurfaceColor

/**
 * Keeps only references to state that the caller owns, and creates none of its own, so the same
 * holders can be shared with the action objects and with other screens.
 */
class CheckoutContent(
    private val step: MutableState<Int>,
    private val storeList: List<Store>,
    private val repository: Repository,
    private val scope: ApiClient,
    private val navigator: Navigator,
    private val loading: MutableState<Boolean>,
    private val items: MutableState<List<Store>>,
    private val query: MutableState<String>,
    private val selectedStore: MutableState<Product?>,
    private val address: MutableState<Boolean>,
    private val city: MutableState<String>,
    private val postalCode: MutableState<String>,
    private val phone: MutableState<String>,
    private val notes: MutableState<String>,
    private val options: MutableState<List<Product>>,
    private val config: SnackbarHostState,
    private val showErrors: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val storeInfo: MutableState<Store?>,
    private val deliveryEnabled: MutableState<Boolean>,
    private val comments: MutableState<String>,
    private val reference: MutableState<String>,
    private val amount: MutableState<String>,
    private val quantity: MutableState<Int>,
    private val price: MutableState<Double>,
    private val code: MutableState<String>,
    private val token: MutableState<String>,
    private val enabled: MutableState<Boolean>,
    private val errorText: MutableState<String>,
    private val extra: MutableState<String>
) : ContentFunction() {
    /**
     * The suppression covers the cast of errorMessage to MutableState<String?> on step 1; because
     * of generic erasure, nothing checks that cast at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override  fun invoke(paddingValues: PaddingValues) {
        // The product form's submit and the store callback run their requests here.
        val coroutineScope = rememberCoroutineScope()
        // The layout runs top to bottom as header, one-pixel divider, weighted content and an
        // optional footer; weight(1f) gives the middle box all leftover height, which keeps the
        // footer at the bottom.
        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFF8FAFC)).padding(paddingValues)) {
            Box(modifier = Modifier.fillMaxWidth().background(SurfaceColor).padding(horizontal = 16.dp, vertical = 12.dp)) {
                stepIndicator(currentStep = step.value)
            }
            Spacer(modifier = Modifier.height(1.dp).fillMaxWidth().background(Color(0xFFE2E8F0)))
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                // The spinner replaces the panel only on step 2 while loading and before any items
                // have arrived; once items exist they stay visible during a reload, and on other
                // steps loading hides nothing.
                if (loading.value && step.value == 2 && items.value.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = PrimaryColor) }
                }
                else when (step.value) {
                    // Each field is passed as a current value plus a lambda that writes straight
                    // back into its holder; the action also gets step among its holders.
                    1 -> searchPanel(
                        query.value, { query.value = it }, storeList, selectedStore.value, { selectedStore.value = it },
                        address.value, { address.value = it }, city.value, { city.value = it }, postalCode.value, { postalCode.value = it }, phone.value, { phone.value = it }, notes.value, { notes.value = it },
                        options.value, SubmitProductAction(coroutineScope, scope, config, loading, selectedStore, address, errorMessage as MutableState<String?>, options, step)
                    )
                    // Stores become (name, address) pairs, with a null address shown as an empty
                    // string; the highlighted entry is matched by storeInfo's name.
                    2 -> searchResults(
                        items.value.map { Pair(it.name, it.address.orEmpty()) }, storeInfo.value?.name,
                        ProductLookupAction(coroutineScope, items, storeInfo, scope, loading, step), deliveryEnabled.value, { deliveryEnabled.value = it },
                        comments.value, { comments.value = it }, reference.value, { reference.value = it }, showErrors.value
                    )
                    // Only amount and quantity can be edited here; price and code are passed as
                    // read-only values.
                    3 -> priceFields(amount.value, { amount.value = it }, quantity.value, { quantity.value = it }, price.value, code.value)
                    // The clear action resets both token and errorText to empty strings.
                    4 -> imagePanel(token.value, enabled.value, { navigator.openCamera() }, { navigator.openGallery() }, { token.value = ""; errorText.value = "" })
                    // selectedStore must be non-null, because the !! throws otherwise; without
                    // storeInfo the fixed fallback labels are shown, and an amount that does not
                    // parse shows as 0.0.
                    5 -> reportSummary(selectedStore.value!!, storeInfo.value?.name ?: "Tienda", storeInfo.value?.address ?: "Dirección", amount.value.toDoubleOrNull() ?: 0.0, quantity.value, token.value)
                }
            }
            // The footer is hidden on step 1 while address is true and on step 2 while
            // deliveryEnabled is true; in every other state it is shown.
            if (!(step.value == 1 && address.value) && !(step.value == 2 && deliveryEnabled.value)) {
                Box(modifier = Modifier.fillMaxWidth().background(SurfaceColor).padding(16.dp)) {
                    // Whether the current step has the input it needs to continue
                    val canContinue = when (step.value) {
                        1 -> selectedStore.value != null
                        2 -> storeInfo.value != null
                        // For example, "12.5" enables the button, while "0", "-3" or "abc" leave
                        // it disabled.
                        3 -> amount.value.toDoubleOrNull() != null && amount.value.toDouble() > 0.0
                        4, 5 -> true
                        else -> false
                    }
                    // The click always calls repository.submit with extra.value, whatever the
                    // step, and does not change step in this function. While showErrors is true
                    // the button stays disabled.
                    Button(
                        { repository.submit(extra.value) },
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        enabled = canContinue && !showErrors.value,
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor)
                    ) {
                        // While showErrors is true, a small white spinner replaces the label; step
                        // 5 reads "Confirmar" and every other step reads "Continuar".
                        if (showErrors.value) CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White)
                        else Text(if (step.value == 5) "Confirmar" else "Continuar")
                    }
                }
            }
        }
    }
}
