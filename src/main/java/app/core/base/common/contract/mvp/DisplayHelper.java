/*
 * Display contract for dismissing, refreshing and showing dialogs or messages, with two string
 * getters; showDialog needs an Android Context.
 */
package app.core.base.common.contract.mvp;

import android.content.Context;

public abstract interface DisplayHelper
{
  public abstract void dismiss();

  public abstract String getSubtitle();

  public abstract String getFromTime();

  public abstract void refresh();

  public abstract void showDialog(Context paramContext, int paramInt);

  public abstract void showMessage(String paramString, int paramInt);
}
