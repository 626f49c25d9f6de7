/*
 * Action whose effect depends on the map object held in mapState. When one is there, it calls that
 * object's b method with W3.i_2.F built from the captured latitude and longitude and 14.5, plus
 * 300.
 */
package app.ui.screens;

import kotlin.Unit;
import com.mapbox.mapboxsdk.geometry.LatLng;
import kotlin.jvm.functions.Function0;

public final class MapCameraZoomAction implements Function0<Object> {
    public final double latitude;
    public final double longitude;
    public final androidx.compose.runtime.MutableState mapState;

    public MapCameraZoomAction(double latitude, double longitude, androidx.compose.runtime.MutableState mapState) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.mapState = mapState;
    }

    @Override
    public final Object invoke() {
        com.mapbox.mapboxsdk.maps.H_2 map = (com.mapbox.mapboxsdk.maps.H_2) mapState.getValue();
        // mapState stays null until a map is stored, so invoking earlier does nothing and still
        // returns Unit.
        if (map != null) {
            map.b(W3.i_2.F(new LatLng(latitude, longitude), 14.5), 300);
        }
        return Unit.INSTANCE;
    }
}
