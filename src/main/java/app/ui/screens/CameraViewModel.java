package app.ui.screens;

import app.api.ApiClient;

public final class CameraViewModel extends androidx.lifecycle.S_2 {
    public final ApiClient repository;
    public final kotlinx.coroutines.flow.MutableStateFlow<AccountScreens> mapState;

    public CameraViewModel(ApiClient repository) {
        this.repository = repository;
        // Assigned before the fetch is launched, so the coroutine never sees mapState unset.
        this.mapState = Q2.E_2.b(DefaultScreenContent.INSTANCE);
        N2.E_2.x(androidx.lifecycle.M_2.f(this), null, null, new FetchPendingReports(this, null), 3);
    }
}
