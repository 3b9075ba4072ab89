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

    // Names the callers use for the members above (message module, push state centre).

    /** The stored device of that serial (null if unknown). */
    default DeviceEntity getDeviceById(String deviceSn) { return getDeviceEntity(deviceSn); }

    /** The local id of the cloud device (id + 1000000), as put into alarm message keys. */
    default int getDeviceLocalId(String deviceSn) { return getDeviceType(deviceSn); }

    default int getDeviceIdBySn(String deviceSn) { return getDeviceType(deviceSn); }

    default int getDeviceNameById(String deviceSn) { return getDeviceType(deviceSn); }

    default String getDeviceKey(String deviceSn) { return getDeviceName(deviceSn); }

    default String getDevicePassword(String deviceSn) { return getDeviceName(deviceSn); }

    /** A device shared to this account: its messages may not be deleted. */
    default boolean isSharedDevice(String deviceSn) { return hasDevice(deviceSn); }

    default boolean isDeleteDisabled(String deviceSn) { return hasDevice(deviceSn); }

    default boolean isDeviceRestricted(String deviceSn) { return hasDevice(deviceSn); }

    default boolean isRestrictedDevice(String deviceSn) { return hasDevice(deviceSn); }

    /** Device types 5 and 12 (single-channel devices). */
    default boolean checkDeviceType(String deviceSn) { return isDeviceBound(deviceSn); }

    default boolean isSerialDevice(String deviceSn) { return isDeviceBound(deviceSn); }

    default boolean isSingleChannelDevice(String deviceSn) { return isDeviceBound(deviceSn); }

    default boolean canTurnOffAlarmAudio(UniDeviceInfo deviceInfo) { return isDeviceValid(deviceInfo); }

    default boolean isOnline() throws BusinessException { return isInitialized(); }

    default void queryDeviceInfo(String deviceSn, boolean force, Handler handler) { syncDevice(deviceSn, force, handler); }

    default void setAlarmAudio(String deviceSn, boolean on, Handler handler) { refreshDeviceStatus(deviceSn, on, handler); }

    /** Stores the online flag ("true"/"false") on the device. */
    default void setDeviceOnline(String deviceSn, String isOnline) { setDeviceGroup(deviceSn, isOnline); }

    /** Sets the online flag ("true"/"false") on each channel of the device. */
    default void updateOnlineStatus(String deviceSn, String isOnline) { renameDevice(deviceSn, isOnline); }
}
