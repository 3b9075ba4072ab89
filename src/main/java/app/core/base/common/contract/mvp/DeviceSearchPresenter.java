/*
 * Presenter contract that maps one search string to DeviceListBean results; the signature fixes
 * the return type to ArrayList.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.entity.cloud.DeviceListBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public abstract interface DeviceSearchPresenter extends IBasePresenter
{
  public abstract ArrayList<DeviceListBean> searchDevices(String paramString);
}
