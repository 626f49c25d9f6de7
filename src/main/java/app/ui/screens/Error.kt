/*
 * UI state that carries a single message string for a failure.
 */
package app.ui.screens

data class Error(val message: String) : UiState()
