/*
 * Presenter contract for one device's detail screen: read its name, model and DeviceEntity,
 * refresh, switch tabs by index, set an int timeout, save, and update user name and password.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceDetailPresenter extends IBasePresenter {
    String getDeviceName();

    void save();

    void setTimeout(int stayTime);

    DeviceEntity getDevice();

    void refreshDetail();

    void selectTab(int index);

    String getDeviceModel();

    void updateCredentials(String userName, String password);
}
