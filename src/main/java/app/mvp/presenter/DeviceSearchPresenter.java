/*
 * Builds a fresh list of device entries from the cloud data source on each searchDevices call and
 * returns it, so nothing is cached between calls. A device is included only when its platform
 * value is above 1, its name is neither null nor empty, and the data source returns non-null
 * channels for its serial number.
 */
package app.mvp.presenter;

import com.mm.android.base.mvp.model.CloudDataSource;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceListBean;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import app.core.base.common.contract.mvp.ConfigView;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceSearchPresenter <T extends ConfigView, F extends CloudDataSource> extends BasePresenter<T>
        implements app.core.base.common.contract.mvp.DeviceSearchPresenter {

        protected F model;

        public DeviceSearchPresenter(T view) {
            super(view);
            MethodTrace.B(350);
            initModel();
            MethodTrace.F(350);
        }

        private void initModel() {
            MethodTrace.B(353);
            // initModel is private here, so subclasses cannot replace the data source. The cast to
            // F is unchecked.
            model = (F) new CloudDataSource();
            MethodTrace.F(353);
        }

        @Override
        public ArrayList<DeviceListBean> searchDevices(String keyword) {
            MethodTrace.B(359);
            List<DeviceEntity> deviceEntityList = model.getAllDevices();
            ArrayList<DeviceListBean> mDeviceListBeans = new ArrayList<>();
            for (int i = 0; i < deviceEntityList.size(); i++) {
                if(deviceEntityList.get(i).getDevPlatform() > 1) {
                    // The null test comes first, so equals is never called on a null name. An
                    // empty name is skipped in the same way as null.
                    if(deviceEntityList.get(i).getDeviceName() != null && !deviceEntityList.get(i).getDeviceName().equals("")){
                        DeviceListBean deviceListBean1 = new DeviceListBean();
                        deviceListBean1.setDeviceEntity(deviceEntityList.get(i));
                        deviceListBean1.setChannelEntities(model.getChannels(deviceEntityList.get(i).getSN()));
                        // An entry with null channels is dropped; an empty channel list still
                        // passes this test.
                        if(!mDeviceListBeans.contains(deviceListBean1) && null != deviceListBean1.getChannelEntities()){
                            mDeviceListBeans.add(deviceListBean1);
                        }
                    }
                }
            }
            // Logs only the number of results, under the "blue" tag.
            LogHelper.d("blue", "getDeviceListBeans = " + mDeviceListBeans.size(),
                    null);
            MethodTrace.F(359);
            return mDeviceListBeans;
        }
}
