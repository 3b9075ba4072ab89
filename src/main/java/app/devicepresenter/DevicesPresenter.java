/*
 * Presenter contract that only exposes a List of DeviceEntity objects.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface DevicesPresenter extends IBasePresenter {
    List<DeviceEntity> getDevices();
}
