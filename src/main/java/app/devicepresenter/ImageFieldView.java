/*
 * View contract that shows or hides an image or a placeholder and hands out the underlying
 * ImageView.
 */
package app.devicepresenter;

import android.widget.ImageView;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ImageFieldView extends IBaseView {
    void showImage();
    void hideImage();
    void showPlaceholder();
    ImageView getImageView();
}
