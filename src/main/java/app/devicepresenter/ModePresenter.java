/*
 * Presenter contract with initialize and dispose calls, plus openMode and setMode for an int mode.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface ModePresenter extends IBasePresenter {
    void dispose();
    void initialize();

    void openMode();

    void setMode(int mode);
}
