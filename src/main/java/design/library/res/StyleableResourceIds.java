/*
 * Gives the select layout code of the design library named access to its styleable entries, so a
 * view can read its XML attributes without naming the generated R class. The int[] field is the
 * attribute set handed to Context.obtainStyledAttributes. Each int field is a position in the
 * TypedArray that call returns, read with calls such as getColor(index, default).
 */
package design.library.res;

/**
 * Styleable resource ids by name: each field equals the generated R.styleable entry of the same name
 * (the attribute array of a view, or the index of one attribute in it).
 */
public final class StyleableResourceIds {
    /**
     * Holds the same array object as the generated entry, because Java copies only the reference.
     * Writing into its elements changes what every reader of R.styleable.HDSelectLayout sees.
     */
    public static final int[] HDSelectLayout = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout;
    /**
     * These are indices, not resource ids: they mean something only against a TypedArray obtained
     * with the HDSelectLayout array above.
     */
    public static final int HDSelectLayout_backgroundColor = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_backgroundColor;
    public static final int HDSelectLayout_backgroundRadius = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_backgroundRadius;
    public static final int HDSelectLayout_itemBackgroundColor = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_itemBackgroundColor;
    public static final int HDSelectLayout_itemBackgroundRadius = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_itemBackgroundRadius;
    public static final int HDSelectLayout_itemMarginBottom = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_itemMarginBottom;
    public static final int HDSelectLayout_itemMarginEnd = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_itemMarginEnd;
    public static final int HDSelectLayout_itemMarginStart = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_itemMarginStart;
    public static final int HDSelectLayout_itemMarginTop = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_itemMarginTop;
    public static final int HDSelectLayout_itemSubTitleTextAppearance = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_itemSubTitleTextAppearance;
    public static final int HDSelectLayout_itemTitleTextAppearance = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_itemTitleTextAppearance;
    public static final int HDSelectLayout_itemType = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_itemType;
    public static final int HDSelectLayout_showItemDividers = com.mm.android.BCSViewLite.R.styleable.HDSelectLayout_showItemDividers;

    private StyleableResourceIds() {
    }
}
