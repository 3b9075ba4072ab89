/*
 * View contract with one call that shows a password hint string.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface PasswordView extends IBaseView {

    void showPasswordHint(String hint);
}
