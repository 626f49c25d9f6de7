/*
 * Captures every argument of AccountScreens.SearchResults together with its change flags, and
 * replays that call when the composer invokes it. The stored flags get their lowest bit set and
 * pass through H.d_2.U before being forwarded. The list and callbacks are passed on as the same
 * references the caller gave the constructor.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FilterSliderLambda implements Function2 {
    public final List options;
    public final String title;
    public final String hint;
    public final Function1 onSelected;
    public final Function1 onChanged;
    public final String selectedValue;
    public final Double minValue;
    public final Double maxValue;
    public final int changed;

    public FilterSliderLambda(List options,
                              String title,
                              String hint,
                              Function1 onSelected,
                              Function1 onChanged,
                              String selectedValue,
                              Double minValue,
                              Double maxValue,
                              int changed) {
        this.options = options;
        this.title = title;
        this.hint = hint;
        this.onSelected = onSelected;
        this.onChanged = onChanged;
        this.selectedValue = selectedValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.changed = changed;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, stored flags of 8 become 9 before going through H.d_2.U.
        int changed = H.d_2.U(this.changed | 1);
        AccountScreens.SearchResults(
                options, title, hint,
                onSelected, onChanged,
                selectedValue, minValue, maxValue,
                composer, changed);
        return Unit.INSTANCE;
    }
}
