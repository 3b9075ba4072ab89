/*
 * View contract with an empty-state callback and a callback that shows a text message.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBaseView;

public abstract interface ErrorView extends IBaseView
{
  public abstract void showEmpty();

  public abstract void showMessage(String paramString);
}
