package app.main.module.deviceadd.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

import java.util.ArrayList;

/** Presenter of the area/room choice while a device is added. */
public interface AreaRoomPresenter {
    void saveAreaRoom(AreaRoomBean area);

    ArrayList<AreaRoomBean> getAreaRooms();

    void loadRooms();

    void removeRoom(String areaRoomName);

    void refreshRooms();
}
