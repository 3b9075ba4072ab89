/*
 * Holds how one swipe menu button looks. Each setter returns this so calls can be chained, and
 * SwipeRecyclerView reads the getters when it measures, hit-tests and draws the buttons. The
 * defaults are opaque white text at 14 sp, width WRAP_CONTENT and height MATCH_PARENT.
 */
package com.mm.android.mobilecommon.widget.recyclerview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/**
 * One button of a swipe menu: background, icon, text and size (setters chain).
 */
public class SwipeMenuItem {
    private final Context mContext;
    private Drawable mBackground;
    private Drawable mImage;
    private String mText;
    private int mTextColor = 0xFFFFFFFF;
    private int mTextSize = 14;
    /**
     * WRAP_CONTENT is a negative constant, so SwipeRecyclerView treats it as unset and uses its
     * default button width.
     */
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    /** A colour or drawable resource. */
    public SwipeMenuItem setBackground(int resId) {
        // Resource ids of type "color" become a ColorDrawable that fills whatever bounds it is
        // given. Any other id is loaded as a drawable.
        if ("color".equals(mContext.getResources().getResourceTypeName(resId))) {
            mBackground = new ColorDrawable(ContextCompat.getColor(mContext, resId));
        } else {
            mBackground = ContextCompat.getDrawable(mContext, resId);
        }
        return this;
    }

    public SwipeMenuItem setImage(int resId) {
        mImage = ContextCompat.getDrawable(mContext, resId);
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public SwipeMenuItem setText(int resId) {
        mText = mContext.getString(resId);
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    /** Text size in sp. */
    public SwipeMenuItem setTextSize(int size) {
        // Converted to pixels with the display's scaledDensity when the text is drawn.
        mTextSize = size;
        return this;
    }

    /**
     * In pixels. Zero or negative values fall back to the default button width.
     */
    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    public Drawable getBackground() {
        return mBackground;
    }

    public Drawable getImage() {
        return mImage;
    }

    public String getText() {
        return mText;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public int getTextSize() {
        return mTextSize;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
