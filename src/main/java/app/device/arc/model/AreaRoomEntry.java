/*
 * Pairs an AreaRoomBean with an integer index supplied by the caller; both are set once in the
 * constructor and only read afterwards.
 */
package app.device.arc.model;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;

public class AreaRoomEntry {
    private AreaRoomBean room;
    private int index;

    public AreaRoomEntry(AreaRoomBean room, int index) {
        this.room = room;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public AreaRoomBean getRoom() {
        return room;
    }
}
