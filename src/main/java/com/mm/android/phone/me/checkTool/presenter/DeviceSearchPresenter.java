/*
 * Drives a device-check flow with several steps. It requests a security code by serial number,
 * submits the code, pages through related devices and fetches a reset description, all through the
 * model. Each model call gets its own LCBusinessHandler, which maps msg.what and msg.arg1 onto a
 * single view method. requestSecurityCode does not use the model: it starts a DeviceSearchCallback
 * and keeps it in searchTask so stopSearch can halt it. Its handler stores the raw result map in
 * searchResults and reports at most one device whose serial matches. checkStorage stands apart and
 * only reads the Wi-Fi connection state.
 */
package com.mm.android.phone.me.checkTool.presenter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.BCSViewLite.R;
import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;
import com.mm.android.deviceaddbase.dispatcher.DeviceSearchCallback;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.entity.NetSDKResetDevicePwdBean;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.phone.me.checkTool.contract.DeviceSearchView;
import com.mm.android.phone.me.checkTool.model.DeviceTaskModel;
import com.mm.android.phone.me.checkTool.model.DeviceTasks;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceSearchPresenter<T extends DeviceSearchView, M extends DeviceTasks> extends BasePresenter<T> implements com.mm.android.phone.me.checkTool.contract.DeviceSearchPresenter {
    private Context context;
    private M model;
    /**
     * Replaced by every requestSecurityCode call, so stopSearch reaches only the latest search.
     */
    private DeviceSearchCallback searchTask;
    /**
     * Maps each found device's name key to its raw SDK record, and is overwritten by each search
     * result message.
     */
    private HashMap<String, DEVICE_NET_INFO_EX> searchResults;

    public DeviceSearchPresenter(T v, Context ctx) {
        super(v);
        MethodTrace.enter(2328);
        this.model = (M) new DeviceTaskModel();
        this.context = ctx;
        MethodTrace.exit(2328);
    }

    @Override
    public void submitDeviceSn(String sn) {
        MethodTrace.enter(2329);
        // The view is read with no null check here, so a view must be attached when this is
        // called.
        this.mView.get().showProgressDialog(R.string.common_msg_wait, false);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(2324);
                if (DeviceSearchPresenter.this.mView == null || DeviceSearchPresenter.this.mView.get() == null) {
                    MethodTrace.exit(2324);
                    return;
                }
                ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).hideProgressDialog();
                // what 1 shows msg.obj as text. Otherwise arg1 16007 shows the reset failure, and
                // any other arg1 goes to showProgress.
                if (msg.what == 1) {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showMessage((String) msg.obj);
                } else if (msg.arg1 == 16007) {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showResetFailed();
                } else {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showProgress();
                }
                MethodTrace.exit(2324);
            }
        };
        this.model.fetchSecurityCode(handler, sn);
        MethodTrace.exit(2329);
    }

    @Override
    public void bindDevice(String sn) {
        MethodTrace.enter(2330);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(2325);
                // This handler reads the view directly, with no null check and no dialog handling.
                // what 1 maps to showNoDevice and anything else to showDeviceReset.
                if (msg.what == 1) {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showNoDevice();
                } else {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showDeviceReset();
                }
                MethodTrace.exit(2325);
            }
        };
        // The serial comes first and the handler second here, the reverse of the order in the
        // other model calls.
        this.model.submitSecurityCode(sn, handler);
        MethodTrace.exit(2330);
    }

    /**
     * isRelate is final so the handler can pass it back unchanged to showRelateDevices; the page
     * index and page size go straight to the model.
     */
    @Override
    public void searchDevices(final boolean isRelate, int nPageIndex, int nPageSize) {
        MethodTrace.enter(2331);
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(2326);
                if (DeviceSearchPresenter.this.mView == null || DeviceSearchPresenter.this.mView.get() == null) {
                    MethodTrace.exit(2326);
                    return;
                }
                ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).hideProgressDialog();
                // what 1 carries the device list in msg.obj; any other what shows the empty state.
                if (msg.what == 1) {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showRelateDevices(isRelate, (List) msg.obj);
                } else {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showEmpty();
                }
                MethodTrace.exit(2326);
            }
        };
        this.model.searchRelateDevices(handler, nPageIndex, nPageSize);
        MethodTrace.exit(2331);
    }

    // Returns true when the Wi-Fi network is connected.
    @Override
    public boolean checkStorage(Context context) {
        MethodTrace.enter(2332);
        // The string "connectivity" is Context.CONNECTIVITY_SERVICE, and network type 1 is
        // ConnectivityManager.TYPE_WIFI, so mobile data never counts. getNetworkInfo can return
        // null when the device has no such network, which yields false.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getNetworkInfo(1);
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            MethodTrace.exit(2332);
            return true;
        }
        MethodTrace.exit(2332);
        return false;
    }

    @Override
    public void requestSecurityCode(final String sn, final int subType) {
        MethodTrace.enter(2333);
        if (this.mView == null || this.mView.get() == null) {
            MethodTrace.exit(2333);
            return;
        }
        this.mView.get().showProgressDialog(R.string.common_msg_wait, false);
        // A no-argument Handler binds to the looper of the thread that calls requestSecurityCode,
        // so that thread needs a looper.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(3100);
                // The search is stopped as soon as any message arrives, before its kind is
                // examined.
                DeviceSearchPresenter.this.stopSearch();
                // Only what 2 carries search results. Any other what just hides the wait dialog
                // and returns.
                if (msg.what != 2) {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).hideProgressDialog();
                    MethodTrace.exit(3100);
                    return;
                }
                List<DeviceSearchInfo> resultList = new ArrayList();
                DeviceSearchPresenter.this.searchResults = (HashMap) msg.obj;
                // size() is never below zero, so only null returns early. An empty map continues
                // and reaches showSearchResult with an empty list.
                if (DeviceSearchPresenter.this.searchResults == null || DeviceSearchPresenter.this.searchResults.size() < 0) {
                    MethodTrace.exit(3100);
                    return;
                }
                // Only the first device whose serial number matches is reported.
                for (Map.Entry<String, DEVICE_NET_INFO_EX> entry : DeviceSearchPresenter.this.searchResults.entrySet()) {
                    DEVICE_NET_INFO_EX device = entry.getValue();
                    // SDK fields are byte arrays and are turned into strings before the
                    // case-insensitive match, so "abc123" matches "ABC123".
                    String szSerialNo = StringUtility.byteArray2String(device.szSerialNo);
                    if (sn.equalsIgnoreCase(szSerialNo)) {
                        DeviceSearchInfo info = new DeviceSearchInfo();
                        String szIP = StringUtility.byteArray2String(device.szIP);
                        String szDeviceType = StringUtility.byteArray2String(device.szDeviceType);
                        String szDetailType = StringUtility.byteArray2String(device.szDetailType);
                        String szMac = StringUtility.byteArray2String(device.szMac);
                        // The map key, not a field of the SDK record, becomes the displayed name.
                        info.setName(entry.getKey());
                        info.setSn(szSerialNo);
                        info.setDeviceType(szDeviceType);
                        info.setDetailType(szDetailType);
                        info.setDeviceMac(szMac);
                        info.setByInitStatus(device.byInitStatus);
                        info.setByPwdResetWay(device.byPwdResetWay);
                        if (!(TextUtils.isEmpty(szIP) || szIP.split("\\.").length != 4)) {
                            info.setIp(szIP);
                        }
                        resultList.add(info);
                        break;
                    }
                }
                ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showSearchResult(resultList, subType);
                MethodTrace.exit(3100);
            }
        };
        this.searchTask = new DeviceSearchCallback(handler);
        this.searchTask.startSearch();
        MethodTrace.exit(2333);
    }

    public void stopSearch() {
        MethodTrace.enter(2334);
        // Does nothing if no search has been started yet.
        if (this.searchTask != null) {
            this.searchTask.stopSearch();
        }
        MethodTrace.exit(2334);
    }

    @Override
    public void resetDevicePwd(final DeviceSearchInfo info, final int type) {
        MethodTrace.enter(2335);
        // type is final so it can reach showCountdown when the reply is not what 1. what 1 carries
        // a NetSDKResetDevicePwdBean in msg.obj.
        LCBusinessHandler handler = new LCBusinessHandler(this.context) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(2327);
                ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).hideProgressDialog();
                if (msg.what == 1) {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showResetResult((NetSDKResetDevicePwdBean) msg.obj);
                } else {
                    ((DeviceSearchView) DeviceSearchPresenter.this.mView.get()).showCountdown(type);
                }
                MethodTrace.exit(2327);
            }
        };
        this.model.getResetDescription(handler, info);
        MethodTrace.exit(2335);
    }
}
