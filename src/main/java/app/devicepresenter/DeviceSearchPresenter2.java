/*
 * Presenter contract for device search: start and stop a search, and pick one DeviceSearchInfo
 * result.
 */
package app.devicepresenter;

import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceSearchPresenter2 extends IBasePresenter {

    void startSearch();

    void stopSearch();

    void selectDevice(DeviceSearchInfo item);
}
