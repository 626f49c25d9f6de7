package com.mapbox.mapboxsdk.maps;

/**
 * Stands for the map SDK's Style.Builder (d: the style's URI, as fromUri sets it) and, nested, its
 * Style.OnStyleLoaded listener; the stand-in map (H_2) hands the builder over as the loaded style.
 */
public final class t_2 {
    public String d;

    public interface OnStyleLoaded {
        void onStyleLoaded(t_2 style);
    }
}
