package b0;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/** Stands for Compose's colorspace.DoubleFunction: b is its invoke. */
public interface n_2 extends DoubleFunction {
    double b(double x);

    @Override
    default double invoke(double x) {
        return b(x);
    }
}
