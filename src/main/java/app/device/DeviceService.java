package app.device;

import android.os.Handler;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;

/**
 * T is bound to UniDeviceInfo, yet isDeviceValid takes a plain UniDeviceInfo, so it accepts any
 * device info, not only T.
 */
public interface DeviceService<T extends UniDeviceInfo> extends IBaseProvider {
    String getDeviceName(String deviceSn);

    DeviceEntity getDeviceEntity(String deviceSn);

    int getDeviceType(String deviceSn);

    boolean hasDevice(String deviceSn);

    boolean isDeviceBound(String deviceSn);

    boolean isDeviceValid(UniDeviceInfo deviceInfo);

    /**
     * This is the only method here that declares BusinessException, so even a state check must
     * handle it.
     */
    boolean isInitialized() throws BusinessException;

    /**
     * It returns nothing. The Handler is the only path back to the caller.
     */
    void refreshDeviceStatus(String deviceSn, boolean force, Handler handler);

    void renameDevice(String deviceSn, String newName);

    void setDeviceGroup(String deviceSn, String groupId);

    void syncDevice(String deviceSn, boolean force, Handler handler);
}
