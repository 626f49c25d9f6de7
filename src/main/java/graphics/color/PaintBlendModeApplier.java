/*
 * Single shared instance that sets a Paint's blend mode from an int code, converted through
 * ColorConstants.toBlendMode; setBlendMode requires API 29.
 */
package graphics.color;

import android.graphics.Paint;

public final class PaintBlendModeApplier {
    public static final PaintBlendModeApplier INSTANCE = new PaintBlendModeApplier();

    public final void applyBlendMode(Paint paint, int blendModeCode) {
        paint.setBlendMode(ColorConstants.toBlendMode(blendModeCode));
    }
}
