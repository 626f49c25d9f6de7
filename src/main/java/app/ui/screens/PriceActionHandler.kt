/*
 * A one-argument function object that serves as four different callbacks, chosen by the
 * constructor that built it. Cases 0 and 1 receive a LazyListScope, add one entry per element of
 * the captured list through key and content lambdas, and then add a single footer entry. Case 2
 * receives an optional GeoPoint, stores its coordinates in state holders and may fill in a blank
 * address. Case 3 receives a vote flag. If the registered flag is false, it sets a message and
 * opens the dialog. Otherwise it sends the vote through the view model and updates the report
 * state at once.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import location.GeoPoint
import model.ItemOptions
import model.PriceReport
import model.copyWithVote
import model.id
import s.b

class PriceActionHandler : (Any?) -> Any? {

    val caseIndex: Int
    /**
     * The six untyped fields hold different things in each case, and each branch casts them back
     * to what its constructor stored. For example, label is a String in cases 0 to 2 but a report
     * state in case 3.
     */
    val source: Any?
    val callback: Any?
    val extra: Any?
    val state: Any?
    val target: Any?
    val label: Any?

    constructor(registeredState: H.f0, messageState: H.f0, dialogState: H.f0, reportState: H.f0,
                report: PriceReport, viewModel: PricesViewModel) {
        caseIndex = 3
        source = report
        extra = registeredState
        callback = messageState
        target = dialogState
        state = viewModel
        label = reportState
    }

    constructor(address: String, onAddressChange: (Any?) -> Any?, loadingState: H.f0,
                latitudeState: H.f0, longitudeState: H.f0, coordinatesState: H.f0) {
        caseIndex = 2
        label = address
        callback = onAddressChange
        source = loadingState
        extra = latitudeState
        target = longitudeState
        state = coordinatesState
    }

    constructor(items: List<*>, itemOptions: ItemOptions, onItemAction: (Any?) -> Any?,
                onFooterAction: (Any?) -> Any?, footerText: String, onFooterTextAction: (Any?) -> Any?) {
        caseIndex = 0
        source = items
        extra = itemOptions
        callback = onItemAction
        target = onFooterAction
        label = footerText
        state = onFooterTextAction
    }

    constructor(items: List<*>, text: String, onItemAction: (Any?, Any?, Any?, Any?) -> Any?, onFirstAction: (Any?) -> Any?,
                onSecondAction: (Any?) -> Any?, footerState: H.f0) {
        caseIndex = 1
        source = items
        label = text
        extra = onItemAction
        callback = onFirstAction
        target = onSecondAction
        state = footerState
    }

    override fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = arg as LazyListScope
                val items = source as List<*>
                val size = items.size
                val keyLambda = ItemKeyLambda(items, 2)
                val itemOptions = extra as ItemOptions
                val onItemAction = callback as ((Any?) -> Any?)
                val itemContent = ItemContentLambda(items, itemOptions, onItemAction, 1)
                scope.b(size, keyLambda, P.b_2(true, -632812321, itemContent))
                val footerText = label as String
                val onFooterTextAction = state as ((Any?) -> Any?)
                val onFooterAction = target as ((Any?) -> Any?)
                val footer = SingleItemLambda(onFooterAction, footerText, onFooterTextAction, 3)
                s.f_2.a(scope, P.b_2(true, 1151892095, footer))
            }
            1 -> {
                val scope = arg as LazyListScope
                val items = source as List<*>
                // Unlike case 0, an empty list adds no item entries here, but the footer steps
                // below run either way.
                if (!items.isEmpty()) {
                    val size = items.size
                    val keyLambda = ItemKeyLambda(items, 3)
                    val text = label as String
                    val onItemAction = extra as ((Any?, Any?, Any?, Any?) -> Any?)
                    val itemContent = ItemContentLambda(items, text, onItemAction, 2)
                    scope.b(size, keyLambda, P.b_2(true, -632812321, itemContent))
                }
                val footerState = state as H.f0
                val onFirstAction = callback as ((Any?) -> Any?)
                val onSecondAction = target as ((Any?) -> Any?)
                val footer = SingleItemLambda(onFirstAction, onSecondAction, footerState, 5)
                s.f_2.a(scope, P.b_2(true, -797900233, footer))
            }
            2 -> {
                val point = arg as GeoPoint?
                (source as H.f0).value = false
                // The loading flag was cleared just above for any argument. A null point therefore
                // ends loading without touching the coordinates or the address.
                if (point != null) {
                    val latitude = point.latitude
                    (extra as H.f0).value = latitude
                    val longitude = point.longitude
                    (target as H.f0).value = longitude
                    // Four decimals in the default locale: 40.416775 and -3.70379 become "40.4168,
                    // -3.7038".
                    val coordinates = String.format("%.4f, %.4f", latitude, longitude)
                    val coordinatesState = state as H.f0
                    coordinatesState.value = coordinates
                    // Fill in the address from GPS only when none was entered
                    if ((label as String).isBlank()) {
                        // The text is read back from the value just stored, so with the numbers
                        // above the callback receives "Ubicación GPS (40.4168, -3.7038)". A
                        // non-blank address is left alone.
                        val addressText = "Ubicación GPS (" + (coordinatesState.value as String) + ")"
                        (callback as ((Any?) -> Any?)).invoke(addressText)
                    }
                }
            }
            else -> {
                val vote = arg as Boolean
                // extra holds the registered flag as a Boolean. When it is false, no vote is sent:
                // the registration message goes to messageState and the dialog state is switched
                // on.
                if (!((extra as H.f0).value as Boolean)) {
                    (callback as H.f0).value =
                        "Debes estar registrado para poder validar la veracidad de los precios reportados por la comunidad."
                    AccountScreens.setDialogVisible(target as H.f0, true)
                } else {
                    val report = source as PriceReport
                    val reportId = report.id
                    // A report without an id sends nothing and leaves the report state unchanged.
                    if (reportId != null) {
                        val viewModel = state as PricesViewModel
                        // The vote is submitted in viewModelScope, so it is cancelled along with
                        // the view model. The next line does not wait for it, so the local copy
                        // changes before the submission finishes.
                        viewModel.viewModelScope.launch(block = SubmitVoteBlock(viewModel, reportId, vote, null))
                        // copyWithVote receives the vote, false and a fixed number. The result
                        // replaces the value in reportState, so the report reflects the vote
                        // immediately.
                        val updatedReport = PriceReport.copyWithVote(report, vote, false, 114687)
                        (label as H.f0).value = updatedReport
                    }
                }
            }
        }
        // Every case returns Unit; results leave only through the state holders and the callbacks.
        return Unit
    }
}
