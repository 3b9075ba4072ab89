/*
 * Exposes the device-add count kept in DeviceAddManager's shared device info to a counter view.
 * setCount writes the value and then fires deviceAddModeAction so listeners react. getCount only
 * reads the value back.
 */
package add.device.presenter;

import android.content.Context;

import com.mm.android.mobilecommon.mvp.BasePresenter;

import app.devicepresenter.CounterPresenter;
import app.devicepresenter.EmptyDetailView;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import diagnostics.MethodTrace;

/**
 * @function :设备展示和配置
 */

public class DeviceConfigPresenter<T extends EmptyDetailView> extends BasePresenter<T> implements CounterPresenter {

    public DeviceConfigPresenter(T view, Context context) {
        super(view);
    }

    @Override
    public int getCount() {
        MethodTrace.enter(32021);
        int num = DeviceAddManager.getDeviceInfo().getCount();
        MethodTrace.exit(32021);
        return num;
    }

    @Override
    public void setCount(int num) {
        MethodTrace.enter(32022);
        DeviceAddManager.getDeviceInfo().setCount(num);
        // Fired after the write, so listeners see the new count.
        new ActionEvent(ActionEvent.deviceAddModeAction).notifyEvent();
        MethodTrace.exit(32022);
    }
}
