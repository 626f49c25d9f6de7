/*
 * Builds nineteen shared b_2 objects once, when the class is initialized, each from a false flag,
 * a fixed int and a function object taken from RegisterLambdaSetA, RegisterLambdaSetB or
 * RegisterFormContent. The first read of any field runs the whole static block, which in turn
 * initializes every class it reads.
 */
package app.ui.screens;

import P.b_2;

// Cached composable lambdas, each keyed by its group hash.
public abstract class RegisterComposables {
   public static final b_2 AddressLambda;
   public static final b_2 BackLambda;
   public static final b_2 BrandLambda;
   public static final b_2 ButtonLambda;
   public static final b_2 ConversionLambda;
   public static final b_2 DeleteConfirmLambda;
   public static final b_2 DeleteLambda;
   public static final b_2 FieldLabelLambda;
   public static final b_2 IconLambda;
   public static final b_2 InfoLambda;
   public static final b_2 PasswordLabelLambda;
   public static final b_2 PhoneHelperLambda;
   public static final b_2 PlaceholderLambda;
   public static final b_2 PriceLambda;
   public static final b_2 ScreenBodyLambda;
   public static final b_2 ScreenTitleLambda;
   public static final b_2 SearchLambda;
   public static final b_2 ShavingLambda;
   public static final b_2 StoreLambda;

   static {
      // Each static final field must be assigned exactly once here. The assignments run in a
      // different order from the declarations, which is harmless because no assignment reads
      // another field of this class.
      ScreenTitleLambda = new b_2(false, -1729756791, RegisterLambdaSetB.ScreenTitle);
      // Wraps RegisterFormContent index 1, which is the icon drawn with ColorPalette.accent and no
      // description.
      PasswordLabelLambda = new b_2(false, 538886763, RegisterFormContent.LeadingIcon);
      ScreenBodyLambda = new b_2(false, -831785392, RegisterLambdaSetB.ScreenBody);
      PhoneHelperLambda = new b_2(false, -613439096, RegisterLambdaSetA.PhoneHelper);
      DeleteConfirmLambda = new b_2(false, 1562061937, RegisterLambdaSetA.DeleteConfirm);
      SearchLambda = new b_2(false, -95046320, RegisterLambdaSetA.Search);
      ButtonLambda = new b_2(false, -1401609852, RegisterLambdaSetB.Button);
      // Wraps RegisterFormContent index 0, which is the "Contraseña actual" text.
      PlaceholderLambda = new b_2(false, 166804191, RegisterFormContent.CurrentPasswordLabel);
      FieldLabelLambda = new b_2(false, -1690147832, RegisterLambdaSetA.FieldLabel);
      InfoLambda = new b_2(false, -789079897, RegisterLambdaSetA.Info);
      PriceLambda = new b_2(false, 1044377114, RegisterLambdaSetB.Price);
      AddressLambda = new b_2(false, -818891285, RegisterLambdaSetB.Address);
      IconLambda = new b_2(false, -125170042, RegisterLambdaSetA.Icon);
      StoreLambda = new b_2(false, 1560729893, RegisterLambdaSetA.Store);
      ConversionLambda = new b_2(false, 1595417445, RegisterLambdaSetB.Conversion);
      BrandLambda = new b_2(false, 1489168531, RegisterLambdaSetA.Brand);
      BackLambda = new b_2(false, -1483039684, RegisterLambdaSetA.Back);
      ShavingLambda = new b_2(false, 397774830, RegisterLambdaSetB.Shaving);
      DeleteLambda = new b_2(false, -226899147, RegisterLambdaSetA.Delete);
   }
}
