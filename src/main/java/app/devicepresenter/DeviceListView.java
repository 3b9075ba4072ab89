/*
 * View contract that shows a List of DeviceEntity items and back, retry and next controls.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface DeviceListView extends IBaseView {
    void showDevices(List<DeviceEntity> deviceList);

    void showBack();

    void showRetry();

    void showNext();
}
