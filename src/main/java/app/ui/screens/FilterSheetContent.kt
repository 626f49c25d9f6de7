/*
 * Composable content for a sheet that draws one of two screens, chosen at construction: a donation
 * screen listing DonationMethod cards, or a filter screen with sort, radius and show-only
 * controls. Each public constructor fixes mode and supplies only the state for its own screen,
 * leaving the rest null. invoke then unwraps those fields with !!, so an instance built by one
 * constructor never reads the other's fields. Every value lives in MutableState objects owned by
 * the caller, so reading them inside invoke recomposes the sheet when they change, and the slider
 * writes back into radiusState.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.responses.DonationMethod
import app.ui.theme.AccentColor
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt
import androidx.compose.ui.platform.ClipboardManager as s0_2

/**
 * The private primary constructor takes every field as nullable, and only the two secondary
 * constructors can create instances, which keeps mode in line with which fields are set.
 */
class FilterSheetContent private constructor(
    private val mode: Int, // 0 = donation sheet, 1 = filter sheet
    private val loadingState: MutableState<Boolean>?,
    private val donationMethodsState: MutableState<List<DonationMethod>>?,
    private val platformService: s0_2?,
    private val scope: CoroutineScope?,
    private val messageState: MutableState<*>?,
    private val viewModel: SearchViewModel?,
    private val sortState: MutableState<*>?,
    private val radiusState: MutableState<Float>?,
    private val firstFilterState: MutableState<*>?,
    private val secondFilterState: MutableState<*>?
) {

    /**
     * Donation screen: mode 0 with the loading flag, the method list, the ClipboardManager
     * imported as s0_2, a scope and a message state, the last three handed to
     * DonationMethodContent; the filter fields stay null.
     */
    constructor(
        loadingState: MutableState<Boolean>,
        donationMethodsState: MutableState<List<DonationMethod>>,
        platformService: s0_2,
        scope: CoroutineScope,
        messageState: MutableState<*>
    ) : this(0, loadingState, donationMethodsState, platformService, scope, messageState, null, null, null, null, null)

    /**
     * Filter screen: mode 1 with the view model plus the sort, radius and two show-only states;
     * the donation fields stay null.
     */
    constructor(
        viewModel: SearchViewModel,
        sortState: MutableState<*>,
        radiusState: MutableState<Float>,
        firstFilterState: MutableState<*>,
        secondFilterState: MutableState<*>
    ) : this(1, null, null, null, null, null, viewModel, sortState, radiusState, firstFilterState, secondFilterState)

    /**
     * Reading loadingState and radiusState here subscribes this composable, so flipping the
     * loading flag swaps the loader for the list, and dragging the slider redraws the km label.
     */
    @Composable
    operator fun invoke() {
        if (mode == 0) {
            // Donation sheet: a loader while the methods load, then the intro text and one card per method
            if (loadingState!!.value) {
                // Gives the loader a centred area 200 dp tall across the full width.
                Box(Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AccentColor)
                }
            } else {
                // Unwrapped once into locals, so each card lambda below gets non-null values; a
                // null here throws before the column is drawn.
                val platformService = platformService!!
                val scope = scope!!
                val messageState = messageState!!
                // Scrolls vertically because the number of cards depends on the list; items sit 16
                // dp apart.
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        "AhorroMapa es un proyecto comunitario sin fines de lucro. Tu apoyo voluntario nos ayuda a pagar los servidores de mapas y bases de datos para mantener los precios al día en Venezuela.",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        lineHeight = 20.sp,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    HorizontalDivider(color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.08f))

                    // One card per method, in list order; an empty list leaves only the intro text
                    // and the divider.
                    donationMethodsState!!.value.forEach { method ->
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
                            )
                        ) {
                            // Every card gets the same clipboard manager, scope and message state.
                            DonationMethodContent(platformService, method, scope, messageState)
                        }
                    }
                }
            }
        } else {
            // Filter sheet: sort options, radius slider and "show only" options
            val viewModel = viewModel!!
            // sortState, firstFilterState and secondFilterState are asserted at their use sites
            // instead, so a null fails only when that section composes.
            val radiusState = radiusState!!
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                Text(
                    "Ordenar por",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Card(
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                    )
                ) {
                    SortOptions(viewModel, sortState!!)
                }

                Text(
                    "Distancia máxima",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                // Shows the current radius rounded to a whole number, e.g. 12.4 becomes "12 km".
                Column {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            "${radiusState.value.roundToInt()} km",
                            color = AccentColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                    // The range 1..50 with 48 inner steps gives 50 stops, one per whole km: (50 -
                    // 1) / (48 + 1) = 1. Drags only write radiusState; viewModel.updateRadius runs
                    // once, with the final value, when the drag or tap finishes.
                    Slider(
                        value = radiusState.value,
                        onValueChange = { radiusState.value = it },
                        valueRange = 1f..50f,
                        steps = 48,
                        onValueChangeFinished = { viewModel.updateRadius(radiusState.value) },
                        colors = SliderDefaults.colors(
                            thumbColor = AccentColor,
                            activeTrackColor = AccentColor,
                            inactiveTrackColor = MaterialTheme.colorScheme.surfaceVariant
                        )
                    )
                }

                Text(
                    "Solo mostrar",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Card(
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                    )
                ) {
                    // Both show-only states go in together with the view model; a null in either
                    // throws here.
                    ShowOnlyOptions(viewModel, firstFilterState!!, secondFilterState!!)
                }
            }
        }
    }
}
