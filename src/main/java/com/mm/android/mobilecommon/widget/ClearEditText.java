package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Input field with a clear button on the right (the plain-text form of
 * {@link ClearPasswordEditText}, whose listeners and options it shares).
 */
public class ClearEditText extends ClearPasswordEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
