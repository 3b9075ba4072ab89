/*
 * View contract for loading and error states, plus separate toolbar and control on/off states,
 * each with an enabled flag.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceStatusView extends IBaseView {

    void showLoading();

    void hideLoading();

    void showError(String error);

    void showToolbarState(boolean enabled, boolean isOn);

    void showControlState(boolean enabled, boolean isOn);

}
