/*
 * Shows the Wi-Fi networks a device can see and switches the device to one of them, calling the
 * remote service on worker threads. dispatchIntentData supplies the device entity and, when
 * present, the current Wi-Fi. connectWifi then checks that the device is reachable, refreshes
 * curWifiInfo and wifiConfig, and posts to listHandler, which filters the scan list and reports a
 * signal state to the view. saveWifi records the chosen network in connectedWifi, asks the device
 * to connect, and posts to connectHandler, which updates curWifiInfo or shows the network again.
 * Worker tasks write the shared fields before sending their message, and the handlers read them
 * afterwards on the handler's thread.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.devicemodule.devicebase.helper.InterfaceConstant;
import com.mm.android.devicemodule.devicemanager_base.contract.WifiConfigPresenter;
import com.mm.android.devicemodule.devicemanager_base.contract.WifiListView;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.deviceadd.DeviceAddInfo;
import com.mm.android.mobilecommon.entity.wifi.CurWifiInfo;
import com.mm.android.mobilecommon.entity.wifi.WifiConfig;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.NetWorkUtility;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class DeviceWifiPresenter<T extends WifiListView> extends BasePresenter<T> implements WifiConfigPresenter {
    /**
     * Set by dispatchIntentData. Every worker task reads its serial number, so it must be set
     * before connectWifi or saveWifi run.
     */
    private DeviceEntity device;

    /**
     * The device's current network. It is first taken from the intent, replaced in connectWifi by
     * a fresh query, and then updated in place by filterWifiInfos and connectHandler.
     */
    private CurWifiInfo curWifiInfo;

    /**
     * Scan result from the last connectWifi. It stays null until that call gets past the
     * reachability check.
     */
    private WifiConfig wifiConfig;

    private Context context;

    public DeviceWifiPresenter(T t, Context context) {
        super(t);
        MethodTrace.enter(101363);
        this.wifiList = new ArrayList<>();
        this.context = context;
        MethodTrace.exit(101363);
    }

    /**
     * Backing list shown by the view. Each successful scan clears and refills it rather than
     * replacing it, so the list object passed to showWifiList stays the same one.
     */
    private List<WifiInfo> wifiList;

    /**
     * Network last passed to saveWifi. It is set on the worker thread before the connect request
     * so that connectHandler can read its SSID and intensity.
     */
    private WifiInfo connectedWifi;


    /**
     * Created during construction, so it runs on the Looper of the thread that builds the
     * presenter. Signal codes sent to the view are: 0 for a list to show, 1 for any other message,
     * 2 when the config is missing, disabled or leaves no networks after filtering, and 3 for an
     * unreachable device (message 3009). connectWifi adds 4 for no phone network.
     */
    private Handler listHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Returns before MethodTrace.enter when the view is gone, so a late result for a
            // closed screen is dropped.
            if (mView == null || mView.get() == null) {
                return;
            }
            MethodTrace.enter(95629);
            mView.get().hideProgressDialog();
            if (msg.what == 1) {
                if (wifiConfig != null && wifiConfig.isEnable()) {
                    List<WifiInfo> list;
                    //当前连接的wifi是否在wifi列表中
                    boolean contains = false;
                    // Checks against the unfiltered list, because filterWifiInfos drops the
                    // current SSID. contains decides whether the current network gets its own item
                    // in addition to the list.
                    for (WifiInfo wifiInfo : wifiConfig.getWifiInfos()) {
                        if (wifiInfo.getSSID() != null && wifiInfo.getSSID().equalsIgnoreCase(curWifiInfo.getSSID())) {
                            contains = true;
                        }
                    }

                    list = filterWifiInfos(wifiConfig.getWifiInfos(), curWifiInfo);

                    wifiList.clear();
                    wifiList.addAll(list);

                    if (wifiList.isEmpty()) {
                        // empty list
                        mView.get().updateSignal(2);
                    } else {
                        mView.get().updateSignal(0);
                        if (contains) {
                            // The intensity here may have been filled in by filterWifiInfos from
                            // the matching scan entry.
                            mView.get().showWifiItem(curWifiInfo.getSSID(), true, curWifiInfo.getIntensity());
                        }
                        mView.get().showWifiList(wifiList);
                    }
                } else {
                    mView.get().updateSignal(2);
                }
            } else if (msg.what == 3009) {
                // device not reachable
                mView.get().updateSignal(3);
            } else {
                mView.get().updateSignal(1);
            }
            MethodTrace.exit(95629);
        }
    };

    @Override
    public void connectWifi(final Context context) {
        MethodTrace.enter(101366);
        // Checks the phone's own network first. Without it the view gets signal 4, and no dialog
        // or worker is started.
        if (!NetWorkUtility.checkNetworkInfo(context)) {
            // no network
            mView.get().updateSignal(4);
            MethodTrace.exit(101366);
            return;
        }
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(listHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(53315);
                Handler handler = getHander();
                DeviceAddInfo deviceAddInfo;
                // App type 101 queries device info according to whether the device is shared.
                // Other app types use the add-info query with empty extra fields.
                if (ProviderFactory.getAppProvider().getAppType() == 101) {
                    if (device.getIsShared() == 1) {
                        deviceAddInfo = ProviderFactory.getSaasProvider().querySharedDeviceInfo(device.getSN(), 15000);
                    } else {
                        deviceAddInfo = ProviderFactory.getSaasProvider().queryDeviceInfo(device.getSN(), 15000);
                    }
                } else {
                    deviceAddInfo = ProviderFactory.getSaasProvider().queryDeviceAddInfo(device.getSN(), "", "", "", "", 15000);
                }
                // A null info is reported as unreachable (3009), the same as a rejected status
                // below.
                if (handler != null && deviceAddInfo == null) {
                    handler.obtainMessage(3009).sendToTarget();
                    MethodTrace.exit(53315);
                    return;
                }
                String mult_status = deviceAddInfo.getStatus();
                // A missing status is treated as offline.
                if (TextUtils.isEmpty(mult_status)) {
                    mult_status = DeviceAddInfo.Status.offline.name();
                }

                // Online, sleep and upgrading all pass. Offline passes only when the device is
                // both on the server and a P2P device; for example, offline with isDeviceInServer
                // true and isP2PDev false gives 3009. Any other status also gives 3009.
                int errorCode = 0;
                if (DeviceAddInfo.Status.online.name().equals(mult_status)) {
                    errorCode = 0;
                } else if (DeviceAddInfo.Status.sleep.name().equals(mult_status)) {
                    errorCode = 0;
                } else if (DeviceAddInfo.Status.upgrading.name().equals(mult_status)) {
                    errorCode = 0;
                } else if (DeviceAddInfo.Status.offline.name().equals(mult_status)) {
                    errorCode = deviceAddInfo.isDeviceInServer() && deviceAddInfo.isP2PDev() ? 0 : 3009;
                } else {
                    errorCode = 3009;
                }

                if (errorCode != 0) {
                    if (handler != null) {
                        handler.obtainMessage(3009).sendToTarget();
                    }
                    MethodTrace.exit(53315);
                    return;
                }
                // Both queries run only after the status check passes. Their results are stored in
                // fields before message 1 is posted, so listHandler reads the fresh values.
                curWifiInfo = ProviderFactory.getSaasProvider().getDeviceCurrentWifi(device.getSN(), 45000);
                LogHelper.d("blue", "get cur wifi info again = " + curWifiInfo.getSSID(), null);

                wifiConfig = ProviderFactory.getSaasProvider().getDeviceWifiConfig(device.getSN(), 45000);

                if (handler != null) {
                    handler.obtainMessage(1).sendToTarget();
                }
                MethodTrace.exit(53315);

            }
        };

        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(101366);

    }

    @Override
    public DeviceEntity loadDevice() {
        return device;
    }

    @Override
    public void dispatchIntentData(Intent intent) {
        MethodTrace.enter(101364);
        super.dispatchIntentData(intent);
        if (intent != null) {
            device = (DeviceEntity) intent.getSerializableExtra("deviceEntity");
            if (device == null) {
                String sn = intent.getStringExtra("deviceSN");
                device = DeviceDao.getInstance(ProviderFactory.getAppProvider().getAppContext(), ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(sn);
            }
            curWifiInfo = (CurWifiInfo) intent.getSerializableExtra("curWifiInfo");
        }
        MethodTrace.exit(101364);
    }

    /**
     * Handles the outcome of saveWifi. A true result copies SSID and intensity from connectedWifi
     * into curWifiInfo and shows it, and device type 14 also gets a toast. A false result calls
     * showWifiInfo with the chosen SSID and the device serial.
     */
    private Handler connectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mView == null || mView.get() == null) {
                return;
            }
            MethodTrace.enter(93006);
            mView.get().hideProgressDialog();
            if (msg.what == 1) {
                boolean is_connect = (Boolean) msg.obj;
                if (is_connect) {
                    curWifiInfo.setLinkEnable(true);
                    curWifiInfo.setSSID(connectedWifi.getSSID());
                    curWifiInfo.setIntensity(connectedWifi.getIntensity());
                    mView.get().showCurrentWifi(curWifiInfo);
                    if (device.getDeviceType() == 14) {
                        mView.get().showToastInfo(StringIds.wifi_change_check_later, 0);
                    }
                } else {
                    mView.get().showWifiInfo(connectedWifi.getSSID(), device.getSN());
                }
            } else {
                // Failures carry their code in arg1. 3050 shows the password-error string and
                // 23032 shows the tip for the BusinessException in obj. Every other code, 3051
                // included, ends in showWifiInfo just like a false result.
                int errorCode = msg.arg1;
                if (errorCode == 3050) {
                    //账号密码错误
                    mView.get().showToastInfo(StringIds.login_psw_error);
                } else if (errorCode == 23032) {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                } else if (errorCode == 3051) {
                    mView.get().showWifiInfo(connectedWifi.getSSID(), device.getSN());
                } else {
                    mView.get().showWifiInfo(connectedWifi.getSSID(), device.getSN());

                }
            }

            MethodTrace.exit(93006);
        }
    };


    @Override
    public void saveWifi(final WifiInfo wifiInfo) {
        MethodTrace.enter(101367);
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(connectHandler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(68354);
                // Stored before the remote call so that connectHandler can read it whatever the
                // outcome.
                connectedWifi = wifiInfo;

                // Asks the device to join the network by SSID and BSSID with the connect action;
                // the empty string argument is passed as it is.
                boolean is_connect = ProviderFactory.getSaasProvider().controlDeviceWifi(device.getSN(), wifiInfo.getSSID(), wifiInfo.getBSSID(), InterfaceConstant.DeviceWifiLink.connect.name(), "", 45000);
                Handler handler = getHander();
                if (handler != null) {
                    handler.obtainMessage(1, is_connect).sendToTarget();
                }
                MethodTrace.exit(68354);
            }
        };

        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(101367);
    }

    @Override
    public WifiInfo selectedWifi() {
        return connectedWifi;
    }

    @Override
    public CurWifiInfo loadCurrentWifi() {
        return curWifiInfo;
    }

    /**
     * Returns a new list that drops repeated SSIDs (compared ignoring case), keeping the first,
     * and leaves out the device's current network. When the current intensity is zero or below, it
     * takes the intensity of the first matching scan entry. Example: scan [Home 3, home 2, Office
     * 4] with current Home at intensity 0 gives [Office 4], and the current intensity becomes 3.
     * Entries with a null SSID skip both checks and are always kept.
     */
    public List<WifiInfo> filterWifiInfos(List<WifiInfo> wifiInfos, CurWifiInfo curWifiInfo) {
        MethodTrace.enter(101365);
        List<WifiInfo> list = new ArrayList<>();
        // A null or empty input gives an empty list and leaves curWifiInfo untouched.
        if (wifiInfos == null || wifiInfos.isEmpty()) {
            MethodTrace.exit(101365);
            return list;
        }
        for (WifiInfo wifiInfo : wifiInfos) {
            boolean contain = false;
            for (WifiInfo info : list) {
                if (wifiInfo.getSSID() != null) {
                    if (wifiInfo.getSSID().equalsIgnoreCase(info.getSSID())) {
                        contain = true;
                        break;
                    }
                }
            }
            if (contain) {
                continue;
            }
            if (curWifiInfo != null) {
                if (wifiInfo.getSSID() != null && wifiInfo.getSSID().equalsIgnoreCase(curWifiInfo.getSSID())) {
                    if (curWifiInfo.getIntensity() <= 0) {
                        curWifiInfo.setIntensity(wifiInfo.getIntensity());
                    }
                    continue;
                }
            }
            list.add(wifiInfo);
        }
        MethodTrace.exit(101365);
        return list;
    }
}
