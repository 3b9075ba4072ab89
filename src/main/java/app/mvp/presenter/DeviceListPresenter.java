/*
 * Builds a cached list of device entries and hands it out through loadDeviceList. Each entry pairs
 * a device from the cloud repository with that device's channels. dispatchIntentData and
 * dispatchBundleData run the same scan whatever the intent or bundle holds, so the list stays
 * empty until one of them is called. The list lives as long as the presenter and only grows; a
 * repeated dispatch adds only entries that are not already contained.
 */
package app.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;

import app.core.base.common.contract.mvp.AlarmView;
import app.core.base.common.contract.mvp.DevicePresenter;
import com.mm.android.base.mvp.model.CloudRepository;
import com.mm.android.base.mvp.model.CloudRepositoryImpl;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceListBean;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPresenter <T extends AlarmView, F extends CloudRepository> extends BasePresenter<T>
        implements DevicePresenter {
    /**
     * loadDeviceList returns this list by reference, so callers see later additions, and their own
     * changes alter the presenter's cache.
     */
    private List<DeviceListBean> mDeviceListBeans;
    protected F model;

    public DeviceListPresenter(T view) {
        super(view);
        MethodTrace.B(351);
        // Created before initModel so the list exists even if a subclass's initModel triggers a
        // load.
        mDeviceListBeans = new ArrayList<>();
        initModel();
        MethodTrace.F(351);
    }

    @Override
    public List<DeviceListBean> loadDeviceList() {
        return mDeviceListBeans;
    }

    protected void initModel() {
        MethodTrace.B(354);
        model = (F) new CloudRepositoryImpl();
        MethodTrace.F(354);
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.B(358);
        super.dispatchIntentData(intent);
        if (null != intent){
            String device = intent.getStringExtra("module");
        }
        List<DeviceEntity> deviceEntityList = model.getDevices();
        for (int i=0;i<deviceEntityList.size();i++){
            // Only devices whose platform value is above 1 get an entry. For platforms 0, 1, 2 and
            // 3, only the devices with 2 and 3 are added.
            if (deviceEntityList.get(i).getDevPlatform() > 1){
                DeviceListBean deviceListBean = new DeviceListBean();
                deviceListBean.setDeviceEntity(deviceEntityList.get(i));
                deviceListBean.setChannelEntities(model.getChannels(deviceEntityList.get(i).getSN()));
                // contains relies on DeviceListBean.equals to skip an entry that an earlier
                // dispatch already cached.
                if (!mDeviceListBeans.contains(deviceListBean)){
                    mDeviceListBeans.add(deviceListBean);
                }
            }
        }
        MethodTrace.F(358);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.B(362);
        super.dispatchBundleData(bundle);
        if (null != bundle){
            String device = bundle.getString("module");
        }
        // Runs whether or not bundle is null. getDevices is called on every dispatch, and
        // getChannels once for each qualifying device.
        List<DeviceEntity> deviceEntityList = model.getDevices();
            for(int i=0;i<deviceEntityList.size();i++){
                if (deviceEntityList.get(i).getDevPlatform() > 1) {
                    DeviceListBean deviceListBean = new DeviceListBean();
                    deviceListBean.setDeviceEntity(deviceEntityList.get(i));
                    deviceListBean.setChannelEntities(model.getChannels(deviceEntityList.get(i).getSN()));
                    if (!mDeviceListBeans.contains(deviceListBean)) {
                        mDeviceListBeans.add(deviceListBean);
                    }
                }
            }
        MethodTrace.F(362);
    }
}
