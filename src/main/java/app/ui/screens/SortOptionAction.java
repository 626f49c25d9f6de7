/*
 * Sets the view model's sort order to one of three fixed keys chosen by kind: 0 gives "price_asc",
 * 1 gives "price_desc", and any other value gives "distance".
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SortOptionAction implements Function0 {
    public final int kind;
    public final SearchViewModel model;

    public SortOptionAction(SearchViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                model.setSortOrder("price_asc");
                break;
            case 1:
                model.setSortOrder("price_desc");
                break;
            // LoadSuspendLambda builds this action with kind 2, which reaches this branch.
            default:
                model.setSortOrder("distance");
                break;
        }

        return Unit.INSTANCE;
    }
}
