/*
 * Padding is fixed at 100, where the SDK's newLatLngBounds takes any padding.
 */
package I1;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/** Stands for the map SDK's CameraUpdateFactory.newLatLngBounds(bounds, padding) update (100 px padding). */
public final class d_2 implements CameraUpdate {
    public final LatLngBounds bounds;
    private final CameraUpdate update;

    public d_2(LatLngBounds bounds) {
        this.bounds = bounds;
        update = CameraUpdateFactory.newLatLngBounds(bounds, 100);
    }

    @Override
    public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
        return update.getCameraPosition(mapboxMap);
    }
}
