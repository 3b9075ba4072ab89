/*
 * Presenter contract whose only method, loadDeviceList, returns a list of DeviceListBean entries.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.entity.cloud.DeviceListBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public abstract interface DevicePresenter extends IBasePresenter
{
  public abstract List<DeviceListBean> loadDeviceList();
}
