package app.ui.screens;

/**
 * RegisterComposables' names for the form pieces: each is the RegisterFormContent entry that draws
 * it (matched by its text or icon).
 */
public final class RegisterLambdaSetA {
    public static final RegisterFormContent PhoneHelper = RegisterFormContent.PhoneReasonTitle;
    public static final RegisterFormContent DeleteConfirm = RegisterFormContent.ClearConfirmationIcon;
    public static final RegisterFormContent Search = RegisterFormContent.ProductSearchPlaceholder;
    public static final RegisterFormContent FieldLabel = RegisterFormContent.StoreAddressPlaceholder;
    public static final RegisterFormContent Info = RegisterFormContent.InfoIcon;
    public static final RegisterFormContent Icon = RegisterFormContent.MarkerIcon;
    public static final RegisterFormContent Store = RegisterFormContent.StoreExamplePlaceholder;
    public static final RegisterFormContent Brand = RegisterFormContent.BrandPlaceholder;
    public static final RegisterFormContent Back = RegisterFormContent.BackIcon;
    public static final RegisterFormContent Delete = RegisterFormContent.DeleteIcon;
}
