/*
 * Presenter contract with a single loadData trigger that takes no arguments.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public abstract interface DataPresenter extends IBasePresenter
{
  public abstract void loadData();
}
