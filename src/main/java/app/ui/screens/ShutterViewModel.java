package app.ui.screens;

import app.auth.AuthRepository;

public final class ShutterViewModel extends androidx.lifecycle.S_2 {
    public final AuthRepository repository;
    public final kotlinx.coroutines.flow.MutableStateFlow<AuthState> state;
    public final Q2.A_2 stateFlow;

    public ShutterViewModel(AuthRepository repository) {
        this.repository = repository;
        kotlinx.coroutines.flow.MutableStateFlow<AuthState> stateFlow = Q2.E_2.b(SharedEmptyState.INSTANCE);
        this.state = stateFlow;
        // stateFlow wraps the same object that is held in state.
        this.stateFlow = new Q2.A_2(stateFlow);
    }

    public final void resetState() {
        kotlinx.coroutines.flow.MutableStateFlow<AuthState> stateFlow = this.state;
        AuthState initialState = SharedEmptyState.INSTANCE;
        stateFlow.getClass();
        // Restores the instance set in the constructor, SharedEmptyState.INSTANCE.
        stateFlow.setValue(initialState);
    }
}
