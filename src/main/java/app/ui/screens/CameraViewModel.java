/*
 * Holds the report list state and starts loading pending reports as soon as an instance is built.
 * reportsState starts at DefaultScreenContent.INSTANCE. FetchPendingReports runs in
 * viewModelScope, which is cancelled when the view model is cleared.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.api.ApiClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CameraViewModel extends ViewModel {
    public final ApiClient repository;
    public final kotlinx.coroutines.flow.MutableStateFlow<AccountScreens> reportsState;

    public CameraViewModel(ApiClient repository) {
        this.repository = repository;
        // Assigned before the fetch is launched, so the coroutine never sees reportsState unset.
        this.reportsState = StateFlowKt.MutableStateFlow(DefaultScreenContent.INSTANCE);
        // CoroutineStart.DEFAULT schedules the fetch at once, so each new instance starts exactly
        // one load.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPendingReports(this, null));
    }
}
