/*
 * UI state holding loaded categories as an untyped list of Any? values.
 */
package app.ui.screens

data class CategoriesLoaded(val categories: List<Any?>) : UiState()
