/*
 * Loads and saves a device's PIR detection area through DeviceInterfaceManager, and relays seek
 * bar events unchanged to the view. Each request first shows a progress dialog, and the RxJava
 * subscriber for that request hides it when the result or an error arrives. A loaded result with
 * code 20000 restores the selection grid and radius on the view. Any other code shows the failure
 * toast with that code. A save with 20000 shows the success toast and clears the selection. Each
 * load or save call replaces the matching subscriber field, so every request has its own
 * subscriber.
 */
package c.h.a.a.c.devicetime;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.widget.SeekBar;

import app.core.base.common.contract.mvp.SelectionView;
import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.PIRAreaInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.buss.door.DeviceInterfaceManager;

import rx.Subscriber;

public class PirAreaPresenter implements SeekBar.OnSeekBarChangeListener {

    private DeviceEntity device;
    private SelectionView view;
    private DeviceInterfaceManager manager;
    /**
     * A new subscriber instance of each kind is created for every load and every save call of
     * this presenter.
     */
    Subscriber<PIRAreaInfo> areaSubscriber = new AreaSubscriber();
    Subscriber<Integer> saveSubscriber = new SaveSubscriber();

    public PirAreaPresenter(Context context, SelectionView view, DeviceEntity device) {
        MethodTrace.enter(270);
        this.view = view;
        this.device = device;
        this.manager = new DeviceInterfaceManager();
        MethodTrace.exit(270);
    }

    public void loadPirAreas() {
        MethodTrace.enter(275);
        view.showProgressDialog();
        areaSubscriber = new AreaSubscriber();
        // Load and save both pass 0 as the second argument, so they address the same target;
        // change them together.
        manager.getPirArea(device, 0, areaSubscriber);
        MethodTrace.exit(275);
    }

    public void savePirAreas(SparseBooleanArray array, int value) {
        MethodTrace.enter(274);
        view.showProgressDialog();
        saveSubscriber = new SaveSubscriber();
        // The array and value are handed over unchanged. The progress dialog shown above is
        // dismissed only by SaveSubscriber's onNext or onError, never here.
        manager.setPirArea(device, 0, array, value, saveSubscriber);
        MethodTrace.exit(274);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MethodTrace.enter(271);
        view.onProgressChanged(seekBar, progress, fromUser);
        MethodTrace.exit(271);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        MethodTrace.enter(272);
        view.onStartTrackingTouch(seekBar);
        MethodTrace.exit(272);

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MethodTrace.enter(273);
        view.onStopTrackingTouch(seekBar);
        MethodTrace.exit(273);

    }

    class AreaSubscriber extends Subscriber<PIRAreaInfo> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.hideProgressDialog();
            // A thrown error carries no result code, so 0 is passed where onNext would pass the
            // device's code.
            view.showToast(R.string.common_msg_get_cfg_failed, 0);
        }

        @Override
        public void onNext(PIRAreaInfo info) {
            MethodTrace.enter(267);
            handleAreaResult(info);
            MethodTrace.exit(267);
        }

        public void handleAreaResult(PIRAreaInfo info) {
            MethodTrace.enter(266);
            view.hideProgressDialog();
            int result = info.getResult();
            // 20000 is the success code here and in the save path; any other value is shown to the
            // user as the reason for the failure.
            if (result == 20000) {
                view.restoreSelection(info.getBoolArray(), info.getRadius());
            } else {
                view.showToast(R.string.common_msg_get_cfg_failed, result);
            }
            MethodTrace.exit(266);
        }
    }

    class SaveSubscriber extends Subscriber<Integer> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.hideProgressDialog();
            view.showToast(R.string.common_msg_save_cfg_failed, 0);
        }

        @Override
        public void onNext(Integer code) {
            MethodTrace.enter(269);
            handleSaveResult(code);
            MethodTrace.exit(269);
        }

        public void handleSaveResult(Integer code) {
            MethodTrace.enter(268);
            view.hideProgressDialog();
            // intValue() unboxes the code, so a null code would throw here, before the
            // dialog-hidden state is reported.
            if (code.intValue() == 20000) {
                view.showToast(R.string.common_msg_save_cfg_success, code);
                // The selection is cleared only after a successful save; a failed save keeps it so
                // the user can retry.
                view.clearSelection();
            } else {
                view.showToast(R.string.common_msg_save_cfg_failed, code);
            }
            MethodTrace.exit(268);
        }
    }
}
