/*
 * Fourteen static P.b_2 objects built at class initialization, each pairing false and a fixed int
 * with one content object. Every entry uses RegisterFormContent except one, which uses UiLambdas.
 * A fifteenth field, clearIcon, reuses an object from ProductFormCachedSlots.
 */
package app.ui.screens;

/**
 * Abstract and holding only static fields, so it is never instantiated. The first read of any
 * field initializes all of them and, through clearIcon, ProductFormCachedSlots, so clearIcon and
 * cachedSlot4 are the same instance.
 */
public abstract class ProductFormCachedLambdas {
    public static final P.b_2 cachedLambda1 = new P.b_2(false, -570294674, RegisterFormContent.CreateAccountButton);
    public static final P.b_2 cachedLambda2 = new P.b_2(false, 1657049583, RegisterFormContent.BackButton);
    public static final P.b_2 cachedLambda3 = new P.b_2(false, 823099885, RegisterFormContent.FullNameLabel);
    public static final P.b_2 cachedLambda4 = new P.b_2(false, 1279313750, RegisterFormContent.EmailLabel);
    public static final P.b_2 cachedLambda5 = new P.b_2(false, -2114585611, RegisterFormContent.PhoneLabel);
    public static final P.b_2 cachedLambda6 = new P.b_2(false, -54663114, RegisterFormContent.PhonePlaceholder);
    public static final P.b_2 cachedLambda7 = new P.b_2(false, -143175147, RegisterFormContent.InfoButton);
    public static final P.b_2 cachedLambda8 = new P.b_2(false, -1213517676, RegisterFormContent.PasswordLabel);
    public static final P.b_2 cachedLambda9 = new P.b_2(false, -1169306701, RegisterFormContent.PasswordClearButton);
    public static final P.b_2 cachedLambda10 = new P.b_2(false, -312449741, RegisterFormContent.ConfirmPasswordLabel);
    public static final P.b_2 cachedLambda11 = new P.b_2(false, 1262586350, RegisterFormContent.ConfirmClearButton);
    /**
     * The only entry here built from UiLambdas.
     */
    public static final P.b_2 cachedLambda12 = new P.b_2(false, -780688505, UiLambdas.acceptTextButton);
    public static final P.b_2 cachedLambda13 = new P.b_2(false, 2091537806, RegisterFormContent.PhoneReasonText);
    public static final P.b_2 cachedLambda14 = new P.b_2(false, 1523565583, RegisterFormContent.PhoneHelperText);
    /** The grey clear icon of the search fields (FilterTitleLambda): cachedSlot4, RegisterFormContent.ClearIcon. */
    public static final P.b_2 clearIcon = ProductFormCachedSlots.cachedSlot4;

}
