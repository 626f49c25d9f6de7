package G1;

import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.geometry.LatLng;

/** Stands for the map SDK's MarkerOptions as the app fills it: f the position, i the icon. */
public final class j_2 {
    public LatLng f;
    public Icon i;
}
