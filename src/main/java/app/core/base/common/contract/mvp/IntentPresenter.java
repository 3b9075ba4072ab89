/*
 * Presenter contract that handles an incoming Intent and offers string-keyed item operations:
 * membership, availability and name checks, label lookup, renaming and list refresh. startDownload
 * and pauseDownload share one signature, a string plus two integers, and stopAll takes no
 * arguments. hasPermission pairs an integer with a string.
 */
package app.core.base.common.contract.mvp;

import android.content.Intent;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public abstract interface IntentPresenter extends IBasePresenter
{
  public abstract boolean containsItem(String paramString);

  public abstract void handleIntent(Intent paramIntent);

  public abstract boolean hasPermission(int paramInt, String paramString);

  public abstract boolean isAvailable(String paramString);

  public abstract boolean isValidName(String paramString);

  public abstract void pauseDownload(String paramString, int paramInt1, int paramInt2);

  public abstract String queryLabel(String paramString);

  public abstract void refreshList();

  public abstract void renameItem(String paramString1, String paramString2);

  public abstract void startDownload(String paramString, int paramInt1, int paramInt2);

  public abstract void stopAll();
}
