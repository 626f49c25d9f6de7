/*
 * Content lambda with two roles chosen by kind. Kind 0 shows a heart icon for a SearchResult, and
 * any other kind shows a bold label stating whether the result is approved. Each role first checks
 * the change mask and may skip its group. The icon path builds a vector once and keeps it in the
 * static W3.i_2.d, so later calls reuse it. The label path reads its text style, and for pending
 * results its color, from composition locals.
 */
package app.ui.screens;

import E.C3_2;
import E.t3_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.data.responses.SearchResult;
import app.ui.theme.ColorPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoriteIconLambda implements Function2 {
    public final int kind;
    public final SearchResult model;

    public FavoriteIconLambda(SearchResult model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        long d;
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            if ((((Number) changedArg).intValue() & 3) == 2 &&
                    composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            // Favorites get the icon from o2.B_2.z() and a tint from a0.j0_2.d. Others get the
            // outlined heart tinted black.
            boolean isFavorite = model.isFavorite();
            ImageVector icon;
            // isFavorite is read once and used for both the icon and the tint, so within one call
            // the two always agree.
            if (isFavorite) {
                icon = o2.B_2.z();
            } else {
                // The outlined heart is built once and cached.
                icon = W3.i_2.d;
                if (icon == null) {
                    // The builder gets the name Filled.FavoriteBorder and sizes of 24 by 24, with
                    // 96 passed through as its last argument.
                    g0.d_2 builder = new g0.d_2("Filled.FavoriteBorder",
                            24.0F, 24.0F, 96);
                    int fillType = g0.z_2.a;
                    long fillColor = ColorKt.Color(4278190080L);
                    SolidColor fill = E.ComposingKt.solidColor(fillColor);
                    H.f1_2 p = new H.f1_2(2);
                    p.l(16.5f, 3.0f);
                    p.f(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f);
                    p.e(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f);
                    p.e(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f);
                    p.f(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f);
                    p.j(12.0f, 21.35f);
                    p.k(1.45f, -1.32f);
                    p.e(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f);
                    p.e(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f);
                    p.d();
                    p.l(12.1f, 18.55f);
                    p.k(-0.1f, 0.1f);
                    p.k(-0.1f, -0.1f);
                    p.e(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
                    p.e(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
                    p.f(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
                    p.h(1.87f);
                    p.e(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
                    p.f(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
                    p.f(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
                    p.d();
                    g0.d_2.a(builder, p.f, fill, 2);
                    icon = builder.b();
                    // Storing the built vector in the static field means the path-building block
                    // above runs only while that field is still null.
                    W3.i_2.d = icon;
                }
            }

            if (isFavorite) {
                d = a0.j0_2.d(4294921035L);
            } else {
                d = ColorKt.Color(4278190080L);
            }

            E.O0.a(icon, "Favorite", null, d, composer, 48, 4);
            return Unit.INSTANCE;
        }

        // Kind 0 always returns before this point, so this path serves every other kind.
        if ((((Number) changedArg).intValue() & 3) == 2 &&
                composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Approved results get the accent color. Pending ones take a color from E.U_2.w applied to
        // the value of the E.W_2.a composition local.
        boolean isApproved = model.isApproved();
        String text = isApproved
                ? "M\u00e1s econ\u00f3mico"
                : "Pendiente de validaci\u00f3n";

        ComposerImpl composerImpl = (ComposerImpl) composer;
        long color;
        // The group key lets the composer track this block as a unit. The composition local is
        // read only inside the pending branch.
        composerImpl.startReplaceGroup(661937948);
        if (isApproved) {
            color = ColorPalette.ACCENT;
        } else {
            color = E.U_2.w(composerImpl.consume(E.W_2.a));
        }

        // The color choice sits between startReplaceGroup(661937948) and endReplaceGroup(), and both
        // branches reach endReplaceGroup().
        composerImpl.endReplaceGroup();
        // The labelMedium style from the Typography composition local is passed as the text style,
        // with the bold weight given separately.
        TextStyle style = ((Typography) composerImpl.consume(C3_2.a)).getLabelMedium();
        Modifier modifier = androidx.compose.foundation.layout.a.j(
                Modifier.Companion,
                8, 4);
        t3_2.b(
                text,
                modifier, color, 0L, null,
                FontWeight.Companion.getBold(), null, 0L, null, null,
                0L, 0, false, 0, 0,
                null, style, composerImpl, 196656, 0, 65496);
        return Unit.INSTANCE;
    }
}
