package model

/** A message shown to the user as plain text. */
data class Notice(val text: String)
