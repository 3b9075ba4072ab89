package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ResultView extends IBaseView {
    /**
     * Matches NetInfoView.showResult(). hideLoading() recurs across other views.
     */
    void showResult();
    void hideLoading();

    /** The device came online (same as hideLoading(), which ends the wait). */
    default void onDeviceOnline() {
        hideLoading();
    }
}
