/*
 * Presenter contract with a single call that hands the presenter a DeviceEntity.
 */
package playerviews;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceDeleteContract extends IBasePresenter {

    /**
     * load Device Data
     *
     * @param deviceEntity
     */
    void loadDeviceEntity(DeviceEntity deviceEntity);
}
