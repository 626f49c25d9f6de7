/*
 * Loads the category list through the view model's api, decodes the response body and sets
 * searchState to CategoriesLoaded, or to CategoriesFailed on any exception.
 */
package app.ui.screens

import app.data.responses.Category
import io.ktor.client.call.body

suspend fun SearchViewModel.fetchCategories() {
    try {
        val response = api.getCategories()
        val map = response.body<List<Category>>()
        searchState.value = SearchAction.CategoriesLoaded(map)
    } catch (e: Exception) {
        searchState.value = SearchAction.CategoriesFailed
    }
}
