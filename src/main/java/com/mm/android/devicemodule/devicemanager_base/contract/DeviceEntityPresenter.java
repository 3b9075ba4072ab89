/*
 * Presenter that saves a DeviceEntity together with its title, address, password, authority
 * statuses and selected rooms, and returns the entity it holds.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface DeviceEntityPresenter extends IBasePresenter {

    /**
     * Every field to save is passed in this one call rather than set beforehand, so a save needs
     * no earlier setter calls on this interface.
     */
    void saveDeviceEntity(DeviceEntity deviceEntity, String title, String address, String password, List<AuthorityStatusBean> submitData, List<AreaRoomBean> selectedRoomList);

    DeviceEntity getDeviceEntity();

}
