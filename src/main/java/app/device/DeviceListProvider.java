/*
 * Declares how callers get lists of UniDeviceInfo filtered by device kind, each narrowed by two
 * boolean flags, plus per-device checks and a lookup by serial whose result type T the implementer
 * picks.
 */
package app.device;

import com.mm.android.mobilecommon.base.IBaseProvider;
import com.mm.android.mobilecommon.entity.UniDeviceInfo;
import com.mm.android.mobilecommon.exception.BusinessException;

import java.util.List;

public interface DeviceListProvider<T> extends IBaseProvider {
    List<UniDeviceInfo> getAllDevices(boolean includeShared, boolean includeCCTV);

    List<UniDeviceInfo> getCCTVDevices(boolean includeShared, boolean includeOffline);

    List<UniDeviceInfo> getDBDevices(boolean includeShared, boolean includeOffline);

    List<UniDeviceInfo> getDoorAccessDevices(boolean hasSdCard, boolean checkApSupport);

    List<UniDeviceInfo> getBoxDevices(boolean includeShared, boolean includeOffline);

    boolean isCanLinkAp(UniDeviceInfo deviceInfo);

    boolean isChildExist(String deviceSn);

    /**
     * A failed lookup reaches the caller as the checked BusinessException, so every caller must
     * catch or declare it.
     */
    T getDeviceInfoBySnCode(String deviceSn) throws BusinessException;
}
