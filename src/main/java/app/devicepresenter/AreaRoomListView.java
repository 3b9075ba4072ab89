/*
 * View contract for a screen that displays a given list of area rooms.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBaseView;

import java.util.List;

public interface AreaRoomListView extends IBaseView{
    void showRooms(List<AreaRoomBean> areaRooms);

}
