package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.CameraUpdate;

/**
 * Stands for the map SDK's MapboxMap (minified) with the members the app calls. It holds the real
 * MapLibre map where one loads (its native renderer does not load under Robolectric, so there may
 * be none); b(update, durationMs) is animateCamera.
 */
public class H_2 {
    public final MapboxMap map;

    public H_2(MapboxMap map) {
        this.map = map;
    }

    public void b(CameraUpdate update, int durationMs) {
        if (map != null) {
            map.animateCamera(update, durationMs);
        }
    }
}
