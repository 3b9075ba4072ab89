package app.main.module.device.contract;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;

/** Presenter of a device detail form (device time zone / summer time page). */
public interface DeviceDetailPresenter {
    String getDeviceName();

    String getDeviceModel();

    void refreshDetail();

    void selectTab(int tab);

    DeviceEntity getDevice();

    void setTimeout(int shift);

    void updateCredentials(String startTime, String endTime);

    void save();
}
