/*
 * Exposes the generated MarqueeViewStyle attribute table and each attribute's index, so a custom
 * view can pass the table when obtaining its styled attributes and then read each value by index.
 */
package app.message.module.res;

import com.mm.android.BCSViewLite.R;

/** Attribute tables of the message module's custom views (res/values/attrs_message.xml). */
public final class Styleables {
    public static final int[] MarqueeViewStyle = R.styleable.MarqueeViewStyle;
    /**
     * Each index is that attribute's position in the TypedArray obtained with MarqueeViewStyle, so
     * it is only meaningful together with this table.
     */
    public static final int MarqueeViewStyle_mvInterval = R.styleable.MarqueeViewStyle_mvInterval;
    public static final int MarqueeViewStyle_mvAnimDuration = R.styleable.MarqueeViewStyle_mvAnimDuration;
    public static final int MarqueeViewStyle_mvTextSize = R.styleable.MarqueeViewStyle_mvTextSize;
    public static final int MarqueeViewStyle_mvTextColor = R.styleable.MarqueeViewStyle_mvTextColor;
    public static final int MarqueeViewStyle_mvSingleLine = R.styleable.MarqueeViewStyle_mvSingleLine;
    public static final int MarqueeViewStyle_mvGravity = R.styleable.MarqueeViewStyle_mvGravity;

    private Styleables() {
    }
}
