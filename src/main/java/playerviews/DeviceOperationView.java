/*
 * View contract with a single onDeviceListLoaded callback.
 */
package playerviews;

import com.mm.android.mobilecommon.mvp.IBaseView;

public interface DeviceOperationView extends IBaseView {
    void onDeviceListLoaded();
}
