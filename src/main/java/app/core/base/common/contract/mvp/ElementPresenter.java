/*
 * Presenter contract that holds a ListElement list through getElements and setElements and exposes
 * a Group. filterElements returns a list derived from an input list and an integer.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public abstract interface ElementPresenter extends IBasePresenter
{
  public abstract List<ListElement> filterElements(List<ListElement> paramList, int paramInt);

  public abstract Group getGroup();

  public abstract List<ListElement> getElements();

  public abstract void setElements(List<ListElement> paramList);
}
