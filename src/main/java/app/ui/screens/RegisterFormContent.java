/*
 * Supplies fixed Spanish labels, placeholders and icons for account and product-search screens.
 * Each instance carries an index, and invoke uses it to pick one hard-coded string for t3_2.b or
 * one icon for O0.a, passing along the composer it receives. The thirty entries with indexes 0 to
 * 29 are shared static instances, and the later names only alias them. RegisterComposables wraps
 * two of them in its b_2 fields. On each call the change flags are checked first, and for one bit
 * pattern the call may leave through H.q_2 without drawing anything.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import E.O0;
import E.t3_2;
import F1.b_2;
import androidx.compose.runtime.Composer;
import K3.d_2;
import graphics.color.j0_2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import o2.B_2;
import theme.ColorPalette;
import androidx.compose.ui.Modifier;

/**
 * Implements Function2 over Object so that one class can stand for many distinct content lambdas.
 * The composer and change flags arrive untyped and invoke casts them itself, so an argument of the
 * wrong type fails with ClassCastException.
 */
public final class RegisterFormContent implements Function2<Object, Object, Object> {
   /**
    * Index 0. RegisterComposables wraps this entry as PlaceholderLambda.
    */
   public static final RegisterFormContent CurrentPasswordLabel = new RegisterFormContent(0);
   /**
    * Index 1. RegisterComposables wraps this entry as PasswordLabelLambda.
    */
   public static final RegisterFormContent LeadingIcon = new RegisterFormContent(1);
   public static final RegisterFormContent ClearPasswordIcon = new RegisterFormContent(2);
   public static final RegisterFormContent PasswordLabel = new RegisterFormContent(3);
   public static final RegisterFormContent InfoIcon = new RegisterFormContent(4);
   public static final RegisterFormContent PhoneLabel = new RegisterFormContent(5);
   public static final RegisterFormContent ConfirmPasswordLabel = new RegisterFormContent(6);
   public static final RegisterFormContent PhonePlaceholder = new RegisterFormContent(7);
   public static final RegisterFormContent CreateAccountTitle = new RegisterFormContent(8);
   public static final RegisterFormContent ClearConfirmationIcon = new RegisterFormContent(9);
   /**
    * Selects the branch in invoke. Indexes 0 to 28 each have their own case, and every other
    * value, including 29, falls to default. The field is final, so each static entry always draws
    * the same thing.
    */
   public final int index;
   public static final RegisterFormContent EmailLabel = new RegisterFormContent(10);
   public static final RegisterFormContent PhoneReasonText = new RegisterFormContent(11);
   public static final RegisterFormContent BackIcon = new RegisterFormContent(12);
   public static final RegisterFormContent PhoneReasonTitle = new RegisterFormContent(13);
   public static final RegisterFormContent FullNameLabel = new RegisterFormContent(14);
   public static final RegisterFormContent AddressPlaceholder = new RegisterFormContent(15);
   public static final RegisterFormContent ProductPlaceholder = new RegisterFormContent(16);
   public static final RegisterFormContent ClearIcon = new RegisterFormContent(17);
   public static final RegisterFormContent ClearFieldIcon = new RegisterFormContent(18);
   public static final RegisterFormContent PricePlaceholder = new RegisterFormContent(19);
   public static final RegisterFormContent ProductSearchPlaceholder = new RegisterFormContent(20);
   public static final RegisterFormContent StoreNamePlaceholder = new RegisterFormContent(21);
   public static final RegisterFormContent ConversionIcon = new RegisterFormContent(22);
   public static final RegisterFormContent DeleteIcon = new RegisterFormContent(23);
   public static final RegisterFormContent AddButton = new RegisterFormContent(24);
   public static final RegisterFormContent BrandPlaceholder = new RegisterFormContent(25);
   public static final RegisterFormContent MarkerIcon = new RegisterFormContent(26);
   public static final RegisterFormContent StoreSearchPlaceholder = new RegisterFormContent(27);
   public static final RegisterFormContent StoreExamplePlaceholder = new RegisterFormContent(28);
   public static final RegisterFormContent StoreAddressPlaceholder = new RegisterFormContent(29);
   // The names that ProductFormCachedLambdas and ProductFormCachedSlots read, each the entry above
   // that draws the same text or icon.
   public static final RegisterFormContent CreateAccountButton = CreateAccountTitle;
   /**
    * Static fields are initialized in text order, so each alias must stay below the entry it
    * copies, or it would capture null. Aliases are the same objects, so == holds between both
    * names, and changing an entry's index changes what both names draw.
    */
   public static final RegisterFormContent BackButton = BackIcon;
   public static final RegisterFormContent InfoButton = InfoIcon;
   public static final RegisterFormContent PasswordClearButton = ClearPasswordIcon;
   public static final RegisterFormContent ConfirmClearButton = ClearConfirmationIcon;
   public static final RegisterFormContent PhoneHelperText = PhoneReasonTitle;
   public static final RegisterFormContent SearchProductField = ProductSearchPlaceholder;
   public static final RegisterFormContent ClearIconA = ClearIcon;
   public static final RegisterFormContent ShavingCreamPlaceholder = ProductPlaceholder;
   public static final RegisterFormContent SearchStorePlaceholder = StoreSearchPlaceholder;
   public static final RegisterFormContent ClearIconB = ClearFieldIcon;
   public static final RegisterFormContent StoreNameLabel = StoreNamePlaceholder;
   public static final RegisterFormContent StorePlaceholder = StoreExamplePlaceholder;
   public static final RegisterFormContent AddressLabel = StoreAddressPlaceholder;
   public static final RegisterFormContent PriceZeroText = PricePlaceholder;
   public static final RegisterFormContent ConversionButton = ConversionIcon;
   public static final RegisterFormContent DeleteButton = DeleteIcon;
   public static final RegisterFormContent StoreIconButton = MarkerIcon;

