/*
 * Drives a screen where the user picks a list of names and, optionally, a ringtone index, then
 * saves them to the device taken from the launching intent. dispatchIntentData supplies the
 * device, and handleResult takes the two picks back from child screens (request codes 9 and 99),
 * enabling the confirm control when either pick is set. retry starts the save: saveWifiList sends
 * the names, and on success saveRingIndex sends the index through disconnectWlan if one was
 * chosen. Each model call is asynchronous and reports through a Handler whose what field decides
 * success.
 */
package add.device.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import diagnostics.MethodTrace;
import app.resources.strings.StringResources;
import app.devicepresenter.DeviceSearchPresenter;
import app.devicepresenter.TipView;
import app.device.add.DeviceAddManager;
import app.device.add.DeviceService;

import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * dispatchIntentData must run with an intent carrying a device before onSelect or either save
 * method, because all three read device.getSN().
 */
public class DeviceRingPresenter<T extends TipView, S extends DeviceService> extends BasePresenter<T> implements DeviceSearchPresenter {
    protected S model;
    private DeviceEntity device;
    private Context context;
    private ArrayList<String> selectedRings;
    /**
     * -1 means no ringtone chosen; handleResult sets it from request 99 and saveSelectedRings
     * checks it to decide whether to chain saveRingIndex.
     */
    private int ringIndex = -1;

    public DeviceRingPresenter(T view, Context context) {
        super(view);
        MethodTrace.begin(30204);
        this.context = context;
        // Unchecked cast: whatever S is bound to, the field always holds a DeviceAddManager.
        this.model = (S) new DeviceAddManager();
        selectedRings = new ArrayList<>();
        MethodTrace.end(30204);
    }

    @Override
    public void onRemove(int position) {

    }

    @Override
    public void onSelect(int position) {
        MethodTrace.begin(30209);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // A Handler built without a Looper binds to the calling thread's looper, so onSelect has
        // to be called from a looper thread such as the main thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(29759);
                // The dialog is hidden before the activity check so it is cleared even when no
                // toast follows.
                mView.get().hideProgressDialog();
                if (!mView.get().isViewActive()) {
                    MethodTrace.end(29759);
                    return;
                }
                // what 1 carries a Boolean in obj, and only true gives a toast, so false ends
                // silently; any other what is an error whose code in arg1 is mapped to a message.
                if (msg.what == 1) {
                    if ((Boolean) msg.obj) {
                        mView.get().showToastInfo(StringResources.common_msg_save_cfg_success);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTipInt(msg.arg1));
                }
                MethodTrace.end(29759);
            }
        };
        model.connectWlan(device.getSN(), position, handler);
        MethodTrace.end(30209);
    }

    @Override
    public void stopSearch() {
        MethodTrace.begin(30206);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        // Not cancelable, so only the two buttons close it: confirm calls showLoading and cancel
        // dismisses.
        builder.setCancelable(false);
        builder.setMessage(StringResources.add_device_ds_exit);
        builder.setPositiveButton(StringResources.device_add_exit_confirm,
                new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(24132);
                        mView.get().showLoading();
                        MethodTrace.end(24132);
                    }
                }).setNegativeButton(StringResources.common_cancel,
                new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(23077);
                        dialog.dismiss();
                        MethodTrace.end(23077);
                    }
                }).show();
        MethodTrace.end(30206);
    }

    @Override
    public ArrayList<String> getNames() {
        // Returns the field itself rather than a copy; handleResult replaces the whole list when a
        // pick comes back.
        return selectedRings;
    }

    @Override
    public DeviceEntity getDevice() {
        return device;
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.begin(30205);
        super.dispatchIntentData(intent);
        if (intent != null) {
            // A null intent leaves device as it was.
            device = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
        }
        MethodTrace.end(30205);
    }

    public void saveSelectedRings() {
        MethodTrace.begin(30210);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(18295);
                mView.get().hideProgressDialog();
                // 20000 counts as success. With an index chosen, say 2, the success toast is left
                // to saveRingIndex so the user sees one message after both steps; any other code
                // ends the save and the index is never sent.
                if (msg.what == 20000) {
                    // a chosen ringtone is saved after the selected rings
                    if (ringIndex != -1){
                        saveRingIndex();
                    }else{
                        mView.get().showToastInfo(StringResources.common_msg_save_cfg_success, 20000);
                        mView.get().showLoading();
                    }
                } else {
                    mView.get().showToastInfo(StringResources.common_msg_save_cfg_failed, 0);
                }
                MethodTrace.end(18295);
            }

        };
        model.saveWifiList(device.getSN(), selectedRings, handler);
        MethodTrace.end(30210);
    }

    public void saveRingIndex(){
        MethodTrace.begin(30211);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.begin(30180);
                mView.get().hideProgressDialog();
                if (msg.what == 20000) {
                    mView.get().showToastInfo(StringResources.common_msg_save_cfg_success, 20000);
                    mView.get().showLoading();
                } else {
                    mView.get().showToastInfo(StringResources.common_msg_save_cfg_failed, 0);
                }
                MethodTrace.end(30180);
            }

        };
        // Second step of the save, sending ringIndex through disconnectWlan; its result handling
        // mirrors saveSelectedRings.
        model.disconnectWlan(device.getSN(), ringIndex, handler);
        MethodTrace.end(30211);
    }

    @Override
    public void retry() {
        MethodTrace.begin(30208);
        // Only a non-empty name list starts a save; a chosen index with an empty or null list just
        // shows the please-select toast.
        if (selectedRings != null && selectedRings.size() > 0) {
            saveSelectedRings();
        } else {
            mView.get().showToastInfo(StringResources.add_device_about_ds_please_select, 0);
        }
        MethodTrace.end(30208);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.begin(30207);
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            // For example, three names come back and the label shows "3"; a null or empty list
            // shows the please-select text instead.
            selectedRings = (ArrayList<String>) data.getSerializableExtra("selectedRings");
            if (selectedRings != null && selectedRings.size() > 0) {
                mView.get().showSelectedRings(String.valueOf(selectedRings.size()));
            } else {
                mView.get().showSelectedRings(context.getString(StringResources.add_device_please_select));
            }
            // Either pick alone is enough to enable the control, so the same check runs after both
            // request codes.
            if ((selectedRings != null && selectedRings.size() > 0) || ringIndex != -1){
                mView.get().setEnabled(true);
            }else{
                mView.get().setEnabled(false);
            }
        }
        if (requestCode == 99 && resultCode == Activity.RESULT_OK){
            // A missing extra yields -1, which resets the label; indexes 0 to 2 map to the three
            // labels, and any other value leaves the label unchanged but still enables the
            // control.
            ringIndex = data.getIntExtra("index", -1);
            if (ringIndex != -1){
                switch (ringIndex){
                    case 0:
                        mView.get().showRingtone("Ringtone 1");
                        break;
                    case 1:
                        mView.get().showRingtone("Ringtone 2");
                        break;
                    case 2:
                        mView.get().showRingtone("Ringtone 3");
                        break;
                }
            }else {
                mView.get().showRingtone(context.getString(StringResources.add_device_please_select));
            }
            if ((selectedRings != null && selectedRings.size() > 0) || ringIndex != -1){
                mView.get().setEnabled(true);
            }else{
                mView.get().setEnabled(false);
            }
        }
        MethodTrace.end(30207);
    }
}
