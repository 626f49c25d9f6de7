package I1;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Stands for the map SDK's CameraUpdateFactory.ZoomUpdate: kind 0 zooms in one level, kind 1 zooms
 * out one level (CameraUpdateFactory.zoomIn / zoomOut).
 */
public final class g_2 implements CameraUpdate {
    private final CameraUpdate update;

    public g_2(int kind) {
        update = kind == 0 ? CameraUpdateFactory.zoomIn() : CameraUpdateFactory.zoomOut();
    }

    @Override
    public CameraPosition getCameraPosition(MapboxMap mapboxMap) {
        return update.getCameraPosition(mapboxMap);
    }
}
