/*
 * Calls AccountScreens.showCurrencyMap again with the entries, the click callback, the header, the
 * coordinates and the modifier it captured. The caller supplies only a composer and a changed
 * value.
 */
package app.ui.screens;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2<Object, Object, Object> {
    public final List entries;
    public final Function1<Object, Object> onClick;
    public final String header;
    /**
     * Boxed Double, so latitude and longitude may be null; both are passed on unchanged.
     */
    public final Double latitude;
    public final Double longitude;
    public final androidx.compose.ui.Modifier mapState;
    public final int changedFlags;

    public ListContentLambda(List entries, Function1<Object, Object> onClick, String header, Double latitude, Double longitude, androidx.compose.ui.Modifier mapState, int changedFlags) {
        this.entries = entries;
        this.onClick = onClick;
        this.header = header;
        this.latitude = latitude;
        this.longitude = longitude;
        this.mapState = mapState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The caller's changed value only goes through a cast and getClass, which throws when it
        // is null or not an Integer.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // The stored flags with bit 0 set are forwarded instead; for example, 4 becomes 5 before
        // H.d_2.U.
        int changed1 = H.d_2.U(changedFlags | 1);
        AccountScreens.showCurrencyMap(entries, onClick, header, latitude, longitude, mapState, composerImpl, changed1);
        return Unit.INSTANCE;
    }
}
