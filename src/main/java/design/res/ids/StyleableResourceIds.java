/*
 * Gives the code of the multi-item view named access to its styleable entries without naming the
 * generated R class. The int[] field is passed to Context.obtainStyledAttributes, and each int
 * field is a position in the TypedArray it returns. The class shares its simple name with
 * design.library.res.StyleableResourceIds, so code that uses both must write one of them fully
 * qualified.
 */
package design.res.ids;

/**
 * Styleable resource ids by name: each field equals the generated R.styleable entry of the same name
 * (the attribute array of a view, or the index of one attribute in it).
 */
public final class StyleableResourceIds {
    /**
     * The same array object as R.styleable.HDMultiItemView, not a copy, so its elements must not
     * be written to.
     */
    public static final int[] HDMultiItemView = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView;
    /**
     * Each index below is valid only against a TypedArray built from HDMultiItemView, for example
     * typedArray.getBoolean(HDMultiItemView_contentSingleLine, false).
     */
    public static final int HDMultiItemView_contentSingleLine = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_contentSingleLine;
    public static final int HDMultiItemView_leftTextColorMulti = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_leftTextColorMulti;
    public static final int HDMultiItemView_leftTextMulti = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_leftTextMulti;
    public static final int HDMultiItemView_rightEditDigits = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_rightEditDigits;
    public static final int HDMultiItemView_rightEditMaxNumber = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_rightEditMaxNumber;
    public static final int HDMultiItemView_rightEditTextHint = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_rightEditTextHint;
    public static final int HDMultiItemView_rightIconMulti = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_rightIconMulti;
    public static final int HDMultiItemView_rightTextColorMulti = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_rightTextColorMulti;
    public static final int HDMultiItemView_rightTextMulti = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_rightTextMulti;
    public static final int HDMultiItemView_showBottomLineMulti = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_showBottomLineMulti;
    public static final int HDMultiItemView_showEdtTextMulti = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_showEdtTextMulti;
    public static final int HDMultiItemView_showRightIconMulti = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_showRightIconMulti;
    public static final int HDMultiItemView_showTopLineMulti = com.mm.android.BCSViewLite.R.styleable.HDMultiItemView_showTopLineMulti;

    private StyleableResourceIds() {
    }
}
