package app.ui.screens

import kotlinx.serialization.Serializable

// ============================================================
// GENERIC RESPONSE WRAPPERS
// ============================================================

@Serializable(with = SingleResponseSerializer::class)
data class SingleResponse<T>(val data: T)
