/*
 * Holds two composable lambdas as values: one shows ButtonItem(false), the other DefaultContent.
 */
package app.map.ui

import androidx.compose.runtime.Composable
import app.common.ButtonItem
import app.common.DefaultContent

internal val buttonItemContent: @Composable () -> Unit = {
    ButtonItem(false)
}

internal val defaultContent: @Composable () -> Unit = {
    DefaultContent()
}
