package app.devicepresenter;

import android.graphics.Bitmap;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface PreviewView extends IBaseView {
    void showLoading();
    void showBitmap(Bitmap bitmap);
    /**
     * Matches MainView.setVisible(boolean), so a shared implementer provides one method.
     */
    void setVisible(boolean isVisible);
    void showThumb(Bitmap bitmap);

    /** The upload succeeded and the screen moves on (same as showLoading()). */
    default void loading() {
        showLoading();
    }
}
