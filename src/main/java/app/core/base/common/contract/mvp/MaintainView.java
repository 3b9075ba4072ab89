/*
 * View contract that shows a MaintainServiceInfo list or, alternatively, a retry state.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.entity.MaintainServiceInfo;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public abstract interface MaintainView extends IBaseView
{
  public abstract void showRetry();

  public abstract void showServices(List<MaintainServiceInfo> paramList);
}
