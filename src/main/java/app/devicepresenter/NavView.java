/*
 * View contract for retry, back and next controls, a dialog given command, password and status,
 * and nav visibility.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface NavView extends IBaseView {
    void showRetry();
    void showBack();
    void showNext();
    void showDialog(String cmd, String pwd, int status);
    void setNavVisible(boolean show);
}
