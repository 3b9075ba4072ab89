/*
 * Presenter with a single operation that saves a given DeviceEntity.
 */
package com.mm.android.devicemodule.devicemanager_base.contract;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface EntitySavePresenter extends IBasePresenter {
    void saveEntity(DeviceEntity deviceEntity);
}
