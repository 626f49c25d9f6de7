/*
 * Draws a search screen body: a row with a query field and a round filters button, and below it a
 * section picked from the current SearchState. FavoritesPanel holds MutableState objects owned by
 * its caller and reads them during composition, so a change to any of them redraws the panel. Text
 * edits, clearing and the keyboard search action go through AppViewModel. The filters button and
 * the result list's callbacks write straight into showFilters, currency and selectedResult.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.R
import app.ui.screens.AccountScreens.Companion.SearchResults as PricedList
import app.ui.theme.PrimaryColor

/**
 * Every constructor state is shared with the caller. The panel creates no state of its own, so its
 * values last only as long as the caller keeps these holders.
 */
internal class FavoritesPanel(
    private val viewModel: AppViewModel,
    private val query: androidx.compose.runtime.MutableState<String>,
    private val focusManager: FocusManager,
    private val showFilters: androidx.compose.runtime.MutableState<Any?>,
    private val uiState: androidx.compose.runtime.MutableState<SearchState>,
    private val currency: androidx.compose.runtime.MutableState<String?>,
    private val selectedResult: androidx.compose.runtime.MutableState<Any?>,
    private val sortBy: androidx.compose.runtime.MutableState<String?>,
    private val latitude: androidx.compose.runtime.MutableState<Double?>,
    private val longitude: androidx.compose.runtime.MutableState<Double?>,
) {
    /**
     * It is called like a composable function with the caller's padding. That padding goes on a
     * full-size column, so the search row sits at the top and the state section takes the space
     * below.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) = Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field takes the width left after the 48dp button and the 8dp gap. On a 360dp-wide
        // screen that is 360 - 32 side padding - 48 - 8 = 272dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Search field
            OutlinedTextField(
                value = query.value,
                onValueChange = { viewModel.onQueryChange(it) },
                modifier = Modifier
                    .weight(1f)
                    .height(52.dp),
                placeholder = { Text(stringResource(R.string.search_group_hint)) },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                },
                trailingIcon = {
                    AnimatedVisibility(
                        visible = query.value.isNotEmpty(),
                    ) {
                        // Clearing goes through onQueryChange just as typing does. The field shows
                        // query.value, so it empties only once that call updates query. No search
                        // runs, so the results below stay as they were.
                        IconButton(onClick = {
                            viewModel.onQueryChange("")
                            focusManager.clearFocus()
                        }) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = null,
                            )
                        }
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(24.dp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        viewModel.search(query.value)
                        focusManager.clearFocus()
                    },
                ),
            )
            // This button only ever writes true to showFilters. Nothing in this panel resets it.
            IconButton(
                onClick = { showFilters.value = true },
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(PrimaryColor.copy(alpha = 0.1f)),
            ) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = null,
                    tint = PrimaryColor,
                )
            }
        }
        // Reading uiState.value here subscribes the panel, so each state change swaps this
        // section. Idle and Empty both render SearchIdle, so a search with no hits looks the same
        // as no search. Error shows its message, and Success hands its results and query to
        // PricedList.
        when (val state = uiState.value) {
            is SearchState.Idle -> SearchIdle()
            is SearchState.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // A full-size Box centers the spinner in the space below the search row.
                CircularProgressIndicator(color = PrimaryColor)
            }
            is SearchState.Empty -> SearchIdle()
            is SearchState.Error -> SearchError(state.message)
            is SearchState.Success -> {
                // Arguments are positional, so their order must match PricedList's parameters. The
                // two lambdas write back into currency and selectedResult.
                PricedList(
                    state.results,
                    state.query,
                    currency.value,
                    { currency.value = it },
                    { selectedResult.value = it },
                    sortBy.value,
                    latitude.value,
                    longitude.value,
                )
            }
        }
    }
}
