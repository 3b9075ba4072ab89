/*
 * View contract for device settings: progress by tag, save and general results, status,
 * credentials and an id with a description.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceSettingsView extends IBaseView {

    public void showProgress(int tag);

    void showSaveResult(boolean success, String info);

    void showStatus(int status);

    void showCredentials(String username, String password);

    void showResult(boolean success, String info);

    void showPair(String id, String desc);

}
