/*
 * View contract with one callback that receives a ListElement list to show.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public abstract interface ElementView extends IBaseView
{
  public abstract void showElements(List<ListElement> paramList);
}
