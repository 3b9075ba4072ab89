package app.play.module.res;

import com.mm.android.BCSViewLite.R;

/** Styleable attributes of the play module's views. */
public final class StyleIds {
    /** Attributes of PageTips: tips_margin, text_color, text_size. */
    public static final int[] PageTips = R.styleable.PageTips;
    public static final int PageTips_tips_margin = R.styleable.PageTips_tips_margin;
    public static final int PageTips_text_color = R.styleable.PageTips_text_color;
    public static final int PageTips_text_size = R.styleable.PageTips_text_size;

    private StyleIds() {
    }
}
