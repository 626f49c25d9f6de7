/*
 * Eighteen shared instances, numbered 0 to 17, each select one branch of invoke. Variants 0, 1, 2,
 * 3, 6, 7, 12 and 15 draw text through E.t3_2.b. Variants 4, 5, 8, 9, 10, 11, 13 and 16 draw icons
 * through E.O0.a. Variants 14 and 17 draw nothing. The only state is the final variant, so an
 * instance carries no data between calls. ProductFormCachedSlots wraps ten of these instances in
 * P.b_2 objects.
 */
package app.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.theme.ColorPalette;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Composable slot contents of the product form; {@code variant} selects which one is drawn.
 * Each variant skips drawing when the composer reports it may skip.
 */
public final class ProductFormContent implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and read only by the switch in invoke.
     */
    public final int variant;

    /**
     * Each constant is built once at class initialization and shared, since invoke depends on
     * nothing but variant.
     */
    public static final ProductFormContent categoryLabel = new ProductFormContent(0);

    public static final ProductFormContent unitHintLabel = new ProductFormContent(1);

    public static final ProductFormContent brandLabel = new ProductFormContent(2);

    public static final ProductFormContent priceText = new ProductFormContent(3);

    public static final ProductFormContent backIconButton = new ProductFormContent(4);

    public static final ProductFormContent closeIconButton = new ProductFormContent(5);

    public static final ProductFormContent presentationLabel = new ProductFormContent(6);

    public static final ProductFormContent nameLabel = new ProductFormContent(7);

    public static final ProductFormContent spacer = new ProductFormContent(8);

    public static final ProductFormContent backLabel = new ProductFormContent(9);

    public static final ProductFormContent searchIconButton = new ProductFormContent(10);

    public static final ProductFormContent filtersButton = new ProductFormContent(11);

    public static final ProductFormContent searchPlaceholder = new ProductFormContent(12);

    public static final ProductFormContent clearButton = new ProductFormContent(13);

    public static final ProductFormContent emptyContent = new ProductFormContent(14);

    public static final ProductFormContent loginRequiredMessage = new ProductFormContent(15);

    public static final ProductFormContent backButton = new ProductFormContent(16);

    /**
     * Number 17 has no case of its own, so this instance falls to default and draws nothing, like
     * emptyContent.
     */
    public static final ProductFormContent fallbackContent = new ProductFormContent(17);

    /**
     * Any int is accepted, and numbers without a case fall to default.
     */
    public ProductFormContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Worked check: changedArg 6 gives 6 & 3 = 2, so the branch skips if the composer is
        // skipping. 7 gives 3, so it always draws, whatever getSkipping() returns.
        switch (this.variant) {
            case 0: {
                // composerArg must be a Composer and changedArg a Number, or the casts throw.
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of changedArg equal 2 and getSkipping() returns
                // true. skipToGroupEnd() is then called instead of drawing. Every case repeats this test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws "Categoría (opcional)" with K3.d_2.b0(13) as fourth argument. Cases 1,
                    // 2, 6 and 7 repeat this call shape and the trailing ints 3078, 0, 131062 with
                    // other strings, and case 12 does too but with b0(14).
                    E.t3_2.b("Categor\u00eda (opcional)", null, 0L, K3.d_2.b0(13), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                // Every branch returns Unit.INSTANCE, whether it drew or skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hint listing sample units, otherwise identical to case 0.
                    E.t3_2.b("Ej: 200ml, 1 kg, Unidad, Paquete", null, 0L, K3.d_2.b0(13), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    E.t3_2.b("Marca (opcional)", null, 0L, K3.d_2.b0(13), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only text call with a colour, a0.j0_2.d(4287931320L) in the third slot,
                    // and with b0(18). Its trailing ints are 3462 and 131058 rather than 3078 and
                    // 131062.
                    long fontSize = K3.d_2.b0(18);
                    E.t3_2.b("0.00", null, a0.j0_2.d(4287931320L), fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3462, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 4 and 5 make identical calls, icon F1.b_2.Q() with no description and
                    // the colour case 3 uses, so the two instances draw the same thing.
                    E.O0.a(F1.b_2.Q(), null, null, a0.j0_2.d(4287931320L), composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    E.O0.a(F1.b_2.Q(), null, null, a0.j0_2.d(4287931320L), composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws "Presentación / Unidad", with the same shape as case 0.
                    E.t3_2.b("Presentaci\u00f3n / Unidad", null, 0L, K3.d_2.b0(13), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    E.t3_2.b("Nombre del producto", null, 0L, K3.d_2.b0(13), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes a modifier built from Modifier.Companion and 8 by
                    // androidx.compose.foundation.layout.a.i. Its trailing ints are 3504 and 0,
                    // where the other fixed-colour icons pass 3120 and 4.
                    ImageVector icon = j0.f_2.z();
                    long tint = a0.j0_2.d(4282865001L);
                    E.O0.a(icon, null, androidx.compose.foundation.layout.a.i(Modifier.Companion, 8), tint, composer, 3504, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses icon F1.b_2.O() described "Atrás", with a fixed colour. Case 16 draws
                    // the same icon with a colour taken from the composition.
                    E.O0.a(F1.b_2.O(), "Atr\u00e1s", null, a0.j0_2.d(4280166715L), composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = F1.b_2.Q();
                    // The tint is read from the composition local E.W_2.a on each draw through
                    // E.U_2.s, so it follows whatever value is provided above. Cases 13 and 16 do
                    // the same, and these three pass 48 where the fixed-colour icons pass 3120.
                    ProvidableCompositionLocal colorsLocal = E.W_2.a;
                    E.O0.a(icon, "Buscar", null, E.U_2.s(composer.consume(colorsLocal)), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only icon tinted with ColorPalette.accent; K3.d_2.Z() supplies the icon.
                    E.O0.a(K3.d_2.Z(), "Filtros", null, ColorPalette.accent, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Placeholder "Buscar productos..." with b0(14), where the labels use b0(13).
                    E.t3_2.b("Buscar productos...", null, 0L, K3.d_2.b0(14), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3078, 0, 131062);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Icon D2.a.w() described "Limpiar", tinted the same way as case 10.
                    ImageVector icon = D2.a.w();
                    ProvidableCompositionLocal colorsLocal = E.W_2.a;
                    E.O0.a(icon, "Limpiar", null, E.U_2.s(composer.consume(colorsLocal)), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                // Variant 14 has no drawing branch. It only calls skipToGroupEnd() when skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws "¡Ups! Necesitas una cuenta". It passes 0L where the labels pass
                    // b0(...) and F0.q_2.k in the sixth slot, with trailing ints 196614 and
                    // 131038.
                    E.t3_2.b("\u00a1Ups! Necesitas una cuenta", null, 0L, 0L, null, F0.q_2.k, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = F1.b_2.O();
                    ProvidableCompositionLocal colorsLocal = E.W_2.a;
                    // Same icon as case 9, but described "Volver" and tinted from the composition
                    // local through E.U_2.q.
                    E.O0.a(icon, "Volver", null, E.U_2.q(composer.consume(colorsLocal)), composer, 48, 4);
                }
                return Unit.INSTANCE;
            }
            // Reached by fallbackContent and by any instance whose number lies outside 0 to 16.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
