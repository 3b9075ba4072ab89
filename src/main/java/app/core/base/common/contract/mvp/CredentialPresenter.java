/*
 * Presenter contract whose single method, updateCredentials, takes two strings.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public abstract interface CredentialPresenter extends IBasePresenter
{
  public abstract void updateCredentials(String paramString1, String paramString2);
}
