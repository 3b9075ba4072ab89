/*
 * Declares a presenter for a device detail screen. It can reset the detail, return or show a
 * DeviceEntity, save every edit at once, and return an ArcUserBean.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.arc.mode.AuthorityStatusBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface DeviceDetailPresenter extends IBasePresenter {
    void resetDetail();

    DeviceEntity getDeviceEntity();

    void showDeviceDetail(DeviceEntity deviceEntity);

    /**
     * Carries the whole edit in one call: the entity, the user name, password, anti code and note
     * strings, and three lists of authority statuses, area rooms and cards.
     */
    void saveDeviceDetail(DeviceEntity deviceEntity,
                          String userName,
                          String userPwd,
                          String antiCode,
                          String userNote,
                          List<AuthorityStatusBean> authorityStatusBeanList,
                          List<AreaRoomBean> areaRoomBeanList,
                          List<ArcCardBean> arcCardBeanList);

    /**
     * Returns the user bean, separately from the DeviceEntity that getDeviceEntity returns.
     */
    ArcUserBean getUserBean();
}
