/*
 * Submits one payment: it sets the view model's state to loading, awaits submitPayment, then sets
 * it to idle on success, or to an error holding the failure message, with fallback text when that
 * message is null.
 */
package app.ui.screens

private class PaymentSubmitter(
    private val viewModel: LoginViewModel,
    private val originId: String,
    private val destId: String,
    private val amount: String,
    private val tasaUsada: String
) {
    suspend fun submit() {
        val current = viewModel.state
        current.value = LoadingState.INSTANCE
        val result = viewModel.repository.submitPayment(originId, destId, amount, tasaUsada)
        result.fold(
            onSuccess = { current.value = IdleState.INSTANCE },
            onFailure = { current.value = ErrorState2(it.message ?: "Error desconocido") }
        )
    }
}
