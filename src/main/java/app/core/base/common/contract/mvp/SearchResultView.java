/*
 * View contract that signals the start of a search and receives a list of HelperSearchResultWrap
 * results to show.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.entity.HelperSearchResultWrap;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public abstract interface SearchResultView extends IBaseView
{
  public abstract void onSearchStart();

  public abstract void showSearchResults(List<HelperSearchResultWrap> paramList);
}
