/*
 * View contract for login: get and set the user, read password and remember flag, show an int
 * error, show forgot, hide loading.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface LoginView extends IBaseView {

    void showForgot();

    void hideLoading();

    boolean isRemember();

    void showLoginError(int message);

    String getPwd();

    void setUser(String userName);

    String getUser();
}
