/*
 * Presenter contract with a next step and getters for a secret and a password string.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface PasswordPresenter extends IBasePresenter {
    void next();

    String getSecret();

    String getPwd();
}
