package app.ui.screens;

import app.auth.AuthRepository;

public final class ShutterViewModel extends androidx.lifecycle.S_2 {
    public final AuthRepository repository;
    public final Q2.O_2 state;
    public final Q2.A_2 stateFlow;

    public ShutterViewModel(AuthRepository repository) {
        this.repository = repository;
        Q2.O_2 stateFlow = Q2.E_2.b(SharedEmptyState.INSTANCE);
        this.state = stateFlow;
        // stateFlow wraps the same object that is held in state.
        this.stateFlow = new Q2.A_2(stateFlow);
    }

    public final void resetState() {
        Q2.O_2 stateFlow = this.state;
        AuthState initialState = SharedEmptyState.INSTANCE;
        stateFlow.getClass();
        // Restores the instance set in the constructor, SharedEmptyState.INSTANCE.
        stateFlow.h(null, initialState);
    }
}
