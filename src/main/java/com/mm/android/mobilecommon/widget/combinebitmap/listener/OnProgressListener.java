package com.mm.android.mobilecommon.widget.combinebitmap.listener;

import android.graphics.Bitmap;

/**
 * Progress of combining a group picture.
 */
public interface OnProgressListener {
    void onThumbStart();

    void onThumbComplete(int groupId, Bitmap bitmap);
}
