package W3;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Stands for several library classes under one name: as a type, androidx.activity's
 * ActivityResultContract, whose parseResult I takes the data first; kotlin.ResultKt's
 * throwOnFailure as the static P; z the Share icon, a(width, colour) BorderStroke, d a cache
 * field for a hand-built icon, and F the map SDK's CameraUpdateFactory.newLatLngZoom.
 */
public abstract class i_2 extends ActivityResultContract<Object, Object> {
    public static ImageVector d;

    public final Object I(Intent data, int resultCode) {
        return parseResult(resultCode, data);
    }

    public static void P(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static ImageVector z() {
        return ShareKt.getShare(Icons.Filled.INSTANCE);
    }

    public static BorderStroke a(float width, Object color) {
        return E.ComposingKt.borderStroke(width, color);
    }

    public static CameraUpdate F(LatLng target, double zoom) {
        return CameraUpdateFactory.newLatLngZoom(target, zoom);
    }
}
