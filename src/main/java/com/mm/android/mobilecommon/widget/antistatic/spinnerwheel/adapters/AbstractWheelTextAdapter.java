package com.mm.android.mobilecommon.widget.antistatic.spinnerwheel.adapters;

import android.content.Context;

/**
 * Items of a wheel given as text, with the row layout (and its text view) and the text size the
 * wheel shows them with.
 */
public abstract class AbstractWheelTextAdapter {
    protected final Context mContext;
    protected int mItemResourceId;
    protected int mItemTextResourceId;
    protected int mTextSize = 24;

    protected AbstractWheelTextAdapter(Context context) {
        mContext = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);

    public void setItemResource(int itemResourceId) {
        mItemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        mItemTextResourceId = itemTextResourceId;
    }

    /** Text size in sp. */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }

    public int getTextSize() {
        return mTextSize;
    }
}
