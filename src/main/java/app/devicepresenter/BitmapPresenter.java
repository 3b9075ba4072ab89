/*
 * Presenter contract to capture an image, select by an int type, save raw bytes together with a
 * Bitmap, and release.
 */
package app.devicepresenter;

import android.graphics.Bitmap;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface BitmapPresenter extends IBasePresenter {
    void capture();
    void select(int type);
    void saveImage(byte[] data, Bitmap bitmap);
    void release();
}
