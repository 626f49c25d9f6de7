package H;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import java.util.List;

/**
 * Stands for two library classes under one name, told apart by kind: Compose's PathBuilder (kind 2),
 * whose members hand on to a real PathBuilder (f is its list of path nodes), and the map SDK's
 * LatLngBounds.Builder (kind 1: i include, b build).
 */
public final class f1_2 {
    public final int kind;
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> f = builder.getNodes();
    private final LatLngBounds.Builder bounds = new LatLngBounds.Builder();

    public f1_2(int kind) {
        this.kind = kind;
    }

    /** moveTo */
    public void l(float x, float y) {
        builder.moveTo(x, y);
    }

    /** curveToRelative */
    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** curveTo */
    public void e(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** lineTo */
    public void j(float x, float y) {
        builder.lineTo(x, y);
    }

    /** lineToRelative */
    public void k(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    /** horizontalLineToRelative */
    public void h(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    /** close */
    public void d() {
        builder.close();
    }

    /** include (bounds) */
    public void i(LatLng point) {
        bounds.include(point);
    }

    /** build (bounds) */
    public LatLngBounds b() {
        return bounds.build();
    }
}
