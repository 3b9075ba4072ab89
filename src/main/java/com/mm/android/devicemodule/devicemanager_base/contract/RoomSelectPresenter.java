/*
 * Presenter for selecting rooms: setters for keyword, mode, enabled flag, range, room list and
 * selected indexes, with getters for title, state, lists, counts and position. Default methods map
 * a second set of names onto these members, so an implementation only writes the abstract methods
 * and callers may use either name.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.ArrayList;

public interface RoomSelectPresenter extends IBasePresenter {
    void setKeyword(String keyword);
    void setMode(int mode);
    void setEnabled(boolean enabled);
    /**
     * Takes four ints at once (min and max values, a start position and a count), so all four are
     * supplied together, never one by one.
     */
    void setRange(int minValue, int maxValue, int startPosition, int count);
    void setRoomList(ArrayList<AreaRoomBean> list);
    void setSelectedIndexList(ArrayList<Integer> list);
    String getTitle();
    int getState();
    ArrayList<Integer> getSelectedIndexList();
    ArrayList<AreaRoomBean> getRoomList();
    int getRoomCount();
    int getSelectedCount();
    int getPosition();

    // Names ArcTimeDefenceAddActivity calls, joined to the members above.

    default void setSelectable(boolean selectable) { setEnabled(selectable); }

    /**
     * Forwards the list unchanged to setSelectedIndexList, so ids given here are stored and read
     * back through the index-list members.
     */
    default void setSelectedIds(ArrayList<Integer> ids) { setSelectedIndexList(ids); }

    /**
     * Forwards to setRoomList, so overriding setRoomList also changes what this method does.
     */
    default void setRooms(ArrayList<AreaRoomBean> rooms) { setRoomList(rooms); }

    /**
     * Returns whatever getRoomList returns, with no copy made here.
     */
    default ArrayList<AreaRoomBean> getRooms() { return getRoomList(); }

    /**
     * Returns getSelectedIndexList's result as is, making it the read side of setSelectedIds.
     */
    default ArrayList<Integer> getSelectedIds() { return getSelectedIndexList(); }
}
