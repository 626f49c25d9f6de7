/*
 * Renders one row of a lazy list, reading the element at the given index and drawing it in one of
 * four layouts picked by `kind`. `items`, `selection` and `callback` are untyped, and each branch
 * casts them to the types it expects. A mismatch between `kind` and those values throws
 * ClassCastException when the row is drawn. Each branch wraps its callback or state in a
 * ClickLambda with a branch-specific integer and that element, and hands the result to the
 * clickable content.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.BackButton
import app.data.responses.FavoriteProduct
import app.data.responses.Product
import app.data.responses.SearchResult
import theme.AccentColor
import theme.CardBackground

// Item content for a lazy list; `kind` picks which list type is rendered.
class SelectionItemLambda(
    val items: List<Any?>,
    val selection: Any?,
    val callback: Any?,
    val kind: Int,
) {
    /**
     * Called once per visible index by the lazy list, so `index` must be within `items`; an index
     * past the end throws from the list lookup.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any `kind` other than 0, 1 or 2 falls to the search-result branch.
        when (kind) {
            0 -> {
                val item = items[index] as FavoriteProduct
                val selectionState = selection as SelectionState
                // Keying remember on the state and the item keeps the same ClickLambda across
                // recompositions until either one changes.
                val click = remember(selectionState, item) {
                    ClickLambda(selectionState, 0, item)
                }
                // The second ClickLambda wraps `callback` with code 1, so each card gets two
                // separate actions from one element.
                ProductCard(item, click, ClickLambda(callback, 1, item))
            }
            1 -> {
                val item = items[index] as Product
                // A null selection makes the left side null, so a row counts as selected only when
                // its id equals that null. For example, a selection with id 7 marks only the item
                // with id 7, giving it the accent border and the check icon.
                val selected = (selection as Product?)?.id == item.id
                // Icon name: flour for anything containing "arina", cooking oil otherwise
                val model = if (item.name.contains("arina", ignoreCase = true))
                    "flour" else "cooking_oil"
                // Null brand or unit are dropped before joining. Brand "X" with unit "kg" gives "X
                // • kg", and brand "X" with a null unit gives "X".
                val joined = listOfNotNull(item.brand, item.unit)
                    .joinToString(" \u2022 ")
                // Only when both brand and unit are null does the join give an empty string, which
                // is then replaced by the fixed label.
                val metadata = if (joined.length == 0) "Unidad" else joined
                // The cast checks only that the value is a one-argument function, not its
                // parameter type.
                val callbackState = callback as Function1<*, *>
                val click = remember(callbackState, item) {
                    ClickLambda(callbackState, 2, item)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(CardBackground)
                        .border(
                            1.5.dp,
                            if (selected) AccentColor else Color(0xFFE2E8F0),
                            RoundedCornerShape(12.dp)
                        )
                        .clickable(onClick = click)
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The `model` name chosen above is passed here as the row's 42 dp leading
                    // graphic.
                    labeledButton(model, Modifier.size(42.dp))
                    Spacer(Modifier.width(16.dp))
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = item.name,
                            color = Color(0xFF1E293B),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = metadata,
                            color = Color(0xFF64748B),
                            fontSize = 12.sp
                        )
                    }
                    if (selected)
                        Icon(
                            Icons.Filled.CheckCircle,
                            "Selected",
                            Modifier.size(24.dp),
                            tint = AccentColor,
                        )
                }
            }
            2 -> {
                val item = items[index] as Pair<*, *>
                // The non-null String cast means a null selection throws here rather than leaving
                // every row unselected.
                val selected = (selection as String) == item.first
                // This branch expects a four-argument callback, unlike the one-argument callbacks
                // of the product and search branches.
                val callbackState = callback as Function4<*, *, *, *, *>
                val click = remember(callbackState, item) {
                    ClickLambda(callbackState, 3, item)
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(CardBackground)
                        .border(
                            1.5.dp,
                            if (selected) AccentColor else Color(0xFFE2E8F0),
                            RoundedCornerShape(12.dp)
                        )
                        .clickable(onClick = click)
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The empty content leaves a plain 36 dp grey circle as the leading mark.
                    Surface(
                        modifier = Modifier.size(36.dp),
                        shape = CircleShape,
                        color = Color(0xFFE2E8F0),
                    ) {
                    }
                    Spacer(Modifier.width(16.dp))
                    Column(Modifier.weight(1f)) {
                        // Both pair parts are cast to String, so a pair holding anything else
                        // throws when the row is drawn.
                        Text(item.first as String, color = Color(0xFF1E293B), fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Text(item.second as String, color = Color(0xFF64748B), fontSize = 11.sp)
                    }
                    if (selected)
                        Icon(
                            Icons.Filled.CheckCircle,
                            "Selected",
                            Modifier.size(24.dp),
                            tint = AccentColor,
                        )
                }
            }
            else -> {
                val item = items[index] as SearchResult
                val callbackState = callback as Function1<*, *>
                val click = remember(callbackState, item) {
                    ClickLambda(callbackState, 4, item)
                }
                // `selection` is passed as a String here, so it must be a non-null String for this
                // kind.
                BackButton(item, selection as String, null, click)
            }
        }
    }
}
