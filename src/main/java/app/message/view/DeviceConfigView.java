/*
 * View contract for a device configuration screen: progress by tag, save and general results, a
 * count, a status, credentials and a per-field error resource.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceConfigView extends IBaseView {

    public void showProgress(int tag);

    void showSaveResult(boolean success, String info);

    void showCount(int count);

    void showStatus(int status);

    void showCredentials(String username, String password);

    void showResult(boolean success, String info);

    void showFieldError(String field, int resId);

}
