/*
 * Covers MainActivity's start screen at a fixed 411×891 dp size. The tests check that the three
 * tabs are present with "Buscar" selected, that a search typed into the only text field shows the
 * prices the backend returns, and that tapping "Perfil" selects that tab.
 */
package com.telvato

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    /**
     * Read only for its side effect, before the rule launches MainActivity.
     */
    init {
        TestBackend.url
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startShowsTabsAndTheSearchScreen() {
        listOf("Buscar", "Reportar", "Perfil").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Buscar").assertIsSelected()
        rule.onNodeWithText("Buscar productos…").assertExists()
    }

    @Test
    fun searchShowsPricesFromTheBackend() {
        // onNode needs exactly one match, so this works only while the search field is the sole
        // node that accepts text.
        rule.onNode(hasSetTextAction()).performTextInput("harina")
        rule.onNode(hasSetTextAction()).performImeAction()
        // Waits for a price to appear first, because the results load asynchronously after the IME
        // action.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Bs. 43.80").fetchSemanticsNodes().isNotEmpty() }
        // The same product name appears on three nodes of the result list.
        rule.onAllNodesWithText("Harina PAN de maíz blanco").assertCountEquals(3)
    }

    @Test
    fun pressingPerfilSelectsIt() {
        rule.onNodeWithText("Perfil").performClick()
        rule.onNodeWithText("Perfil").assertIsSelected()
    }
}
