/*
 * View contract that receives a ListElement list to show and, separately, an integer position to
 * display.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public abstract interface ElementListView extends IBaseView
{
  public abstract void showElementList(List<ListElement> paramList);

  public abstract void showPosition(int paramInt);
}
