/*
 * Adapts the transfer functions of a platform ColorSpace.Rgb to the b0.n_2 interface. transferKind
 * picks whether b applies the encoding or the decoding direction.
 */
package graphics.color;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public final class RgbTransferFunction implements b0.n_2 {
    /**
     * 0 selects the OETF, which maps linear values to encoded ones. Any other value selects the
     * EOTF, which maps the other way.
     */
    public final int transferKind;
    public final ColorSpace colorSpace;

    public RgbTransferFunction(ColorSpace colorSpace, int kind) {
        this.transferKind = kind;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double b(double value) {
        switch (this.transferKind) {
            case 0:
                // The cast happens on each call, not at construction. A space that is not Rgb
                // therefore fails only when b runs.
                ColorSpace.Rgb rgb = (ColorSpace.Rgb) colorSpace;
                DoubleUnaryOperator doubleUnaryOperatorOetf = rgb.getOetf();
                return doubleUnaryOperatorOetf.applyAsDouble(value);
            default:
                ColorSpace.Rgb rgb2 = (ColorSpace.Rgb) colorSpace;
                DoubleUnaryOperator doubleUnaryOperatorEotf = rgb2.getEotf();
                return doubleUnaryOperatorEotf.applyAsDouble(value);
        }
    }
}
