// Stands for androidx.lifecycle.ViewModelKt (viewModelScope).
package androidx.lifecycle;

public final class M_2 {
    public static kotlinx.coroutines.CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
