/*
 * Thirty static P.b_2 objects built when the class initializes, each pairing false and a fixed int
 * with one content object. The content objects come from ProductFormContent, RegisterFormContent
 * or UiLambdas, and these classes are initialized in turn when first read here.
 */
package app.ui.screens;

/**
 * Abstract with only static fields, so it is never instantiated and its values are shared wherever
 * they are read.
 */
public abstract class ProductFormCachedSlots {
    /**
     * Wraps ProductFormContent variant 9, the icon described "Atrás". Slots 1, 3, 6, 8, 10, 11,
     * 12, 16, 18 and 26 all wrap ProductFormContent instances.
     */
    public static final P.b_2 cachedSlot1 = new P.b_2(false, 807353514, ProductFormContent.backLabel);
    public static final P.b_2 cachedSlot2 = new P.b_2(false, -1836673291, RegisterFormContent.SearchProductField);
    public static final P.b_2 cachedSlot3 = new P.b_2(false, 254856246, ProductFormContent.backIconButton);
    /**
     * ProductFormCachedLambdas.clearIcon points at this same object, so changing it changes that
     * field too.
     */
    public static final P.b_2 cachedSlot4 = new P.b_2(false, -1591469713, RegisterFormContent.ClearIconA);
    /**
     * Slots 5, 13, 14, 23 and 28 take their content from UiLambdas. All remaining slots not listed
     * for ProductFormContent use RegisterFormContent.
     */
    public static final P.b_2 cachedSlot5 = new P.b_2(false, -1491783876, UiLambdas.registerProductButton);
    public static final P.b_2 cachedSlot6 = new P.b_2(false, 431699171, ProductFormContent.nameLabel);
    public static final P.b_2 cachedSlot7 = new P.b_2(false, -1411050076, RegisterFormContent.ShavingCreamPlaceholder);
    public static final P.b_2 cachedSlot8 = new P.b_2(false, 1111248012, ProductFormContent.brandLabel);
    public static final P.b_2 cachedSlot9 = new P.b_2(false, -244252403, RegisterFormContent.BrandPlaceholder);
    public static final P.b_2 cachedSlot10 = new P.b_2(false, 420344043, ProductFormContent.presentationLabel);
    public static final P.b_2 cachedSlot11 = new P.b_2(false, -935156372, ProductFormContent.unitHintLabel);
    public static final P.b_2 cachedSlot12 = new P.b_2(false, -73385198, ProductFormContent.categoryLabel);
    public static final P.b_2 cachedSlot13 = new P.b_2(false, 1055177255, UiLambdas.dismissOutlinedButton);
    public static final P.b_2 cachedSlot14 = new P.b_2(false, 1414188009, UiLambdas.saveProductButton);
    public static final P.b_2 cachedSlot15 = new P.b_2(false, -486400804, RegisterFormContent.SearchStorePlaceholder);
    public static final P.b_2 cachedSlot16 = new P.b_2(false, 286641147, ProductFormContent.closeIconButton);
    public static final P.b_2 cachedSlot17 = new P.b_2(false, -1663959006, RegisterFormContent.ClearIconB);
    /**
     * Wraps variant 8, the one icon drawn with a modifier.
     */
    public static final P.b_2 cachedSlot18 = new P.b_2(false, 78061855, ProductFormContent.spacer);
    public static final P.b_2 cachedSlot19 = new P.b_2(false, -1856233426, RegisterFormContent.StoreNameLabel);
    public static final P.b_2 cachedSlot20 = new P.b_2(false, -622169139, RegisterFormContent.StorePlaceholder);
    public static final P.b_2 cachedSlot21 = new P.b_2(false, -634014747, RegisterFormContent.AddressLabel);
    public static final P.b_2 cachedSlot22 = new P.b_2(false, -109208636, RegisterFormContent.AddressPlaceholder);
    public static final P.b_2 cachedSlot23 = new P.b_2(false, -563657622, UiLambdas.cancelOutlinedButton);
    public static final P.b_2 cachedSlot24 = new P.b_2(false, -1759659171, RegisterFormContent.PriceZeroText);
    public static final P.b_2 cachedSlot25 = new P.b_2(false, -1856721299, RegisterFormContent.ConversionButton);
    public static final P.b_2 cachedSlot26 = new P.b_2(false, 1457540948, ProductFormContent.priceText);
    public static final P.b_2 cachedSlot27 = new P.b_2(false, -2120235979, RegisterFormContent.AddButton);
    public static final P.b_2 cachedSlot28 = new P.b_2(false, -1918935458, UiLambdas.pickImageButton);
    public static final P.b_2 cachedSlot29 = new P.b_2(false, -2077938284, RegisterFormContent.DeleteButton);
    public static final P.b_2 cachedSlot30 = new P.b_2(false, -352608383, RegisterFormContent.StoreIconButton);

}
