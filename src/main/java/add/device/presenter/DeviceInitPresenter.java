/*
 * Drives the screen that sets the first password on a new device. saveCredentials checks the
 * entered values and then takes one of two routes: it asks the device for its password rules,
 * whose answer arrives in onPwdSpeci, or it starts a DeviceInitTask worker directly. The worker
 * calls the NetSDK account-init functions with retries and posts 1 or -1 to handler, which updates
 * the shared DeviceAddManager device record and the view. deviceInfo is shared state:
 * dispatchBundleData loads it, the worker's search callback may replace it, and the worker and the
 * success path both read it.
 */
package add.device.presenter;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.modules.deviceadd.R;
import app.devicepresenter.LoginView;
import app.devicepresenter.SubmitPresenter;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;

import device.netsdk.task.GetPwdSpecificationTask;
import device.netsdk.task.PwdSpeciCallback;

import com.company.NetSDK.CB_fSearchDevicesCB;
import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_IN_INIT_DEVICE_ACCOUNT;
import com.company.NetSDK.NET_OUT_INIT_DEVICE_ACCOUNT;
import com.company.NetSDK.NET_OUT_PWD_SPECI;
import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;

import java.io.UnsupportedEncodingException;

import diagnostics.MethodTrace;

public class DeviceInitPresenter<T extends LoginView, M extends DeviceAddManager> extends BasePresenter<T> implements
        SubmitPresenter, PwdSpeciCallback {
    /**
     * Used to load string resources and as the owner of the country tip dialog.
     */
    private Context context;
    private M model;
    /**
     * Nonzero only while the worker's second device search is running; it is set back to 0 once
     * StopSearchDevices has been called.
     */
    private long searchHandle = 0;
    /**
     * Device record the init works on. dispatchBundleData sets it from the bundle, and the search
     * callback replaces it when a found device's serial matches; the worker posts -1 at once if it
     * is still null.
     */
    private DEVICE_NET_INFO_EX deviceInfo;
    /**
     * Chooses the contact field: 1 sends the entered value as a mail address and checks it as an
     * email, while any other value sends it as a cell phone number and expects 11 characters.
     */
    private int resetWay;
    /**
     * saveCredentials stores this before the rule request starts, so onPwdSpeci can compare the
     * entered password against it.
     */
    private String pwdConfirm;
    /**
     * Bound to the looper of the thread that builds the presenter, so the worker thread's result
     * messages are handled on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(31438);
            // Hides the progress dialog for both outcomes, because saveCredentials or onPwdSpeci
            // showed it before starting the worker.
            mView.get().hideProgressDialog();
            switch (msg.what) {
                case -1:
                    WifiInfo wifi = WifiHelper.getWifiInfo();
                    // In AP mode, a current SSID that no longer contains the device serial gets
                    // the lost-AP-connection toast; otherwise the generic failure text shows. The
                    // message object (the SDK error or -404) is not read.
                    if (DeviceAddManager.getDeviceInfo().isApMode() && !wifi.getSSID().contains(DeviceAddManager.getDeviceInfo().getSerialNumber()))
                        mView.get().showToastInfo(R.string.device_init_failed_by_ap_disconnect, 0);
                    else mView.get().showToastInfo(R.string.device_init_failed, 0);
                    break;
                case 1:
                    // The shared record takes the password still shown in the view and the fixed
                    // user name admin, which match what the worker wrote into the init request.
                    DeviceAddManager.getDeviceInfo().setPassword(mView.get().getPwd());
                    // Devices of kind 104 also have the new password stored through the model
                    // under their serial.
                    if (DeviceAddManager.getDeviceInfo().getDeviceKind() == 104)
                        model.updateDevicePassword(DeviceAddManager.getDeviceInfo().getSerialNumber(), mView.get().getPwd());
                    DeviceAddManager.getDeviceInfo().setUserName("admin");
                    try {
                        // A bound device either moves to the forgot screen (AP mode) or just hides
                        // loading; an unbound one gets the MAC from deviceInfo, decoded as UTF-8
                        // and trimmed of padding, as its user field.
                        if (DeviceAddManager.getDeviceInfo().isBound()) {
                            if (DeviceAddManager.getDeviceInfo().isApMode())
                                mView.get().showForgot();
                            else
                                mView.get().hideLoading();
                        } else
                            mView.get().setUser(new String(deviceInfo.szMac, "UTF-8").trim());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Set after the view update, including when decoding the MAC threw.
                    DeviceAddManager.getDeviceInfo().setInitFinished(true);
                    break;
            }
            MethodTrace.exit(31438);
        }
    };

    /**
     * Creates its own DeviceAddManager as the model instead of receiving one from the caller.
     */
    public DeviceInitPresenter(T view, Context ctx) {
        super(view);
        MethodTrace.enter(27902);
        this.context = ctx;
        model = (M) new DeviceAddManager();
        MethodTrace.exit(27902);
    }

    @Override
    public void submitForm() {
        MethodTrace.enter(27912);
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(String.format(context.getResources().getString(R.string.select_country_tip), model.getCountryNameByCode(ProviderFactory.getDmssLocalDataProvider().getCountryCode())));
        builder.setPositiveButton(R.string.common_button_know, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog dialog, int which) {
                MethodTrace.enter(30924);
                dialog.dismiss();
                MethodTrace.exit(30924);
            }
        }).show();

        MethodTrace.exit(27912);
    }

    @Override
    public void onPwdSpeci(int resultCode, NET_OUT_PWD_SPECI pwdSpeci) {
        MethodTrace.enter(27913);
        String logInfo = "resultCode=" + resultCode;
        LogHelper.i("info", logInfo, null);

        LogHelper.i("blue", "get pwd spec over resultCode=" + resultCode, null);

        // Closes the dialog shown while the rules were fetched, before any result is reported.
        mView.get().hideProgressDialog();

        String pwd = mView.get().getPwd();
        String enterUser = mView.get().getUser();

        if (resultCode == 20000) {
            LogHelper.i("info", "get rule ok", null);
            LogHelper.i("info", "max=" + pwdSpeci.nMaxPwdLen, null);
            LogHelper.i("info", "min=" + pwdSpeci.nMinPwdLen, null);
            try {
                LogHelper.i("info", "charlist=" + new String(pwdSpeci.szCharList, "UTF-8").trim(), null);
                LogHelper.i("info", "type=" + new String(pwdSpeci.szType, "UTF-8").trim(), null);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Compares with the pwdConfirm that saveCredentials saved; if pwdConfirm is null,
            // every password fails here.
            if (!pwd.equals(pwdConfirm)) {
                mView.get().showToastInfo(R.string.common_msg_pwd_modify_dif_pwd, 0);
                MethodTrace.exit(27913);
                return;
            }

            if (StringHelper.isChineseStr(pwd)) {
                mView.get().showToastInfo(R.string.device_password_rule, 0);
                MethodTrace.exit(27913);
                return;
            }
            // Example: with nMinPwdLen 8, a 6 character password shows the minimum-length text
            // with 8 filled into the format.
            if (pwd.length() < pwdSpeci.nMinPwdLen) {
                String infoMin = String.format(context.getResources().getString(R.string.device_pwd_rule_min), pwdSpeci.nMinPwdLen);
                mView.get().showToastInfo(infoMin, 0);
                MethodTrace.exit(27913);
                return;
            }
            if (pwd.length() > pwdSpeci.nMaxPwdLen) {
                String infoMax = String.format(context.getResources().getString(R.string.device_pwd_rule_max), pwdSpeci.nMaxPwdLen);
                mView.get().showToastInfo(infoMax, 0);
                MethodTrace.exit(27913);
                return;
            }

            // These flags record which classes actually occur in the password, and the combination
            // check below reads them.
            boolean canDownLowCase = false;
            boolean canUpCase = false;
            boolean canNum = false;
            boolean canSpecial = false;
            char[] pwdChars = pwd.toCharArray();
            // These defaults keep chars empty if decoding fails, so any character outside the
            // allowed classes is then rejected.
            char[] chars = new char[0];
            String s = null;
            try {
                chars = new String(pwdSpeci.szCharList, "UTF-8").trim().toCharArray();
                s = new String(pwdSpeci.szType, "UTF-8").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // Every character must belong to an allowed class or to the device's special character list
            for (int j = 0; j < pwdChars.length; j++) {
                char c = pwdChars[j];
                // A letter or digit counts as its class only when szType names that class (Lower,
                // Upper, Number); otherwise it must appear in the device's special list. Example:
                // if szType lacks Upper, 'A' passes only when szCharList contains 'A', and it then
                // sets canSpecial.
                if (s.contains("Lower") && (c >= 'a' && c <= 'z')) {
                    canDownLowCase = true;
                } else if (s.contains("Upper") && (c >= 'A' && c <= 'Z')) {
                    canUpCase = true;
                } else if (s.contains("Number") && (c >= '0' && c <= '9')) {
                    canNum = true;
                } else {
                    // With an empty special list, any character that reaches this branch rejects
                    // the password.
                    if (chars.length == 0) {
                        mView.get().showToastInfo(R.string.device_password_rule, 0);
                        MethodTrace.exit(27913);
                        return;
                    }
                    for (int k = 0; k < chars.length; k++) {
                        if (pwdChars[j] == chars[k]) {
                            canSpecial = true;
                            break;
                        } else {
                            // Reaching the last list entry without a match rejects the password.
                            if (k == chars.length - 1) {
                                mView.get().showToastInfo(R.string.device_password_rule, 0);
                                MethodTrace.exit(27913);
                                return;
                            }
                        }
                    }
                }
            }

            // Combine 1 requires at least one character from the special list, and 2 requires at
            // least two of the four classes; any other value adds no check.
            int combine = pwdSpeci.nCombine;

            if (combine == 1) {
                if (!canSpecial) {
                    mView.get().showToastInfo(R.string.device_password_rule_combine_1, 0);
                    MethodTrace.exit(27913);
                    return;
                }
            } else if (combine == 2) {
                // At least two character classes are required
                boolean[] canOnly = new boolean[]{canDownLowCase, canNum, canSpecial, canUpCase};
                // Example: abc123 sets the lower and number flags, so i is 2 and the check passes;
                // abcdef gives 1 and shows the combine 2 text.
                int i = 0;
                for (int j = 0; j < canOnly.length; j++) {
                    if (canOnly[j])
                        i++;
                }
                if (i < 2) {
                    mView.get().showToastInfo(R.string.device_password_rule_combine_2, 0);
                    MethodTrace.exit(27913);
                    return;
                }
            }

            // When the contact value is a phone number, 1 to 10 characters are refused and an
            // empty value is allowed; for example, 138 shows the phone tip.
            if (resetWay != 1) {
                if (enterUser.length() < 11 && enterUser.length() > 0) {
                    mView.get().showToastInfo(R.string.device_init_china_tips, 0);
                    MethodTrace.exit(27913);
                    return;
                }
            }

            // The view's isRemember value becomes the task's dhcpEnabled flag.
            mView.get().showProgressDialog(R.string.device_init_initializing, false);
            new DeviceInitTask(pwd, enterUser, mView.get().isRemember()).start();
        } else {
            // Any code other than 20000 ends with the generic failure toast and no init attempt.
            LogHelper.i("info", "get rule error", null);

            mView.get().showToastInfo(R.string.device_init_failed, 0);
        }
        MethodTrace.exit(27913);

    }

    /**
     * Runs the account init off the calling thread and also serves as the callback for its own
     * retry search. It reads and writes the presenter's deviceInfo and searchHandle and reports
     * only through handler messages.
     */
    class DeviceInitTask extends Thread implements CB_fSearchDevicesCB {
        private String password;
        private String email;
        private boolean dhcpEnabled;

        /**
         * email holds the contact value; run copies it as a mail address or a phone number
         * depending on resetWay at that time.
         */
        public DeviceInitTask(String pwd, String email, boolean dhcpEnabled) {
            this.password = pwd;
            this.email = email;
            this.dhcpEnabled = dhcpEnabled;
        }

        @Override
        public void invoke(DEVICE_NET_INFO_EX d) {
            MethodTrace.enter(30490);
            String sn = StringHelper.byteArray2String(d.szSerialNo);
            LogHelper.i("nxw", "StartSearchDevices sn:" + sn, null);
            if (DeviceAddManager.getDeviceInfo().getSerialNumber().equals(sn.toUpperCase())) {
                deviceInfo = d;
            }
            MethodTrace.exit(30490);
        }

        @Override
        public void run() {
            MethodTrace.enter(30491);
            if (deviceInfo != null) {

                // The request carries the init status, reset way and MAC from deviceInfo as it
                // stood when run began; the later re-search does not rebuild it.
                NET_IN_INIT_DEVICE_ACCOUNT inParam = new NET_IN_INIT_DEVICE_ACCOUNT();
                inParam.byInitStatus = deviceInfo.byInitStatus;
                inParam.byPwdResetWay = deviceInfo.byPwdResetWay;
                System.arraycopy(deviceInfo.szMac, 0, inParam.szMac, 0, deviceInfo.szMac.length);

                try {
                    // The password and the fixed user name admin go in as UTF-8 bytes copied into
                    // the request's arrays.
                    System.arraycopy(password.getBytes("UTF-8"), 0, inParam.szPwd, 0, password.getBytes("UTF-8").length);
                    System.arraycopy("admin".getBytes("UTF-8"), 0, inParam.szUserName, 0, "admin".getBytes("UTF-8").length);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // An empty contact value leaves both szMail and szCellPhone untouched.
                if (email.length() != 0) {
                    try {
                        if (resetWay == 1)
                            System.arraycopy(email.getBytes("UTF-8"), 0, inParam.szMail, 0, email.getBytes("UTF-8").length);
                        else
                            System.arraycopy(email.getBytes("UTF-8"), 0, inParam.szCellPhone, 0, email.getBytes("UTF-8").length);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                NET_OUT_INIT_DEVICE_ACCOUNT outParam = new NET_OUT_INIT_DEVICE_ACCOUNT();
                boolean flag = false;
                // Makes up to three direct attempts, each with a 5000 timeout, and stops at the
                // first success.
                for (int i = 0; i < 3; i++) {
                    flag = INetSDK.InitDevAccount(inParam, outParam, 5000, null);
                    LogHelper.i("nxw", "InitDevAccount:" + flag + "initCount:" + i + "over", null);
                    if (flag) {
                        break;
                    }
                }
                if (!flag) {
                    // Search the device again to refresh its info, then retry by IP
                    LogHelper.i("nxw", "StartSearchDevices again", null);
                    searchHandle = INetSDK.StartSearchDevices(this);
                    try {
                        // The sleep gives the search five seconds to report devices through invoke
                        // before it is stopped.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (searchHandle != 0) {
                        LogHelper.i("nxw", "StartSearchDevices over", null);
                        INetSDK.StopSearchDevices(searchHandle);
                        searchHandle = 0;
                    }
                    for (int i = 0; i < 2; i++) {
                        // Makes up to two attempts addressed to the IP in deviceInfo, which invoke
                        // may have just refreshed; the request is the same one built above.
                        flag = INetSDK.InitDevAccountByIP(inParam, outParam, 5000, null, StringHelper.byteArray2String(deviceInfo.szIP));
                        LogHelper.i("nxw", "InitDevAccountByIP:" + flag + " ip:" + StringHelper.byteArray2String(deviceInfo.szIP) + "initCount:" + i + "over", null);
                        if (flag) {
                            break;
                        }
                    }
                }

                // Runs whether or not init succeeded: the device record gets admin and the new
                // password, DHCP is switched on, and the result of ModifyDevice is only logged.
                if (dhcpEnabled) {
                    try {
                        System.arraycopy("admin".getBytes("UTF-8"), 0, deviceInfo.szUserName, 0, "admin".getBytes("UTF-8").length);
                        System.arraycopy(password.getBytes("UTF-8"), 0, deviceInfo.szPassWord, 0, password.getBytes("UTF-8").length);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    deviceInfo.bDhcpEn = true;
                    LogHelper.d("blue", "init DHCP result = " + INetSDK.ModifyDevice(deviceInfo, 1000), null);
                }

                // Success posts 1; failure posts -1 with the SDK's last error as the message
                // object.
                if (flag) {
                    Message successMsg = handler.obtainMessage(1);
                    successMsg.sendToTarget();
                } else {
                    Message msg = handler.obtainMessage(-1, INetSDK.GetLastError());
                    handler.sendMessage(msg);
                }
            } else {
                // Without device info nothing is sent to the device, and -1 is posted with -404 as
                // the object.
                Message msg = handler.obtainMessage(-1, -404);
                handler.sendMessage(msg);
            }
            MethodTrace.exit(30491);
        }
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(27904);
        super.dispatchBundleData(bundle);
        if (null != bundle) {
            deviceInfo = (DEVICE_NET_INFO_EX) bundle.getSerializable("devicNetInfo");
            if (deviceInfo != null) {
                byte[] resetWayBytes = StringHelper.getByteArray(deviceInfo.byPwdResetWay);
                if (resetWayBytes.length > 2 && resetWayBytes[resetWayBytes.length - 2] == 1)
                    resetWay = 1;
                else
                    resetWay = 0;
                resetWay = 1;
            }

            // Runs even when the bundle holds no device info, passing whatever resetWay currently
            // holds (0 until it is set).
            mView.get().showLoginError(resetWay);

        }
        MethodTrace.exit(27904);
    }

    @Override
    public void validate() {
        MethodTrace.enter(27909);
        String password = DeviceAddManager.getDeviceInfo().getPassword();
        if (TextUtils.isEmpty(password)) {
            MethodTrace.exit(27909);
            return;
        }
        model.setCredentials(DeviceAddManager.getDeviceInfo().getSerialNumber(), password);
        MethodTrace.exit(27909);
    }

    @Override
    public void saveCredentials(String password, String passwordConfirm, String email) {
        MethodTrace.enter(27908);
        mView.get().hideSoftKeyBoard();
        if (DeviceAddManager.getDeviceInfo().commitDeviceInfo().contains(DeviceAddManager.telriLorType)) {
            pwdConfirm = passwordConfirm;
            // This dialog stays up until onPwdSpeci hides it, so each early return below has to
            // hide it first.
            mView.get().showProgressDialog(R.string.common_msg_wait, false);
            if (email != null && email.length() != 0) {
                if (resetWay == 1) {
                    if (!StringHelper.isEmail(email)) {
                        mView.get().hideProgressDialog();
                        mView.get().showToastInfo(R.string.ddns_invalid_email, 0);
                        MethodTrace.exit(27908);
                        return;
                    }
                } else if (email.length() != 11) {
                    mView.get().hideProgressDialog();
                    mView.get().showToastInfo(R.string.device_init_china_tips, 0);
                    MethodTrace.exit(27908);
                    return;
                }
            }

            if (null != deviceInfo) {
                try {
                    // The rule request is addressed by the device MAC, decoded and trimmed, with
                    // this presenter as its callback.
                    GetPwdSpecificationTask pwdSpecificationTask = new GetPwdSpecificationTask(new String(deviceInfo.szMac, "UTF-8").trim(), this);
                    pwdSpecificationTask.execute("");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                // Without device info no request is made, and the wait dialog is simply closed.
                mView.get().hideProgressDialog();
            }
        } else {
            // This path shows no dialog until every check passes, so its toasts need no hide call.
            if (password.isEmpty()) {
                mView.get().showToastInfo(R.string.add_device_init_password, 0);
                MethodTrace.exit(27908);
                return;
            }
            if (passwordConfirm.isEmpty()) {
                mView.get().showToastInfo(R.string.common_msg_confirm_pwd_null, 0);
                MethodTrace.exit(27908);
                return;
            }
            // Results 60001, 60002 and 60003 each map to a toast; any other result continues.
            int checkResult = StringHelper.checkDevPwd(password, passwordConfirm);
            if (checkResult == 60001) {
                mView.get().showToastInfo(R.string.common_msg_pwd_modify_dif_pwd_tip, 0);
                MethodTrace.exit(27908);
                return;
            } else if (checkResult == 60002) {
                mView.get().showToastInfo(R.string.device_password_rule, 0);
                MethodTrace.exit(27908);
                return;
            } else if (checkResult == 60003) {
                mView.get().showToastInfo(R.string.device_password_rule_length, 0);
                MethodTrace.exit(27908);
                return;
            }

            if (email.length() > 0) {
                if (resetWay == 1 && !StringHelper.isEmail(email)) {
                    mView.get().showToastInfo(R.string.ddns_invalid_email, 0);
                    MethodTrace.exit(27908);
                    return;
                }
            }

            // Example: an 8 character phone value is refused here, while a 12 character one passes
            // this check but fails the exact-length check below.
            if (resetWay != 1) {
                if (email.length() < 11 && email.length() > 0) {
                    mView.get().showToastInfo(R.string.device_init_china_tips, 0);
                    MethodTrace.exit(27908);
                    return;
                }
            }

            if (email.length() != 0) {
                if (resetWay == 1) {
                    if (!StringHelper.isEmail(email)) {
                        mView.get().showToastInfo(R.string.ddns_invalid_email, 0);
                        MethodTrace.exit(27908);
                        return;
                    }
                } else if (email.length() != 11) {
                    mView.get().showToastInfo(R.string.device_init_china_tips, 0);
                    MethodTrace.exit(27908);
                    return;
                }
            }

            mView.get().showProgressDialog(R.string.device_init_initializing, false);
            // Starts the same worker as the rules path, with the raw password and contact value.
            new DeviceInitTask(password, email, mView.get().isRemember()).start();
        }
        MethodTrace.exit(27908);
    }
}
