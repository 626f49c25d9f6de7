/*
 * Builds eight static P.b_2 values once, at class load, each from false, a fixed int and one
 * ScreenComposable entry. They cover two empty-content pieces, a back icon label, a primary button
 * row, and labels for email or phone and for the password, each with a matching delete label.
 */
package app.ui.screens;

public abstract class ColorTokensC {
    public static final P.b_2 primary;
    public static final P.b_2 secondary;
    public static final P.b_2 tertiary;
    public static final P.b_2 surface;
    public static final P.b_2 background;
    public static final P.b_2 error;
    public static final P.b_2 outline;
    public static final P.b_2 onSurface;

    static {
        // primary takes EmptyContentSecond while tertiary takes EmptyContentFirst, so field order
        // does not follow the content names.
        ScreenComposable emptyContentSecond = ScreenComposable.EmptyContentSecond;
        primary = new P.b_2(false, -375220858, emptyContentSecond);
        ScreenComposable backIconLabel14 = ScreenComposable.BackIconLabel;
        secondary = new P.b_2(false, 179707335, backIconLabel14);
        ScreenComposable emptyContentFirst = ScreenComposable.EmptyContentFirst;
        tertiary = new P.b_2(false, -2104575227, emptyContentFirst);
        ScreenComposable primaryButtonRow = ScreenComposable.PrimaryButtonRow;
        surface = new P.b_2(false, 1007558116, primaryButtonRow);
        // The last four fields pair each input label with its delete label: first email or phone,
        // then password.
        ScreenComposable emailOrPhoneLabel = ScreenComposable.EmailOrPhoneLabel;
        background = new P.b_2(false, 1744593989, emailOrPhoneLabel);
        ScreenComposable deleteEmailLabel = ScreenComposable.DeleteEmailLabel;
        error = new P.b_2(false, -2007010304, deleteEmailLabel);
        ScreenComposable passwordLabel = ScreenComposable.PasswordLabel;
        outline = new P.b_2(false, 2101619822, passwordLabel);
        ScreenComposable deletePasswordLabel = ScreenComposable.DeletePasswordLabel;
        onSurface = new P.b_2(false, -398112051, deletePasswordLabel);
    }
}
