/*
 * Constants for the HDSlidingTabLayout styleable: one array of attribute ids, then twelve
 * positions into that array. A view passes the array to obtainStyledAttributes and reads each
 * attribute from the returned TypedArray by one of these positions. Every value is read from the
 * app's R.styleable when the class initialises.
 */
package lib.design.res;

/**
 * Styleable resource ids by name: each field equals the generated R.styleable entry of the same name
 * (the attribute array of a view, or the index of one attribute in it).
 */
public final class StyleableResourceIds {
    /**
     * The order of this array fixes every index below. The field holds the same array object as
     * R.styleable, so a write into it would change what every caller passes to
     * obtainStyledAttributes.
     */
    public static final int[] HDSlidingTabLayout = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout;
    /**
     * Each index is a slot in the array above, not an attribute id. Reading a TypedArray with an
     * R.attr id in place of one of these would fetch the wrong slot or none.
     */
    public static final int HDSlidingTabLayout_tab_indent = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_indent;
    public static final int HDSlidingTabLayout_tab_indicator_color = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_indicator_color;
    public static final int HDSlidingTabLayout_tab_indicator_corner_radius = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_indicator_corner_radius;
    public static final int HDSlidingTabLayout_tab_indicator_height = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_indicator_height;
    public static final int HDSlidingTabLayout_tab_indicator_margin_bottom = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_indicator_margin_bottom;
    public static final int HDSlidingTabLayout_tab_indicator_margin_left = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_indicator_margin_left;
    public static final int HDSlidingTabLayout_tab_indicator_margin_right = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_indicator_margin_right;
    public static final int HDSlidingTabLayout_tab_indicator_margin_top = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_indicator_margin_top;
    public static final int HDSlidingTabLayout_tab_padding = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_padding;
    public static final int HDSlidingTabLayout_tab_textSelectColor = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_textSelectColor;
    public static final int HDSlidingTabLayout_tab_textSize = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_textSize;
    public static final int HDSlidingTabLayout_tab_textUnSelectColor = com.mm.android.BCSViewLite.R.styleable.HDSlidingTabLayout_tab_textUnSelectColor;

    /**
     * No instances: the class only carries constants.
     */
    private StyleableResourceIds() {
    }
}
