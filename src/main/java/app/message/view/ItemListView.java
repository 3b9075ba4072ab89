/*
 * View contract for an item list: tips, hints, a permission name and code, single items, hiding
 * items and a selection result.
 */
package app.message.view;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface ItemListView extends IBaseView {

    void showTip(String tip);

    void showPermissionName(String name);

    void showItem(int id, String detail);

    void hideItems();

    void showPermissionCode(int code);

    void showItemResult(int which, String name);

    void showHint(String result);

}
