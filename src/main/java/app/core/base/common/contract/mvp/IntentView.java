/*
 * View contract that hides the keyboard, shows an empty state or shows a given Intent.
 */
package app.core.base.common.contract.mvp;

import android.content.Intent;

import com.mm.android.mobilecommon.mvp.IBaseView;

public abstract interface IntentView extends IBaseView
{
  public abstract void hideKeyboard();

  public abstract void showEmptyState();

  public abstract void showIntent(Intent paramIntent);
}
