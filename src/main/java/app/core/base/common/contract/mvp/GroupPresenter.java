/*
 * Presenter contract that exposes a Group, its integer id and its ChannelEntity2 items. It can
 * select groups by one integer or by an int array.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.base.mvp.entity.ChannelEntity2;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public abstract interface GroupPresenter extends IBasePresenter
{
  public abstract Group getGroup();

  public abstract int getGroupId();

  public abstract List<ChannelEntity2> getGroupItems();

  public abstract void selectGroup(int paramInt);

  public abstract void selectGroups(int[] paramArrayOfInt);
}
