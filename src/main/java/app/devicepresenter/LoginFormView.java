/*
 * View contract for a login form: read user name, password and remember flag, validate, clear,
 * submit, show an int status, and take an Intent.
 */
package app.devicepresenter;

import android.content.Intent;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface LoginFormView extends IBaseView {
    void showStatus(int loginSuccess);
    boolean isRemember();
    void clearForm();
    boolean isValid();
    String getUserName();
    String getPassword();
    void submitForm();
    void handleIntent(Intent data);
}
