package app.ui

/** The search screen's view model, under the name the screens use. */
typealias AppViewModel = app.ui.screens.SearchViewModel
