package app.ui.screens

/**
 * The base of DefaultPlaceholder; it declares no members.
 */
abstract class Placeholder
