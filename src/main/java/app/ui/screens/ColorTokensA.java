/*
 * Builds eight static P.b_2 values once, at class load. Each is made from false, a fixed int and
 * one content object. The first four take ScreenComposable content (about title, back label, logo
 * header, version label) and the last four take UiLambdas content (credits card, terms, privacy
 * policy, accept button).
 */
package app.ui.screens;

public abstract class ColorTokensA {
    public static final P.b_2 primary;
    public static final P.b_2 secondary;
    public static final P.b_2 tertiary;
    public static final P.b_2 background;
    public static final P.b_2 surface;
    public static final P.b_2 onPrimary;
    public static final P.b_2 onSecondary;
    public static final P.b_2 onSurface;

    static {
        // Each int literal stays paired with its content object; when editing, move or change the
        // two together.
        ScreenComposable aboutTitle = ScreenComposable.AboutTitle;
        primary = new P.b_2(false, -589264450, aboutTitle);
        ScreenComposable backLabel16 = ScreenComposable.BackLabel;
        secondary = new P.b_2(false, 32862783, backLabel16);
        ScreenComposable logoHeader = ScreenComposable.LogoHeader;
        tertiary = new P.b_2(false, -1435863328, logoHeader);
        ScreenComposable versionLabel = ScreenComposable.VersionLabel;
        background = new P.b_2(false, -120419511, versionLabel);
        // From here on the content comes from UiLambdas instead of ScreenComposable.
        UiLambdas creditsCard = UiLambdas.creditsCard;
        surface = new P.b_2(false, -847110171, creditsCard);
        UiLambdas termsContent = UiLambdas.termsContent;
        onPrimary = new P.b_2(false, 967087008, termsContent);
        UiLambdas privacyPolicyContent = UiLambdas.privacyPolicyContent;
        onSecondary = new P.b_2(false, 542325463, privacyPolicyContent);
        UiLambdas acceptButton = UiLambdas.acceptButton;
        onSurface = new P.b_2(false, -848201574, acceptButton);
    }
}
