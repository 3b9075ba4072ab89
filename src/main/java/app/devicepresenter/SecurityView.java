/*
 * View contract for a password pair: read password and confirmation, show an int level, show or
 * clear input.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface SecurityView extends IBaseView {
    void showLevel(int level);
    void clearInput();
    void showInput();
    String getConfirm();
    String getPwd();
}
