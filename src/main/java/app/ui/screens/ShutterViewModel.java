/*
 * Holds an AuthState in a MutableStateFlow that starts at SharedEmptyState.INSTANCE. Readers use
 * the read-only stateFlow view of it, and resetState sets the flow back to that same instance.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModel;
import app.auth.AuthRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ShutterViewModel extends ViewModel {
    public final AuthRepository repository;
    public final kotlinx.coroutines.flow.MutableStateFlow<AuthState> state;
    public final StateFlow<AuthState> stateFlow;

    public ShutterViewModel(AuthRepository repository) {
        this.repository = repository;
        kotlinx.coroutines.flow.MutableStateFlow<AuthState> stateFlow = StateFlowKt.MutableStateFlow(SharedEmptyState.INSTANCE);
        this.state = stateFlow;
        // asStateFlow is backed by the same flow, so every value set on state shows up in
        // stateFlow.
        this.stateFlow = FlowKt.asStateFlow(stateFlow);
    }

    public final void resetState() {
        kotlinx.coroutines.flow.MutableStateFlow<AuthState> stateFlow = this.state;
        AuthState initialState = SharedEmptyState.INSTANCE;
        stateFlow.getClass();
        // StateFlow drops values equal to the current one, so resetting while already at
        // SharedEmptyState.INSTANCE gives collectors nothing new.
        stateFlow.setValue(initialState);
    }
}
