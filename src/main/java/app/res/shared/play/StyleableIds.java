package app.res.shared.play;

/**
 * Styleable resource ids by name: each field equals the generated R.styleable entry of the same name
 * (the attribute array of a view, or the index of one attribute in it).
 */
public final class StyleableIds {
    public static final int[] MotionAreaView = com.mm.android.BCSViewLite.R.styleable.MotionAreaView;
    public static final int MotionAreaView_divide_line_color = com.mm.android.BCSViewLite.R.styleable.MotionAreaView_divide_line_color;
    public static final int MotionAreaView_dragging_selected_color = com.mm.android.BCSViewLite.R.styleable.MotionAreaView_dragging_selected_color;
    public static final int MotionAreaView_selected_color = com.mm.android.BCSViewLite.R.styleable.MotionAreaView_selected_color;

    private StyleableIds() {
    }
}
