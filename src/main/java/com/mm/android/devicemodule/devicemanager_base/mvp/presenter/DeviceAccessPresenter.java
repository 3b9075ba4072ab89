/*
 * Presents access-control devices and their open records. dispatchBundleData picks the device the
 * view shows, taking it from the bundle or else from the locally stored device list. The other
 * methods each start one AccessControlModel query and pass a DHBaseHandler that turns the reply
 * into view calls. A reply with what == 1 is success, with its data in arg1/arg2, obj or the
 * message bundle; other replies carry an Integer or some other obj. powerOn records its start time
 * in openTime so that its handler can decide when to dismiss the dialog.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.os.Bundle;
import android.os.Message;

import com.mm.android.devicemodule.devicemanager_base.contract.AccessRecordView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceOperatePresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.AccessControlModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceTaskCallback;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.List;

public class DeviceAccessPresenter<T extends AccessRecordView, M extends DeviceTaskCallback>
        extends BasePresenter<T> implements DeviceOperatePresenter {
    protected M model;
    /**
     * Wall-clock millis of the latest powerOn call. A second call made before the first reply
     * arrives overwrites it.
     */
    private long openTime;

    public DeviceAccessPresenter(T mView) {
        super(mView);
        MethodTrace.begin(51966);
        this.model = (M) new AccessControlModel();
        MethodTrace.end(51966);
    }

    @Override
    public void setDeviceEnabled(final Device device, boolean enabled) {
        MethodTrace.begin(51968);
        // A null device does nothing, but the trace end is still called so that begin and end stay
        // paired.
        if (device == null) {
            MethodTrace.end(51968);
            return;
        }
        // The dialog appears only when enabled is true. The success branch does not hide it; only
        // the failure branch does.
        if (enabled) {
            mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        }
        DHBaseHandler handler = new DHBaseHandler(mView) {

            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.begin(73713);
                if (msg.what == 1) {
                    // On success the reply's two int arguments are passed unchanged to the record
                    // page.
                    mView.get().showRecordPage(device, msg.arg1, msg.arg2);
                } else {
                    mView.get().hideProgressDialog();
                    // An Integer obj is shown as the record count; any other obj shows -1.
                    if (msg.obj instanceof Integer) {
                        mView.get().showRecordCount((int) msg.obj);
                    } else {
                        mView.get().showRecordCount(-1);
                    }
                }
                MethodTrace.end(73713);
            }
        };
        model.queryDeviceStatus(device, handler);
        MethodTrace.end(51968);
    }

    @Override
    public void operateDevice(final Device device, int index_type, boolean enable, int flag) {
        MethodTrace.begin(51969);
        LogUtil.d("lyw", "getAccessDeviceOpenRecords device:" + device + "--count:" + index_type + "--showLoading:" + enable);

        if (device == null) {
            MethodTrace.end(51969);
            return;
        }

        DHBaseHandler handler = new DHBaseHandler(mView) {

            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.begin(71326);
                // The dialog is hidden for every reply, even though this method does not show one
                // itself.
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    // Records come from the "openRecords" parcelable list in the message bundle.
                    // With no bundle, nothing is shown.
                    if (bundle != null) {
                        ArrayList openRecords = bundle.getParcelableArrayList("openRecords");
                        mView.get().showOpenRecords(openRecords);
                    }
                } else {
                    // On failure an Integer obj is passed through as the record type; any other
                    // obj gives -1.
                    if (msg.obj instanceof Integer) {
                        mView.get().setRecordType((Integer) msg.obj);
                    } else {
                        mView.get().setRecordType(-1);
                    }
                }
                MethodTrace.end(71326);
            }
        };
        model.queryDeviceChannels(device, handler, index_type, flag);
        MethodTrace.end(51969);
    }

    @Override
    public void powerOn(Device nowDevice) {
        MethodTrace.begin(51970);
        openTime = System.currentTimeMillis();
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.begin(95484);
                // Keep the progress dialog visible for at least 1.5 seconds
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MethodTrace.begin(76508);
                        mView.get().cancelProgressDialog();
                        MethodTrace.end(76508);
                    }
                }, System.currentTimeMillis() - openTime > 1500 ? 0 : 1500);
                if (msg.what == 1) {
                    // On success obj must be a Boolean. On failure a toast is shown and recording
                    // is set disabled.
                    mView.get().setRecordEnabled((Boolean) msg.obj);
                } else {
                    mView.get().showToastInfo(StringIds.open_access_failed);
                    mView.get().setRecordEnabled(false);
                }
                MethodTrace.end(95484);
            }
        };
        model.queryDevice(nowDevice, handler);
        MethodTrace.end(51970);
    }

    @Override
    public void dispatchBundleData(Bundle data) {
        MethodTrace.begin(51967);
        super.dispatchBundleData(data);
        if (data == null) {
            MethodTrace.end(51967);
            return;
        }
        Device device = (Device) data.getSerializable("device");
        // Defaults to true when the key is missing. It is passed to setRecordLoading only when the
        // bundle carried a device.
        boolean open = data.getBoolean("play_show_settings", true);
        String rootIP = ProviderFactory.getDmssLocalDataProvider().getRootIp();
        if (device != null) {
            mView.get().updateRecordDevice(device);
            mView.get().showRecordDevice(device);
            mView.get().setRecordLoading(open);
        } else {
            // With a root IP, the first stored type-4 device whose IP equals it is shown. A match
            // is only shown; it is not passed to updateRecordDevice.
            if (rootIP != null) {
                List<Device> accessLocations = DeviceManager.instance().getAllDevice(4);

                for (int i = 0; i < accessLocations.size(); i++) {
                    if (rootIP.equals(accessLocations.get(i).getIp())) {
                        mView.get().showRecordDevice(accessLocations.get(i));
                        device = accessLocations.get(i);
                        break;
                    }
                }
                // With no match, the code falls back as the no-IP branch does: the first stored
                // device is shown and updated, or the empty state appears when the list is empty.
                if (device == null) {
                    if (accessLocations == null || accessLocations.size() == 0) {
                        mView.get().showRecordEmpty();
                    } else {
                        mView.get().showRecordDevice(accessLocations.get(0));
                        mView.get().updateRecordDevice(accessLocations.get(0));
                    }
                }
            } else {
                List<Device> accessLocations = DeviceManager.instance().getAllDevice(4);
                if (accessLocations == null || accessLocations.size() == 0) {
                    mView.get().showRecordEmpty();
                } else {
                    mView.get().showRecordDevice(accessLocations.get(0));
                    mView.get().updateRecordDevice(accessLocations.get(0));
                }

            }
        }
        MethodTrace.end(51967);
    }
}
