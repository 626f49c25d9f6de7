package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the map SDK's MapView, whose native renderer does not load under
 * Robolectric: a plain view that makes its map (j, an H_2 without a MapLibre map) once attached and
 * then hands it to the callbacks waiting in g.a (getMapAsync queues them there). It draws no tiles,
 * only each marker's icon, placed so that all markers fit the view.
 */
public class D_2 extends FrameLayout {
    public interface OnMapReadyCallback {
        void onMapReady(H_2 map);
    }

    public static final class MapCallback {
        public final List<OnMapReadyCallback> a = new ArrayList<>();
    }

    public H_2 j;
    public final MapCallback g = new MapCallback();

    public D_2(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(0xFFE5ECEF);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (j == null) {
            j = new H_2(null);
            j.view = this;
        }
        List<OnMapReadyCallback> waiting = new ArrayList<>(g.a);
        g.a.clear();
        for (OnMapReadyCallback callback : waiting) {
            callback.onMapReady(j);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (j == null || j.markers.isEmpty()) {
            return;
        }
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (Marker marker : j.markers) {
            LatLng p = marker.getPosition();
            minLat = Math.min(minLat, p.getLatitude());
            maxLat = Math.max(maxLat, p.getLatitude());
            minLng = Math.min(minLng, p.getLongitude());
            maxLng = Math.max(maxLng, p.getLongitude());
        }
        float pad = 120f;
        float w = getWidth() - 2 * pad;
        float h = getHeight() - 2 * pad;
        for (Marker marker : j.markers) {
            LatLng p = marker.getPosition();
            float x = pad + (maxLng == minLng ? w / 2 : (float) ((p.getLongitude() - minLng) / (maxLng - minLng)) * w);
            float y = pad + (maxLat == minLat ? h / 2 : (float) ((maxLat - p.getLatitude()) / (maxLat - minLat)) * h);
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            }
        }
    }
}
