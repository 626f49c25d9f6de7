package app.ui.screens

@Suppress("ktlint:standard:function-naming")
suspend fun submitReport(
    vm: ShutterViewModel,
    email: String,
    password: String,
) {
    // Loading lasts until login completes; success returns to idle, failure shows its message.
    vm.state.value = LoadingState.INSTANCE
    vm.repository
        .login(email, password)
        .onSuccess { vm.state.value = IdleState.INSTANCE }
        .onFailure { vm.state.value = ErrorState2(it.message ?: "Error desconocido") }
}
