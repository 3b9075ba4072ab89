/*
 * Presenter contract for adding and deleting an area room, each passed as an AreaRoomBean.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface RoomEditPresenter extends IBasePresenter {

    void addRoom(AreaRoomBean areaRoom);

    void deleteRoom(AreaRoomBean areaRoom);

}
