/*
 * Drives the device-initialization step that sets up cloud access. setFlags shows a wait dialog
 * and starts an InitDevAccessTask with the MAC from dispatchBundleData, the fixed user name
 * "admin" and the password from the shared DeviceAddManager device info. The task reports back
 * through onComplete, which closes the dialog. close asks the user to confirm leaving, and then,
 * like onComplete, picks showRefresh or hideLoading from the shared connected flag. handle copies
 * the serial and password into the model only when a password is stored. dispatchBundleData has to
 * run before setFlags, or the task is handed a null MAC.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.devicepresenter.ClosePresenter;
import app.devicepresenter.RefreshView;
import app.device.add.DeviceAddManager;
import app.resources.strings.StringResources;
import device.netsdk.task.InitDevAccessTask;
import device.netsdk.task.ResultCallback;
import diagnostics.MethodTrace;

import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;

public class CloudAccessPresenter<T extends RefreshView, M extends DeviceAddManager> extends BasePresenter<T> implements ClosePresenter, ResultCallback {

    /**
     * Set only by dispatchBundleData from the "mac" key; it stays null if no bundle was delivered.
     */
    private String mac;
    private Context context;
    private M model;

    public CloudAccessPresenter(T view, Context context) {
        super(view);
        MethodTrace.enter(28842);
        this.context = context;
        // Whatever type M names, the object created is a plain DeviceAddManager; the compiler does
        // not check this cast.
        model = (M) new DeviceAddManager();
        MethodTrace.exit(28842);
    }

    @Override
    public void close() {
        MethodTrace.enter(28845);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setMessage(StringResources.init_device_cloud_exit_tips);
        builder.setPositiveButton(StringResources.common_confirm, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(29028);
                // Confirming leaves through a refresh when the shared device info reports a
                // connection, and otherwise only hides the loading state; onComplete ends with the
                // same choice.
                if (DeviceAddManager.getDeviceInfo().isConnected()) {
                    mView.get().showRefresh();
                } else {
                    mView.get().hideLoading();
                }
                MethodTrace.exit(29028);
            }
        });
        // The cancel listener does nothing of its own.
        builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
            }
        });
        builder.show();
        MethodTrace.exit(28845);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(28843);
        super.dispatchBundleData(bundle);
        if (bundle != null) {
            mac = bundle.getString("mac");
            LogHelper.d("blue", "cloud access mac = " + mac, null);
        }
        MethodTrace.exit(28843);
    }

    @Override
    public void handle() {
        MethodTrace.enter(28846);
        String password = DeviceAddManager.getDeviceInfo().getPassword();
        // A null or empty password returns early, so the model never receives credentials with a
        // blank password.
        if (TextUtils.isEmpty(password)) {
            MethodTrace.exit(28846);
            return;
        }
        model.setCredentials(DeviceAddManager.getDeviceInfo().getDeviceSn(), password);
        MethodTrace.exit(28846);
    }

    @Override
    public void onComplete(int resultCode) {
        MethodTrace.enter(28847);
        mView.get().hideProgressDialog();
        LogHelper.d("blue", "cloud access resultCode=" + resultCode, null);
        // The success toast is shown whatever resultCode is, because the code is only logged;
        // 20000 is passed as the duration argument.
        mView.get().showToastInfo(context.getResources().getString(StringResources.device_init_succeed), 20000);
        if (DeviceAddManager.getDeviceInfo().isConnected()) {
            mView.get().showRefresh();
        } else {
            mView.get().hideLoading();
        }
        MethodTrace.exit(28847);
    }

    @Override
    public void setFlags(boolean started, boolean p2pstarted) {
        MethodTrace.enter(28844);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // The array order is MAC, "admin", password, and the password is read at this moment, so a
        // later change to the device info does not reach this task.
        new InitDevAccessTask(started, p2pstarted, model.getVideoFormat(context), this).execute(new String[]{mac, "admin", DeviceAddManager.getDeviceInfo().getPassword()});
        MethodTrace.exit(28844);
    }
}
