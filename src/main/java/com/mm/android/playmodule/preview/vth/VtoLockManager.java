/*
 * Data source that lists the locks of a VTO reached by IP and ticket, and opens one lock by id.
 */
package com.mm.android.playmodule.preview.vth;

import app.play.download.PreviewWindowDataSource;

import com.mm.android.mobilecommon.entity.device.VTOLock;

import java.util.List;

public interface VtoLockManager extends PreviewWindowDataSource{
    List<VTOLock> getLockList(int index, String ip, String ticket, String passWord);

    boolean openLock(String ip, int port, String userName, int id, String ticket);
}
