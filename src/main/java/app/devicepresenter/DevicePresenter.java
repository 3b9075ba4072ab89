/*
 * Presenter contract over an indexed device list: load, select by position, validate, submit, and
 * read the current index and DeviceEntity.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DevicePresenter extends IBasePresenter {
    void submit();
    void select(int currPosition);
    void load();
    boolean isValid();
    int getIndex();
    DeviceEntity getDevice();
}
