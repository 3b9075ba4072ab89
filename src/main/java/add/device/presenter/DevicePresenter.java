/*
 * Binds a blank view and, as its only work, constructs a DeviceAddManager without keeping the
 * instance, so whatever that creation sets up happens in its constructor.
 */
package add.device.presenter;

import android.content.Context;

import app.devicepresenter.BlankView;

import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.mvp.IBasePresenter;

import app.device.add.DeviceAddManager;
import diagnostics.MethodTrace;

/**
 * @function :设备展示和配置
 */

public class DevicePresenter<T extends BlankView, M extends DeviceAddManager> extends BasePresenter<T> implements IBasePresenter {

    public DevicePresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(31862);
        new DeviceAddManager();
        MethodTrace.exit(31862);
    }


}
