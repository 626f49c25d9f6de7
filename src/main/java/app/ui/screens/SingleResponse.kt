package app.ui.screens

import kotlinx.serialization.Serializable

// ============================================================
// GENERIC RESPONSE WRAPPERS
// ============================================================

@Serializable
data class SingleResponse<T>(val data: T)
