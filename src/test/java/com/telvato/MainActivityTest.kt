package com.telvato

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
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
    fun pressingPerfilSelectsIt() {
        rule.onNodeWithText("Perfil").performClick()
        rule.onNodeWithText("Perfil").assertIsSelected()
    }
}
