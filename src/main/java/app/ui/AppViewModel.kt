package app.ui

/** The store form's source of the device's position (StoreFormCard): the app's location request. */
typealias AppViewModel = app.util.RequestHelper
