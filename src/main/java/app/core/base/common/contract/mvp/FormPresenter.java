/*
 * Presenter contract whose single method submits three strings together.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public abstract interface FormPresenter extends IBasePresenter
{
  public abstract void submitCredentials(String paramString1, String paramString2, String paramString3);
}
