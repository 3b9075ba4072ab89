package ui.design.res;

/**
 * Styleable resource ids by name: each field equals the generated R.styleable entry of the same name
 * (the attribute array of a view, or the index of one attribute in it).
 */
public final class StyleableResourceIds {
    public static final int[] HDButton = com.mm.android.BCSViewLite.R.styleable.HDButton;
    public static final int HDButton_button_bg = com.mm.android.BCSViewLite.R.styleable.HDButton_button_bg;
    public static final int HDButton_button_enable = com.mm.android.BCSViewLite.R.styleable.HDButton_button_enable;
    public static final int HDButton_button_img = com.mm.android.BCSViewLite.R.styleable.HDButton_button_img;
    public static final int HDButton_button_style = com.mm.android.BCSViewLite.R.styleable.HDButton_button_style;
    public static final int HDButton_button_text = com.mm.android.BCSViewLite.R.styleable.HDButton_button_text;

    private StyleableResourceIds() {
    }
}
