/*
 * Presenter contract that normalizes a keyword string, selects an item by string, reloads and
 * clears history.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBasePresenter;

public abstract interface SearchPresenter extends IBasePresenter
{
  public abstract void clearHistory();

  public abstract String normalizeKeyword(String paramString);

  public abstract void reload();

  public abstract void selectItem(String paramString);
}
