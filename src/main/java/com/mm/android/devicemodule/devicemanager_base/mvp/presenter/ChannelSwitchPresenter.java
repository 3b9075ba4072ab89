/*
 * Reads and writes one on/off setting of a device channel through a ChannelStateModel, keeping the
 * view's switch in step. dispatchIntentData stores the serial number and channel number, then
 * queries the current state at once. setToggle later saves a new state. Query and save each keep
 * their own handler field, and each new request cancels and replaces the previous handler of the
 * same kind. Both handlers hide the wait dialog and then skip every view update once the view is
 * inactive.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.widget.Toast;

import app.ui.strings.StringIds;
import com.mm.android.devicemodule.devicemanager_base.contract.SwitchStateView;
import com.mm.android.devicemodule.devicemanager_base.contract.ToggleSwitchPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.ChannelStateModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceCredentialModel;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.mvp.BasePresenter;

public class ChannelSwitchPresenter<T extends SwitchStateView, F extends DeviceCredentialModel> extends BasePresenter<T> implements ToggleSwitchPresenter {
    /**
     * Constructed as a ChannelStateModel. The cast to F is unchecked.
     */
    protected F model;
    private Context context;
    private String deviceSN;
    private String channelNum;
    /**
     * The handler of the latest query and of the latest save. Each is replaced by the next request
     * of its kind.
     */
    private LCBusinessHandler queryHandler;
    private LCBusinessHandler setHandler;

    public ChannelSwitchPresenter(T mT, Context context) {
        super(mT);
        this.model = (F) new ChannelStateModel();
        this.context = context;
    }

    @Override
    public void setToggle(final boolean toggle) {
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // An earlier save's handler is cancelled and dropped before the new one is made, so the
        // view follows the newest toggle request.
        if (this.setHandler != null) {
            this.setHandler.cancle();
            this.setHandler = null;
        }
        this.setHandler = new LCBusinessHandler(this.context) {
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                // The dialog is hidden before this check so it never stays up. The switch and
                // toast updates are skipped for an inactive view.
                if (!mView.get().isViewActive()) {
                    return;
                }
                if (msg.what == 1) {
                    Boolean result = (Boolean) msg.obj;
                    // A false result reverts the switch to !toggle, as a failed request does.
                    if (result) {
                        mView.get().setSwitchState(toggle);
                    } else {
                        mView.get().setSwitchState(!toggle);
                        mView.get().showToastInfo(StringIds.mobile_common_bec_operate_fail);
                    }
                } else {
                    // Example: after setToggle(true), both a reply whose what is not 1 and a false
                    // result set the switch back to off and show the failure toast.
                    mView.get().setSwitchState(!toggle);
                    mView.get().showToastInfo(StringIds.mobile_common_bec_operate_fail);
                }
            }
        };
        // The model reports through setHandler. deviceSN and channelNum must already be set by
        // dispatchIntentData.
        this.model.saveDeviceConfig(this.deviceSN, this.channelNum, toggle, this.setHandler);
    }

    @Override
    public void dispatchIntentData(Intent data) {
        super.dispatchIntentData(data);
        if(data != null){
            this.deviceSN = data.getStringExtra("deviceSN");
            this.channelNum = data.getStringExtra("channelNum");
            // Querying here lets the switch show the device's state as soon as the screen gets its
            // intent.
            queryChannelState();
        }
    }

    public void queryChannelState() {
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        // Unlike the save path, this also clears messages already queued on the old handler, so a
        // stale query reply is not delivered.
        if (this.queryHandler != null) {
            this.queryHandler.cancle();
            this.queryHandler.removeCallbacksAndMessages(null);
            this.queryHandler = null;
        }
        this.queryHandler = new LCBusinessHandler(context) {
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                if (!mView.get().isViewActive()) {
                    return;
                }
                if (1 == msg.what) {
                    // Unboxes msg.obj, so a what of 1 must carry a non-null Boolean.
                    boolean switchState = (boolean)msg.obj;
                    mView.get().setSwitchState(switchState);
                } else {
                    // A failed query leaves the switch as it was and only reports that the
                    // configuration could not be read.
                    mView.get().showToastInfo(StringIds.common_msg_get_cfg_failed, Toast.LENGTH_SHORT);
                }
            }
        };
        this.model.loadDeviceConfig(this.deviceSN, this.channelNum, this.queryHandler);
    }
}
