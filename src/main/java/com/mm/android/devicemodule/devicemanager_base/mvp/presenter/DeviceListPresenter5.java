/*
 * Builds the home device list from every device stored locally for the current account, leaves
 * some out, and passes the rest to the view; refreshPage shows the empty state instead.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import com.mm.android.devicemodule.devicemanager_base.contract.DeviceUpgradePresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.HomeView;
import com.mm.android.devicemodule.devicemanager_phone.p_home.model.DeviceInfo;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPresenter5<T extends HomeView> extends BasePresenter<T> implements DeviceUpgradePresenter {
    /**
     * Shows the empty state without reading any devices.
     */
    public void refreshPage() {
        MethodTrace.B(60402);
        ((HomeView) this.mView.get()).showEmpty();
        MethodTrace.F(60402);
    }

    public DeviceListPresenter5(T t) {
        super(t);
    }

    @Override
    public void checkUpgrade() {
        MethodTrace.B(60401);
        // Reads the local DAO synchronously on the calling thread.
        List<DeviceEntity> aLLDeviceList = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getAccountProvider().getUsername(3)).getALLDeviceList();
        List<DeviceInfo> arrayList = new ArrayList<>();
        // For example, isShared 1 with shareEnable 0 is kept, and isShared 1 with shareEnable 1 is
        // dropped.
        for (DeviceEntity deviceEntity : aLLDeviceList) {
            // Devices shared with sharing enabled and platform 2 devices of type 6 are left out
            if ((deviceEntity.getIsShared() != 1 || deviceEntity.getShareEnable() == 0) && (deviceEntity.getDevPlatform() != 2 || deviceEntity.getDeviceType() != 6)) {
                // The mapping crosses fields: the device name goes to setIp, the type to
                // setStatus, and the online flag to setSelected. setOnline is always false, so a
                // device whose isOnline is the string true becomes selected but not online.
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setIp(deviceEntity.getDeviceName());
                deviceInfo.setSerialNumber(deviceEntity.getSN());
                deviceInfo.setStatus(deviceEntity.getDeviceType());
                deviceInfo.setOnline(false);
                deviceInfo.setSelected("true".equals(deviceEntity.getIsOnline()));
                arrayList.add(deviceInfo);
            }
        }
        ((HomeView) this.mView.get()).showHomeDevices(arrayList);
        MethodTrace.F(60401);
    }
}
