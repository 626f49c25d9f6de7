package app.ui.screens

@Suppress("ktlint:standard:function-naming")
suspend fun login(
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

/**
 * The register run that ButtonClickHandler kind 1 launches, in login's shape: Loading, then
 * AuthRepository.register, then IdleState or the error.
 */
suspend fun register(
    vm: AuthViewModel,
    name: String,
    email: String,
    phone: String?,
    password: String,
    confirmation: String,
) {
    vm.state.value = LoadingState.INSTANCE
    vm.repository
        .register(name, email, password, confirmation, phone)
        .onSuccess { vm.state.value = IdleState.INSTANCE }
        .onFailure { vm.state.value = ErrorState2(it.message ?: "Error desconocido") }
}
