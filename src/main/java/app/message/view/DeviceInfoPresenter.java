/*
 * Presenter contract to connect and disconnect a Device, return it, and read its properties by
 * key.
 */
package app.message.view;

import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceInfoPresenter extends IBasePresenter {

    void connectDevice();

    void disconnectDevice();

    Device getDevice();

    String getDeviceProperty(String key);

}
