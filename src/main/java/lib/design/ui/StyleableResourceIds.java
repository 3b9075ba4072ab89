package lib.design.ui;

/**
 * Styleable resource ids by name: each field equals the generated R.styleable entry of the same name
 * (the attribute array of a view, or the index of one attribute in it).
 */
public final class StyleableResourceIds {
    public static final int[] CircleBarView = com.mm.android.BCSViewLite.R.styleable.CircleBarView;
    public static final int CircleBarView_bar_width = com.mm.android.BCSViewLite.R.styleable.CircleBarView_bar_width;
    public static final int CircleBarView_bg_color = com.mm.android.BCSViewLite.R.styleable.CircleBarView_bg_color;
    public static final int CircleBarView_progress_color = com.mm.android.BCSViewLite.R.styleable.CircleBarView_progress_color;
    public static final int CircleBarView_start_angle = com.mm.android.BCSViewLite.R.styleable.CircleBarView_start_angle;
    public static final int CircleBarView_sweep_angle = com.mm.android.BCSViewLite.R.styleable.CircleBarView_sweep_angle;

    private StyleableResourceIds() {
    }
}
