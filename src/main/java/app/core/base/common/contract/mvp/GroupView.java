/*
 * View contract that receives a group's ChannelEntity2 items to display.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.base.mvp.entity.ChannelEntity2;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public abstract interface GroupView extends IBaseView
{
  public abstract void showGroupItems(List<ChannelEntity2> paramList);
}
