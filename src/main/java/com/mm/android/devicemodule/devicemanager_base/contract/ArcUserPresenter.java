/*
 * Declares the presenter for managing users on a device: adding, editing, deleting, binding and
 * unbinding them, and loading the current card, device and user. Its two default getters only
 * forward to loadUserDevice and currentUser, so screens can read them as properties.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import java.util.List;

public interface ArcUserPresenter extends IBasePresenter {
    void deleteUser(DeviceEntity deviceEntity);

    void bindUser(DeviceEntity deviceEntity, ArcUserBean arcUserBean);

    void editUser(ArcUserBean arcUserBean);

    ArcCardBean loadCard();

    /**
     * Backs the default getDevice, so an implementation's result here is exactly what getDevice
     * callers receive.
     */
    DeviceEntity loadUserDevice();

    void addUser(DeviceEntity deviceEntity, String name, List<String> list, String code);

    void unbindUser(DeviceEntity deviceEntity, ArcUserBean arcUserBean);

    /**
     * Backs the default getArcUserBean in the same way, so both names always return the same
     * object.
     */
    ArcUserBean currentUser();

    boolean isAdmin();

    // Names the card screens (ArcAddNewCardActivity, ArcAddCardConfirmActivity) read as properties.

    /** The alarm hub the user belongs to. */
    default DeviceEntity getDevice() { return loadUserDevice(); }

    /** The user being edited. */
    default ArcUserBean getArcUserBean() { return currentUser(); }
}
