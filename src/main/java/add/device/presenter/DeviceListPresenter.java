/*
 * Supplies the device list for a selection view. getDevices reads every device stored for the
 * current account through DeviceDao. It keeps only devices of type 6 whose serial is not in
 * excludedSns.
 */
package add.device.presenter;

import android.content.Intent;

import app.devicepresenter.DevicesPresenter;
import app.devicepresenter.IdleView;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public class DeviceListPresenter<T extends IdleView> extends BasePresenter<T> implements DevicesPresenter {
    /**
     * Serials for getDevices to leave out; the constructor starts it empty, and while it stays
     * empty no serial comparison is made.
     */
    private List<String> excludedSns;

    public DeviceListPresenter(T view) {
        super(view);
        MethodTrace.enter(18066);
        excludedSns = new ArrayList<>();
        MethodTrace.exit(18066);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(18067);
        super.dispatchIntentData(intent);
        MethodTrace.exit(18067);
    }

    @Override
    public List<DeviceEntity> getDevices() {
        MethodTrace.enter(18068);
        List<DeviceEntity> tempList = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getALLDeviceList();
        List<DeviceEntity> list = new ArrayList<>();
        for (DeviceEntity entity : tempList) {
            if (entity.getDeviceType() == 6) {
                if (excludedSns.size() == 0) {
                    list.add(entity);
                } else {
                    boolean flag = false;
                    for (String sn : excludedSns) {
                        if (sn.equals(entity.getSN()))
                            flag = true;
                    }
                    if (!flag) {
                        list.add(entity);
                    }
                }
            }
        }
        MethodTrace.exit(18068);
        return list;
    }

}
