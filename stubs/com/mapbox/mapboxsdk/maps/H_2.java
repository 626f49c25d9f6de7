package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the map SDK's MapboxMap with the members the app calls. It holds the real
 * MapLibre map where one loads (its native renderer does not load under Robolectric, so there may
 * be none) and keeps what the app sets: the markers (real MapLibre Markers), the last camera update,
 * the style's URI and, in j_3, the marker and info-window listeners and the info-window adapter.
 */
public class H_2 {
    public final MapboxMap map;

    /** uiSettings: l and m are two gesture switches the app turns on. */
    public final UiSettings b = new UiSettings();

    /** The annotation manager: c its info-window manager, g the marker click listener. */
    public final AnnotationManager j_3 = new AnnotationManager();

    /** transform: h(map, update) moves the camera. */
    public final Transform d = new Transform();

    public final List<Marker> markers = new ArrayList<>();
    public CameraUpdate camera;
    public String style;
    private long nextId;

    /** The map view that shows this map (D_2), redrawn when the markers change. */
    D_2 view;

    public H_2(MapboxMap map) {
        this.map = map;
    }

    /** animateCamera(update, durationMs) */
    public void b(CameraUpdate update, int durationMs) {
        camera = update;
        if (map != null) {
            map.animateCamera(update, durationMs);
        }
    }

    /** clear: removes every marker. */
    public void c() {
        markers.clear();
        changed();
    }

    /** addMarker: a real Marker at the options' position with their icon, and an id of its own (as the map gives it). */
    public Marker a(G1.j_2 options) {
        Marker marker = new MarkerOptions().position(options.f).icon(options.i).getMarker();
        marker.setId(nextId++);
        markers.add(marker);
        changed();
        return marker;
    }

    /** setStyle(builder, listener): the stand-in has nothing to load, so the style is ready at once. */
    public void h(t_2 builder, t_2.OnStyleLoaded listener) {
        style = builder.d;
        listener.onStyleLoaded(builder);
    }

    /** The step of moveCamera before the transform moves (it tells camera listeners; there are none here). */
    public void f() {
    }

    private void changed() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    public static final class UiSettings {
        public boolean l;
        public boolean m;
    }

    public static final class AnnotationManager {
        public final InfoWindowManager c = new InfoWindowManager();
        public MapboxMap.OnMarkerClickListener g;
    }

    /** f the info-window adapter, h the info-window click listener. */
    public static final class InfoWindowManager {
        public MapboxMap.InfoWindowAdapter f;
        public MapboxMap.OnInfoWindowClickListener h;
    }

    public static final class Transform {
        /** moveCamera */
        public void h(H_2 owner, CameraUpdate update) {
            owner.camera = update;
            if (owner.map != null) {
                owner.map.moveCamera(update);
            }
        }
    }
}
