/*
 * Presenter contract holding a tab index that getTabIndex reads and setTabIndex writes.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public abstract interface TabPresenter extends IBasePresenter
{
  public abstract int getTabIndex();

  public abstract void setTabIndex(int paramInt);
}
