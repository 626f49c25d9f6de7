package app.ui.screens

/**
 * The base of DefaultPlaceholder. The first commit shows no member of it and no other subclass,
 * so it declares none.
 */
abstract class Placeholder
