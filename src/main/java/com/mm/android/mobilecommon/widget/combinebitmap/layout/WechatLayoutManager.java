package com.mm.android.mobilecommon.widget.combinebitmap.layout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Grid of up to nine pictures in a square: one row for up to two, two rows for up to four, three
 * rows beyond; a row with fewer pictures than columns is centred.
 */
public class WechatLayoutManager implements ILayoutManager {

    @Override
    public Bitmap combineBitmap(int size, int subSize, int gap, int gapColor, Bitmap[] bitmaps) {
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(gapColor);
        int count = Math.min(bitmaps.length, 9);
        if (count == 0) {
            return result;
        }
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int top = (size - rows * subSize - (rows - 1) * gap) / 2;
        int index = 0;
        for (int row = 0; row < rows; row++) {
            // the first row takes the pictures that do not fill a whole row
            int inRow = row == 0 ? count - (rows - 1) * columns : columns;
            int left = (size - inRow * subSize - (inRow - 1) * gap) / 2;
            int y = top + row * (subSize + gap);
            for (int col = 0; col < inRow && index < count; col++, index++) {
                int x = left + col * (subSize + gap);
                Bitmap bitmap = bitmaps[index];
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, null, new Rect(x, y, x + subSize, y + subSize), null);
                }
            }
        }
        return result;
    }
}
