/*
 * Click action chosen by kind: it either submits the view model's current query or copies a slider
 * value into the model's radius flow.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 treats state as a Boolean, sets it false, then searches unless StringsKt.isBlank returns true for
 * the query. Other kinds read state as a Number.
 */
public final class SearchFieldAction implements Function0 {
    public final int kind;
    public final SearchViewModel model;
    public final MutableState state;

    public SearchFieldAction(SearchViewModel model, MutableState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:

                // The state is cleared first, even when the query then turns out to be blank.
                state.setValue(Boolean.FALSE);
                // The query is read from the model's query state when the action runs, not
                // captured when the action was built.
                String query = (String) model.getQueryState().getValue();
                if (!StringsKt.isBlank(query)) {
                    model.searchStores(query);
                }

                break;
            default:

                // A state value of 5 is read as 5.0f, boxed, and written to the radius state flow,
                // replacing any earlier radius.
                float radiusValue = ((Number) state.getValue()).floatValue();
                SearchViewModel viewModel = model;
                Float radius = radiusValue;
                kotlinx.coroutines.flow.MutableStateFlow<Float> radiusState = viewModel.getRadiusState();
                radiusState.getClass();
                radiusState.setValue(radius);
                break;
        }

        return Unit.INSTANCE;
    }
}