   /**
    * The constructor checks nothing, so new RegisterFormContent(42) or a negative index is
    * accepted and simply draws the default "Dirección del local" text.
    */
   public RegisterFormContent(int index) {
      this.index = index;
   }

   // Renders the fixed text or icon chosen by index; when the composer may skip, it skips to the group end instead.
   @Override
   public final Object invoke(Object rawComposer, Object rawChanged) {
      Object result;
      // Both exits from this block return Unit.INSTANCE. A caller therefore gets the same result whether
      // the content was drawn or skipped.
      skipped: {
         // A plain break leaves only the switch and reaches the first return below it. Break
         // skipped leaves the whole labeled block and reaches the last return, so no content call
         // runs after a skip.
         switch(this.index) {
         case 0: {
            Composer composer = (Composer)rawComposer;
            // A skip is considered only when the low two bits of the flags equal 2. For example, 6
            // (binary 110) gives 2 and goes on to the check, while 7 gives 3 and 0 gives 0, and
            // both of those draw at once. A null rawChanged passes the cast but throws
            // NullPointerException at intValue.
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               // The wrapper is created fresh for this call only. When C() returns true, Q() runs
               // and the branch leaves without drawing; otherwise it falls through to the content
               // call.
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Plain labels fill only the string and the composer, with every other slot set to 0L,
            // null, false or 0, and use 6, 0, 131070 as trailing ints. Calls below that fill more
            // slots carry different trailing ints, so filling a new slot means copying the ints of
            // a call that fills the same slots.
            t3_2.b("Contraseña actual", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            break;
         }
         case 1: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // The second argument is null, and ColorPalette.accent is passed fourth. The Modifier
            // comes from a.i with 16.
            O0.a(B_2.C(), null, androidx.compose.foundation.layout.a.i(Modifier.Companion, 16), ColorPalette.accent, composer, 3504, 0);
            break;
         }
         case 2: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Shares D2.a.w() with cases 9, 17, 18 and 23. Only the description and later
            // arguments tell them apart; here that is "Borrar contraseña" with 0L and the trailing
            // pair 48, 12.
            O0.a(D2.a.w(), "Borrar contraseña", null, 0L, composer, 48, 12);
            break;
         }
         case 3: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Contraseña", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            break;
         }
         case 4: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Tinted with ColorPalette.primary. Where a colour is passed, as here and in cases 17,
            // 18 and 23, the trailing pair is 3120, 4 instead of the 48, 12 used with 0L.
            O0.a(D2.a.x(), "Info", null, ColorPalette.primary, composer, 3120, 4);
            break;
         }
         case 5: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Teléfono (Opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            break;
         }
         case 6: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Confirmar contraseña", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            break;
         }
         case 7: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Ej: +58 412 1234567", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            break;
         }
         case 8: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Cases 8 and 13 are the only ones that pass a FontWeight, taken from F0.q_2.k. With
            // it, the trailing ints change to 196614, 0, 131038.
            FontWeight weight = F0.q_2.k;
            t3_2.b("Crear cuenta", null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            break;
         }
         case 9: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Same icon and argument pattern as case 2; only the description differs.
            O0.a(D2.a.w(), "Borrar confirmación", null, 0L, composer, 48, 12);
            break;
         }
         case 10: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Correo electrónico", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            break;
         }
         case 11: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // The text uses \n\n to leave an empty line between its two paragraphs. This call
            // passes 0 rather than 6 as the first trailing int, unlike the other plain labels.
            t3_2.b("Tu número nos ayuda a validar que eres una persona real y no un bot, lo que aumenta el nivel de confianza de tus reportes en la comunidad.\n\n🔐 Tu privacidad es lo primero: No compartiremos tu número con nadie ni lo usaremos para enviarte publicidad.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            break;
         }
         case 12: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // The only icon taken from b_2.O() rather than D2.a or B_2. It is reached as BackIcon
            // or through its alias BackButton.
            O0.a(b_2.O(), "Back", null, 0L, composer, 48, 12);
            break;
         }
         case 13: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            FontWeight weight = F0.q_2.k;
            // Same FontWeight and trailing ints as case 8.
            t3_2.b("¿Por qué pedimos tu teléfono?", null, 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            break;
         }
         case 14: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Nombre completo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            break;
         }
         case 15: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Cases 15, 16, 21, 25, 28 and default share this shape: d_2.b0(13) in the fourth
            // slot, with trailing ints 3078, 0, 131062.
            t3_2.b("Ej: Av. Principal de Altamira", null, 0L, d_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            break;
         }
         case 16: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Ej: Crema para afeitar", null, 0L, d_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            break;
         }
         case 17: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Cases 17 and 18 are identical, so ClearIcon and ClearFieldIcon, along with their
            // aliases ClearIconA and ClearIconB, draw the same thing. Editing one case leaves the
            // other unchanged.
            O0.a(D2.a.w(), "Clear", null, j0_2.d(4287931320L), composer, 3120, 4);
            break;
         }
         case 18: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            O0.a(D2.a.w(), "Clear", null, j0_2.d(4287931320L), composer, 3120, 4);
            break;
         }
         case 19: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Cases 19, 20 and 27 also fill the third slot with j0_2.d(4287931320L), the same
            // value used as the tint in cases 17 and 18. They differ only in their string and in
            // the d_2.b0 argument (18, 14 and 13), and all three use trailing ints 3462, 0,
            // 131058.
            long fontSize = d_2.b0(18);
            t3_2.b("0.00", null, j0_2.d(4287931320L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            break;
         }
         case 20: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            long fontSize = d_2.b0(14);
            t3_2.b("Buscar producto...", null, j0_2.d(4287931320L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            break;
         }
         case 21: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Nombre del local, bodega o abasto", null, 0L, d_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            break;
         }
         case 22: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            ImageVector icon = D2.a.z();
            long tint = j0_2.d(4282090230L);
            // The Modifier is built from the inside out: a.i(Modifier.Companion, 6) comes first
            // and is then passed to c_2.j with 16. Case 24 builds the same chain with 16 and 32.
            O0.a(icon, "Conversión", androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a.i(Modifier.Companion, 6), 16), tint, composer, 3504, 0);
            break;
         }
         case 23: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Same icon as the clear cases, but tinted j0_2.d(4293870660L) and described as
            // "Eliminar".
            O0.a(D2.a.w(), "Eliminar", null, j0_2.d(4293870660L), composer, 3120, 4);
            break;
         }
         case 24: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            ImageVector icon = D2.a.v();
            long tint = ColorPalette.primary;
            // Described as "Añadir" and tinted ColorPalette.primary, like cases 4 and 26. Its
            // chain uses 16 and 32 where case 22 uses 6 and 16.
            O0.a(icon, "Añadir", androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a.i(Modifier.Companion, 16), 32), tint, composer, 3504, 0);
            break;
         }
         case 25: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Ej: Gillette, Nivea", null, 0L, d_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            break;
         }
         case 26: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            ImageVector icon = B_2.y();
            long tint = ColorPalette.primary;
            // The then call appends c_2.b after the a.i element. Modifier chains apply in order,
            // so reversing them can change the result. The null description matches case 1.
            O0.a(icon, null, androidx.compose.foundation.layout.a.i(Modifier.Companion, 20).then(androidx.compose.foundation.layout.c_2.b), tint, composer, 3504, 0);
            break;
         }
         case 27: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            long fontSize = d_2.b0(13);
            // Same shape as cases 19 and 20, here with 13 passed to d_2.b0.
            t3_2.b("Buscar local, abasto, supermercado...", null, j0_2.d(4287931320L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
            break;
         }
         case 28: {
            Composer composer = (Composer)rawComposer;
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            t3_2.b("Ej: Bodega Don Pedro", null, 0L, d_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            break;
         }
         default: {
            Composer composer = (Composer)rawComposer;
            // The default branch repeats the same skip check, so out-of-range indexes skip exactly
            // as listed ones do.
            if ((((Number)rawChanged).intValue() & 3) == 2) {
               H.q_2 composerImpl = new H.q_2(composer);
               if (composerImpl.C()) {
                  composerImpl.Q();
                  break skipped;
               }
            }

            // Reached for index 29 (StoreAddressPlaceholder and AddressLabel) and for any index
            // outside 0 to 28. No break is needed because the switch ends here.
            t3_2.b("Dirección del local", null, 0L, d_2.b0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
         }
         }

         // Reached only after one content call has run.
         result = Unit.INSTANCE;
         return result;
      }

      // Reached only through break skipped, after Q() has run and nothing was drawn.
      result = Unit.INSTANCE;
      return result;
   }
}
