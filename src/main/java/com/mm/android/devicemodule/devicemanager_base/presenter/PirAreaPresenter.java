/*
 * Loads and saves a device's PIR detection area for channel 0 through DeviceInterfaceManager, and
 * forwards seek bar events to a SeekBarView. Each load or save first shows a progress dialog. The
 * matching subscriber field then hides the dialog, and either updates the checked cells or shows a
 * toast holding the result code. Success is code 20000, and errors are reported with code 0.
 */
package com.mm.android.devicemodule.devicemanager_base.presenter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.SeekBar;

import diagnostics.MethodTrace;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_base.contract2.SeekBarView;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.buss.door.DeviceInterfaceManager;

import rx.Subscriber;
import rx.observers.Subscribers;

/**
 * <p>PIR区域Presenter</p>
 */
public class PirAreaPresenter implements SeekBar.OnSeekBarChangeListener {

    private SeekBarView view;

    private DeviceEntity deviceEntity;
    /**
     * Created once in the constructor and shared by every load and save.
     */
    private DeviceInterfaceManager interfaceManager;

    public PirAreaPresenter(Context context, SeekBarView view, DeviceEntity deviceEntity) {
        MethodTrace.begin(79855);
        this.view = view;
        this.deviceEntity = deviceEntity;
        interfaceManager = new DeviceInterfaceManager();
        MethodTrace.end(79855);
    }

    public void loadAreaInfo() {
        MethodTrace.begin(79863);
        view.showProgressDialog();
        // The dialog is hidden in onNext or onError of areaSubscriber, which each call reaches
        // through a fresh wrapper.
        interfaceManager.getPirArea(deviceEntity, 0, Subscribers.from(areaSubscriber));
        MethodTrace.end(79863);
    }

    public void saveAreaInfo(SparseBooleanArray array, int opacity) {
        MethodTrace.begin(79862);
        // Sends the checked-cell array and opacity for channel 0; saveSubscriber hides the dialog
        // and reports the outcome.
        view.showProgressDialog();
        interfaceManager.setPirArea(deviceEntity, 0, array, opacity, Subscribers.from(saveSubscriber));
        MethodTrace.end(79862);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MethodTrace.begin(79857);
        view.onProgressChanged(seekBar, progress, fromUser);
        MethodTrace.end(79857);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        MethodTrace.begin(79858);
        view.onStartTrackingTouch(seekBar);
        MethodTrace.end(79858);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MethodTrace.begin(79860);
        view.onStopTrackingTouch(seekBar);
        MethodTrace.end(79860);
    }

    /**
     * Field initializers run before the constructor body, so both subscribers exist before
     * loadAreaInfo or saveAreaInfo can be called. On 20000 the view receives the cell states and
     * radius; any other code is shown in a failure toast.
     */
    Subscriber<PIRAreaInfo> areaSubscriber = new Subscriber<PIRAreaInfo>() {

        @Override
        public void onNext(PIRAreaInfo info) {
            MethodTrace.begin(72232);
            view.hideProgressDialog();

            int result = info.getResult();
            if (result == 20000) {
                view.updateChecked(info.getBoolArray(), info.getRadius());
            } else {
                view.showToast(StringIds.common_msg_get_cfg_failed, result);
            }
            MethodTrace.end(72232);
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // There is no device result code on an exception, so 0 is shown in the toast.
            view.hideProgressDialog();
            view.showToast(StringIds.common_msg_get_cfg_failed, 0);
        }
    };

    Subscriber<Integer> saveSubscriber = new Subscriber<Integer>() {

        @Override
        public void onNext(Integer result) {
            MethodTrace.begin(52085);
            view.hideProgressDialog();

            // On success a toast is shown and the view is switched to its empty state; any other
            // code shows the failure toast with that code.
            if (result.intValue() == 20000) {
                view.showToast(StringIds.common_msg_save_cfg_success, result);
                view.showEmptyState();
            } else {
                view.showToast(StringIds.common_msg_save_cfg_failed, result);
            }
            MethodTrace.end(52085);
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            view.hideProgressDialog();
            view.showToast(StringIds.common_msg_save_cfg_failed, 0);
        }
    };
}
