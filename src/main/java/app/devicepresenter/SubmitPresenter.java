/*
 * Presenter contract to validate, submit a form, and save name, IP and port strings.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface SubmitPresenter extends IBasePresenter {
    void submitForm();
    void validate();
    void saveCredentials(String name, String ip, String port);
}
