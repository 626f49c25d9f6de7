/*
 * Content lambda the composer calls with itself and a change mask. It either skips its group or
 * makes one call to t3_2.b with the text, the chosen weight and the size from K3.d_2.b0(13).
 */
package app.ui.screens;

import E.t3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws text at size 13, in FontWeight.Bold when bold and FontWeight.Normal otherwise, with 0L passed as
 * the color.
 */
public final class CaptionTextLambda implements Function2 {
    public final boolean bold;
    public final String text;

    public CaptionTextLambda(String text, boolean bold) {
        this.bold = bold;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        FontWeight weight;
        // The group is skipped only when the low two bits of the mask equal 2 and the composer
        // reports skipping. A mask of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and always
        // draws.
        if ((((Number) changedArg).intValue() & 3) == 2 &&
                composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (bold) {
                weight = FontWeight.Companion.getBold();
            } else {
                weight = FontWeight.Companion.getNormal();
            }
            long size = K3.d_2.b0(13);
            t3_2.b(text, null, 0L, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131030);
        }
        return Unit.INSTANCE;
    }
}
