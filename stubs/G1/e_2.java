package G1;

import android.content.Context;
import android.graphics.Bitmap;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;

/** Stands for the map SDK's IconFactory: g(context) is getInstance, e(bitmap) fromBitmap (the real ones). */
public final class e_2 {
    private final IconFactory factory;

    private e_2(IconFactory factory) {
        this.factory = factory;
    }

    public static e_2 g(Context context) {
        return new e_2(IconFactory.getInstance(context));
    }

    public Icon e(Bitmap bitmap) {
        return factory.fromBitmap(bitmap);
    }
}
