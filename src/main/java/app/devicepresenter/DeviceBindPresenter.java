/*
 * Presenter contract to bind a given DeviceEntity and to unbind, which takes no argument.
 */
package app.devicepresenter;

import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

public interface DeviceBindPresenter extends IBasePresenter {
    void bind(DeviceEntity curDevice);
    void unbind();
}
