/*
 * Holds the settings of an alarm host's SIA reporting and sends them to the device: the connect
 * type and encryption choices, a heartbeat time, and the device record loaded from the local
 * database. dispatchIntentData has to run first, because it loads the device whose user name and
 * password refreshList and startSearch read on worker threads started through rxThread.
 * refreshList fetches the device's list of ArcSIAProtocolBean entries for the view. startSearch
 * builds two entries from view fields and the stored choices, saves them, and reports a boolean
 * result. totalCount and indexOfItem map the stored choice strings back to positions in the two
 * fixed option lists, and each handler hides the progress dialog before showing a result or an
 * error tip.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.mm.android.devicemodule.devicemanager_base.contract.ArcSiaSettingView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceSettingPresenter;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.gson.Gsoner;
import com.mm.android.mobilecommon.entity.telrilor.ArcSIAProtocolBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;

import java.util.ArrayList;
import java.util.List;

public class AlarmHostConfigPresenter<T extends ArcSiaSettingView> extends BasePresenter<T> implements DeviceSettingPresenter {

    /**
     * Fixed list: "None" at index 0 and "AES128" at index 1. Index 0 is the entry that makes
     * saveName and selectItem disable the dependent controls, and it is also the fallback index in
     * totalCount.
     */
    private ArrayList<String> encryptionOptions;
    /**
     * Fixed list: "TCP" at index 0 and "UDP" at index 1. indexOfItem falls back to index 0.
     */
    private ArrayList<String> connectTypeOptions;

    private Context context;

    private String deviceSN;
    private DeviceEntity device;

    private RxThread rxThread;
    /**
     * Current encryption and connect type choices, kept as option strings. They are null until the
     * view sets them, and null maps to index 0.
     */
    private String encryption;
    private String connectType;

    /**
     * The three parts are set together by setTime and are folded into a total in seconds when
     * startSearch builds the entries.
     */
    private int heartHours;
    private int heartMinutes;
    private int heartSeconds;

    public AlarmHostConfigPresenter(T mView, Context context) {
        super(mView);
        this.context = context;
        rxThread = new RxThread();

        encryptionOptions = new ArrayList<>();
        encryptionOptions.add("None");
        encryptionOptions.add("AES128");

        connectTypeOptions = new ArrayList<>();
        connectTypeOptions.add("TCP");
        connectTypeOptions.add("UDP");
    }

    @Override
    public ArrayList<String> listNames() {
        // Returns the field itself, so the caller and this presenter share one list.
        return connectTypeOptions;
    }

    @Override
    public ArrayList<String> listAddresses() {
        return encryptionOptions;
    }

    @Override
    public int countItems() {
        // Exposes only the seconds part of the heartbeat time set by setTime.
        return heartSeconds;
    }

    @Override
    public int indexOfItem() {
        // A null or empty choice maps to index 0, the "TCP" entry.
        if (TextUtils.isEmpty(connectType)) {
            return 0;
        }
        // A value that is not in the list also ends at 0; for example, "SCTP" gives index 0.
        int index = 0;
        for (int i = 0; i < connectTypeOptions.size(); i++) {
            if (connectTypeOptions.get(i).equals(connectType)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void setTime(int hour, int min, int sec) {
        this.heartHours = hour;
        this.heartMinutes = min;
        this.heartSeconds = sec;
    }

    @Override
    public void dispatchIntentData(Intent data) {
        super.dispatchIntentData(data);
        if (null != data) {
            deviceSN = data.getStringExtra("deviceSN");
            // The device is looked up by serial number in the account's local database. device is
            // then read by the worker tasks and must be non-null before getCaps runs.
            device = DeviceDao.getInstance(context, ProviderFactory.getAccountProvider().getUsername(3)).getDeviceBySN(deviceSN);
            // The caps JSON stored on the device record is parsed and passed to the view's
            // showCaps.
            DeviceCaps caps = Gsoner.getInstance().fromJson(device.getCaps(), DeviceCaps.class);
            mView.get().showCaps(caps);
        }

    }

    @Override
    public void removeItem(int position) {
        // Only records the connect type at position; nothing is removed from the list. A position
        // outside 0..1 throws IndexOutOfBoundsException.
        connectType = connectTypeOptions.get(position);
    }

    @Override
    public void saveName(String encryption) {
        // An empty or null argument falls back to "None", so the field is never left empty here.
        if (!TextUtils.isEmpty(encryption)) {
            this.encryption = encryption;
        } else {
            this.encryption = "None";
        }
        // The comparison ignores case, so "none" also disables the controls, while any other value
        // enables them.
        if (this.encryption.equalsIgnoreCase(encryptionOptions.get(0))) {
            mView.get().setEnabled(false);
        } else {
            mView.get().setEnabled(true);
        }
    }

    @Override
    public void selectItem(int position) {
        // Same enable rule as saveName, but the value always comes from the option list, so it
        // always matches an entry exactly.
        encryption = encryptionOptions.get(position);
        if (encryption.equalsIgnoreCase(encryptionOptions.get(0))) {
            mView.get().setEnabled(false);
        } else {
            mView.get().setEnabled(true);
        }
    }

    @Override
    public int readStatus() {
        return heartMinutes;
    }

    @Override
    public void refreshList() {
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                // A what of 1 is the success message sent by doTask below; any other what is
                // treated as a failure whose obj is cast to BusinessException.
                if (msg.what == 1) {
                    mView.get().showSiaList((List<ArcSIAProtocolBean>) msg.obj);
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // Runs on the worker thread and needs device to have been loaded by
                // dispatchIntentData.
                String deviceUsername = device.getUserName();
                String devicePassword = device.getRealPwd();
                List<ArcSIAProtocolBean> siaConfigs = ProviderFactory.getSaasProvider().getArcSiaConfig(deviceSN, deviceUsername, devicePassword, 15000);
                handler.obtainMessage(1, siaConfigs).sendToTarget();
            }
        };
        rxThread.createThread(task);
    }

    @Override
    public void startSearch() {
        mView.get().showProgressDialog(StringIds.common_msg_wait, false);

        LCBusinessHandler handler = new LCBusinessHandler() {
            @Override
            public void handleBusiness(Message msg) {
                mView.get().hideProgressDialog();
                if (msg.what == 1) {
                    // obj is the Boolean returned by setArcSiaConfig: true calls showProgress, and
                    // false shows the save-failed toast.
                    if ((Boolean) msg.obj) {
                        mView.get().showProgress();
                    } else {
                        mView.get().showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
                    }
                } else {
                    mView.get().showToastInfo(UniBusinessErrorTip.getErrorTip((BusinessException) msg.obj, context), 0);
                }
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                // Two entries are built. The first uses the view's primary fields; the second uses
                // the address and account-name fields and the shared settings.
                List<ArcSIAProtocolBean> siaConfigs = new ArrayList<>();

                ArcSIAProtocolBean siaConfig11 = new ArcSIAProtocolBean();
                siaConfig11.setEnable(mView.get().isAlarmEnabled());
                siaConfig11.setIp(mView.get().getRemark());
                siaConfig11.setPort(mView.get().getSiaCount());
                siaConfig11.setAccount(mView.get().getServerAddress());
                // The heartbeat is sent in seconds; for example, 1 h 2 min 3 s gives 3600 + 120 +
                // 3 = 3723.
                siaConfig11.setHeart(heartHours * 60 * 60 + heartMinutes * 60 + heartSeconds);
                // totalCount turns the stored string back into an index, so the value sent is
                // always one of the option strings.
                siaConfig11.setEncryption(listAddresses().get(totalCount()));
                siaConfig11.setKey(mView.get().getKey());
                siaConfig11.setConnectType(listNames().get(indexOfItem()));
                siaConfig11.setRetransmissionDeadline(mView.get().getEventCount());
                // The report events come from four view flags in a fixed order. The same list
                // instance is reused for the second entry.
                List<String> reportEvents11 = new ArrayList<>();
                if (mView.get().isSupported()) {
                    reportEvents11.add("AlarmEvents");
                }
                if (mView.get().isConnected()) {
                    reportEvents11.add("SystemEvents");
                }
                if (mView.get().isLocal()) {
                    reportEvents11.add("OperationEvents");
                }
                if (mView.get().isEnabled()) {
                    reportEvents11.add("ArmModeEvents");
                }
                siaConfig11.setReportEvents(reportEvents11);
                siaConfigs.add(siaConfig11);

                ArcSIAProtocolBean siaConfig12 = new ArcSIAProtocolBean();
                siaConfig12.setIp(mView.get().getAddress());
                // The port is 0 when the account name is empty; otherwise it is the view's
                // getSiaIndex value.
                siaConfig12.setPort(TextUtils.isEmpty(mView.get().getAccountName()) ? 0 : mView.get().getSiaIndex());
                boolean hasAlarmReport = mView.get().isAlarmEnabled();
                // The second entry is enabled only when the alarm flag is set and both the address
                // and the account name are non-empty.
                if (TextUtils.isEmpty(mView.get().getAddress()) || TextUtils.isEmpty(mView.get().getAccountName())) {
                    hasAlarmReport = false;
                }
                siaConfig12.setEnable(hasAlarmReport);
                siaConfig12.setAccount(mView.get().getServerAddress());
                siaConfig12.setHeart(heartHours * 60 * 60 + heartMinutes * 60 + heartSeconds);
                siaConfig12.setEncryption(listAddresses().get(totalCount()));
                siaConfig12.setKey(mView.get().getKey());
                siaConfig12.setConnectType(listNames().get(indexOfItem()));
                siaConfig12.setReportEvents(reportEvents11);
                siaConfigs.add(siaConfig12);

                String deviceUsername = device.getUserName();
                String devicePassword = device.getRealPwd();
                boolean success = ProviderFactory.getSaasProvider().setArcSiaConfig(deviceSN, deviceUsername, devicePassword, siaConfigs, 15000);
                handler.obtainMessage(1, success).sendToTarget();
            }
        };
        rxThread.createThread(task);

    }

    @Override
    public int totalCount() {
        // This is the encryption counterpart of indexOfItem: null, empty or unmatched values give
        // index 0, "None".
        if (TextUtils.isEmpty(encryption)) {
            return 0;
        }
        int index = 0;
        for (int i = 0; i < encryptionOptions.size(); i++) {
            if (encryptionOptions.get(i).equals(encryption)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void uninit() {
        // Releases the worker thread helper created in the constructor.
        if (null != rxThread) {
            rxThread.uninit();
        }
    }

    @Override
    public int currentPage() {
        // Exposes only the hours part of the heartbeat time.
        return heartHours;
    }
}
