package app.resources;

/**
 * Holds two int arrays for styleable groups, each with index constants giving positions inside its
 * array; for example SignInButton_colorScheme, 1, selects the second entry of SignInButton.
 */
public final class StyleableIds {

    static {
        SignInButton_buttonSize = 0;
        SignInButton_colorScheme = 1;
        LoadingImageView = new int[]{2130968764, 2130969144, 2130969145};
        SignInButton = new int[]{2130968710, 2130968804, 2130969629};
    }

    //LoadingImageView
    public static final int[] LoadingImageView;
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;

    //SignInButton
    public static final int[] SignInButton;
    /**
     * Set in the static initializer rather than inline; its value 0 picks the first entry of
     * SignInButton.
     */
    public static final int SignInButton_buttonSize;
    public static final int SignInButton_colorScheme;
    public static final int SignInButton_scopeUris = 2;
}
