/*
 * Presenter that updates, formats and names device disks using NetSDK disk state structures.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.company.NetSDK.NET_DEV_DISKSTATE;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DiskPresenter extends IBasePresenter {
    /**
     * The int argument is passed with each disk state, so updates for different disks can be told
     * apart.
     */
    void updateDiskState(int i, Device device, NET_DEV_DISKSTATE disk_dev_diskstate);
    void formatDisk(Device device, String diskType, String diskName);
    void setDiskName(String diskType, int diskIndex);
}
