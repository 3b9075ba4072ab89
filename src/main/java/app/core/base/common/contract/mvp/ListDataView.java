/*
 * View contract that shows either a list of string-to-string maps or a plain list of names.
 */
package app.core.base.common.contract.mvp;

import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;
import java.util.Map;

public abstract interface ListDataView extends IBaseView
{
  public abstract void showItemMaps(List<Map<String, String>> paramList);

  public abstract void showNames(List<String> paramList);
}
