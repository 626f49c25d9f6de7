/*
 * Holds eleven static b_2 values, each built from false, an int constant, and a content object
 * from TextContent or HeadingTextContent. All of them are created once when the class loads and
 * then shared. VisibilityLambda passes headlineTextStyle to E.I1_2.b.
 */
package app.ui.screens;

import P.b_2;

/**
 * The class is declared abstract, so it cannot be instantiated directly.
 */
public abstract class TextStyles {
    public static final b_2 smallTextStyle = new b_2(
            false,
            -1525483864,
            TextContent.SMALL_TEXT
    );
    public static final b_2 bodyTextStyle =
            new b_2(false, -104693561, TextContent.BODY_TEXT);
    public static final b_2 captionTextStyle =
            new b_2(false, 1169274862, TextContent.CAPTION_TEXT);
    public static final b_2 labelTextStyle =
            new b_2(false, -13342772, TextContent.LABEL_TEXT);
    public static final b_2 headlineTextStyle =
            new b_2(false, -661629782, HeadingTextContent.HEADLINE_TEXT);
    public static final b_2 titleLargeTextStyle =
            new b_2(false, -880030727, HeadingTextContent.TITLE_LARGE_TEXT);
    public static final b_2 boldTextStyle =
            new b_2(false, 2128387518, TextContent.BOLD_TEXT);
    public static final b_2 subtitleTextStyle =
            new b_2(false, 120777935, TextContent.SUBTITLE_TEXT);
    public static final b_2 overlineTextStyle =
            new b_2(false, -130909899, HeadingTextContent.OVERLINE_TEXT);
    public static final b_2 buttonTextStyle =
            new b_2(false, 599625031, TextContent.BUTTON_TEXT);
    public static final b_2 hintTextStyle =
            new b_2(false, 263921674, TextContent.HINT_TEXT);
}
