package com.mm.android.mobilecommon.widget.combinebitmap.layout;

import android.graphics.Bitmap;

/**
 * Places several pictures into one square picture.
 */
public interface ILayoutManager {
    Bitmap combineBitmap(int size, int subSize, int gap, int gapColor, Bitmap[] bitmaps);
}
