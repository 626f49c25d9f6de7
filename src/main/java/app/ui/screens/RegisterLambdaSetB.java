package app.ui.screens;

/**
 * RegisterComposables' names for the other form pieces: the RegisterFormContent entry that draws
 * each, and for Button the register form's "Aceptar" text button (UiLambdas.acceptTextButton).
 */
public final class RegisterLambdaSetB {
    public static final RegisterFormContent ScreenTitle = RegisterFormContent.CreateAccountTitle;
    public static final RegisterFormContent ScreenBody = RegisterFormContent.PhoneReasonText;
    public static final UiLambdas Button = UiLambdas.acceptTextButton;
    public static final RegisterFormContent Price = RegisterFormContent.PricePlaceholder;
    public static final RegisterFormContent Address = RegisterFormContent.AddressPlaceholder;
    public static final RegisterFormContent Conversion = RegisterFormContent.ConversionIcon;
    public static final RegisterFormContent Shaving = RegisterFormContent.ProductPlaceholder;
}
