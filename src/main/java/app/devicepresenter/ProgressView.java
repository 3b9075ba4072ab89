/*
 * View contract that shows an int percentage and hides the progress display.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ProgressView extends IBaseView {
    void showPercent(int percent);
    void hideProgress();
}
