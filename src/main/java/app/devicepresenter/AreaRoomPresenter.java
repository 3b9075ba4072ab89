/*
 * Presenter contract for area rooms: load and refresh them, save one, remove one by name, and
 * return the current list.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface AreaRoomPresenter extends IBasePresenter {

    void loadRooms();

    void saveAreaRoom(AreaRoomBean areaRoomBean);

    void removeRoom(String areaRoomName);

    ArrayList<AreaRoomBean> getAreaRooms();

    void refreshRooms();
}
