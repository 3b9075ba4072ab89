package com.mm.android.mobilecommon.widget.combinebitmap;

import android.content.Context;

import com.mm.android.mobilecommon.widget.combinebitmap.helper.Builder;

/**
 * Combines several pictures (e.g. a group's device pictures) into one.
 */
public class CombineBitmap {

    public static Builder init(Context context) {
        return new Builder(context);
    }
}
