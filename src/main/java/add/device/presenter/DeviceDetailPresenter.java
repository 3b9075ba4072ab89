/*
 * Drives a device-detail add screen: it reads form fields through mView, validates them, and then
 * either adds the device through the cloud path or logs in to it directly on a ThreadPool task.
 * The cloud path runs through DeviceAddFlow, whose outcome arrives as message codes on
 * addResultHandler. The local path saves the device through the DeviceService model and then opens
 * a preview. savePreview picks the path, and onPause must have set the connect type first, since
 * validation, the choice and the local login all read it. Nearly every decision reads the shared
 * object from DeviceAddManager.getDeviceInfo(), and handleMustLogin and onPause also write to it.
 * pendingPreviewType and pendingBundle keep a door cloud preview that handleResult replays when
 * request code 306 returns.
 */
package add.device.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.company.NetSDK.INetSDK;
import com.company.NetSDK.SDK_MULTIPLAY_EN;
import com.mm.android.deviceaddbase.dispatcher.DeviceAddFlow;
import com.mm.android.deviceaddbase.dispatcher.DoorExtensionAllocator;
import com.mm.android.deviceaddbase.dispatcher.NtpConfigSetter;
import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;
import com.mm.android.mobilecommon.base.ThreadPool;
import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginModeCache;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.bean.DeviceAddInfoCache;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.db.AlarmPartManager;

import diagnostics.MethodTrace;
import app.devicepresenter.LifecyclePresenter;
import app.devicepresenter.MainView;
import app.device.add.DeviceAddManager;
import app.device.add.DeviceService;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * T is the view reached through mView and M is the model type; deviceModel is always a
 * DeviceAddManager cast to M. The Handler fields below are instance initializers, which run before
 * the constructor body, so the dispatchers built there already receive non-null handlers.
 */
public class DeviceDetailPresenter<T extends MainView, M extends DeviceService> extends BasePresenter<T> implements LifecyclePresenter {

    /**
     * Model used for the duplicate-name check, for building the Device from form fields, and for
     * saving it and listing its channels after a local login; set once in the constructor.
     */
    M deviceModel;

    /**
     * Kept for the cloud dispatcher, alert dialogs, shared preferences, DAO lookups and the
     * alarm-part and channel-name helpers used during a local add.
     */
    private Context context;

    /**
     * Cloud add dispatcher built with addResultHandler; getDeviceAddInfo().getCatalog() on it also
     * picks the preview screen after a cloud add.
     */
    private DeviceAddFlow cloudDispatcher;
    /**
     * Built with progressHandler; onDestroy2 calls allocateExtension on it when room selection is
     * needed.
     */
    private DoorExtensionAllocator stateDispatcher;
    /**
     * Built with dispatchHandler; syncNtp is called on it after a local add of device type 2 or 3.
     */
    private NtpConfigSetter telriLorDispatcher;

    /**
     * A preview to replay when handleResult gets request code 306, with -1 meaning none. The code
     * here only ever assigns 3, each time together with the door cloud preview arguments, and
     * nothing resets it, so each later 306 result replays the same preview.
     */
    private Bundle pendingBundle;
    private int pendingPreviewType;

    /**
     * The handlers passed here are bound to Looper.myLooper() of the calling thread, so the
     * presenter has to be constructed on a thread that has a Looper, and every handler message
     * then runs on that thread.
     */
    public DeviceDetailPresenter(T view, Context context) {
        super(view);
        MethodTrace.begin(31215);
        // Starting with an empty bundle and -1 means a 306 result that arrives before any cloud
        // preview opens nothing.
        pendingBundle = new Bundle();
        pendingPreviewType = -1;
        this.context = context;
        this.cloudDispatcher = new DeviceAddFlow(addResultHandler, this.context);
        this.stateDispatcher = new DoorExtensionAllocator(progressHandler);
        this.telriLorDispatcher = new NtpConfigSetter(dispatchHandler);

        // DeviceAddManager is the only model built here; because generics are erased, the cast to
        // M is not checked at this point.
        deviceModel = (M) new DeviceAddManager();
        LogHelper.d("blue", "DeviceDetailPresenter Info = " + DeviceAddManager.getDeviceInfo().toString(), null);
        MethodTrace.end(31215);
    }

    /**
     * 本地添加presenter校验
     */
    private boolean validateLocalAddInput() {
        // The checks run in a fixed order, and the first failing rule shows its toast and returns
        // false, so the order decides which message the user sees. getDeviceType() is the device
        // type, and getPort() holds the port for connect type addModeIpDomain.
        MethodTrace.begin(31253);
        // Name rules in order: not empty, passes StringHelper.stringFilter unless the device type
        // is 2, at most 80 Java chars, and not already used by a device of the same type according
        // to deviceModel.isNameExist. A duplicate name of 81 characters stops at the length check
        // and shows the too-long message.
        if (mView.get().getDeviceName().length() == 0) {
            mView.get().showToastInfo(StringResources.dev_msg_name_null, 0);
            MethodTrace.end(31253);
            return false;
        }
        if (getDeviceType() != 2 && !StringHelper.stringFilter(mView.get().getDeviceName())) {
            mView.get().showToastInfo(StringResources.common_name_invalid, 0);
            MethodTrace.end(31253);
            return false;
        }
        if (mView.get().getDeviceName().length() > 80) {
            mView.get().showToastInfo(StringResources.remote_chn_chn_name_too_long, 0);
            MethodTrace.end(31253);
            return false;
        }
        if (deviceModel.isNameExist(mView.get().getDeviceName(), getDeviceType())) {
            mView.get().showToastInfo(StringResources.dev_msg_dev_exsit, 0);
            MethodTrace.end(31253);
            return false;
        }
        if ((getConnectType() == DeviceAddManager.addModeIpDomain)) {
            if (mView.get().getPort().length() == 0) {
                mView.get().showToastInfo(StringResources.dev_msg_port_null, 0);
                MethodTrace.end(31253);
                return false;
            }
            try {
                // Integer.parseInt rejects spaces and letters, so "8080" passes while "80 " with a
                // trailing space throws and is caught below; "0" and "65536" parse but fall
                // outside the accepted range of 1 to 65535.
                int port = Integer.parseInt(mView.get().getPort());
                if (port > 65535 || port <= 0) {
                    mView.get().showToastInfo(StringResources.dev_msg_port_invalid, 0);
                    MethodTrace.end(31253);
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                mView.get().showToastInfo(StringResources.dev_msg_port_invalid, 0);
                MethodTrace.end(31253);
                return false;
            }
        }
        // An SN-based add (addModeP2p) needs the host field. Every other connect type needs the
        // address field instead.
        if (getConnectType() == DeviceAddManager.addModeP2p) {
            if (mView.get().getSerial().length() == 0) {
                mView.get().showToastInfo(StringResources.dev_msg_sn_null, 0);
                MethodTrace.end(31253);
                return false;
            }
        } else {
            if (mView.get().getAddress().length() == 0) {
                mView.get().showToastInfo(StringResources.dev_msg_ip_null, 0);
                MethodTrace.end(31253);
                return false;
            }
        }
        // Duplicate check. addModeP2p is matched by SN. addModeIpDomain, addModeDahuaDdns and addModeQuickDdns are
        // matched by ip plus port. Any other connect type gets no duplicate check here.
        if (getConnectType() != DeviceAddManager.addModeIpDomain && getConnectType() != DeviceAddManager.addModeDahuaDdns && getConnectType() != DeviceAddManager.addModeQuickDdns) {
            // In this branch only addModeP2p has a duplicate check, done by serial; other connect
            // types outside the three address-based ones go straight on to the credential checks.
            if (getConnectType() == DeviceAddManager.addModeP2p && DeviceManager.instance().isDevExistBySN(mView.get().getSerial())) {
                mView.get().showToastInfo(StringResources.dev_msg_dev_exsit, 0);
                MethodTrace.end(31253);
                return false;
            }
        } else {
            // For addModeDahuaDdns and addModeQuickDdns the port was never required above, so it can still be empty
            // at this point.
            String ip = mView.get().getAddress();
            String port;
            if ("".equals(mView.get().getPort())) {
                //防止端口为空是检测的是37777这个端口的数据，返回重复设备
                port = "37777";
            } else {
                port = mView.get().getPort();
            }
            // A device type of -1 is passed as 0 to the duplicate lookup, so an address with an
            // empty port field is checked with the fallback port string and type 0 when
            // getDeviceType() returns -1.
            if (DeviceManager.instance().isDevExist(ip, port,
                    getDeviceType() == -1 ? 0 :
                            getDeviceType())) {
                mView.get().showToastInfo(StringResources.dev_msg_dev_exsit, 0);
                MethodTrace.end(31253);
                return false;
            }
        }
        // Credential checks come after the address and duplicate checks, so a duplicate device is
        // reported even when the username or password is also empty.
        if (mView.get().getUserName().length() == 0) {
            mView.get().showToastInfo(StringResources.dev_msg_username_null, 0);
            MethodTrace.end(31253);
            return false;
        }
        if (mView.get().getPassword().length() == 0) {
            mView.get().showToastInfo(StringResources.common_msg_pwd_modify_pwd_not_null, 0);
            MethodTrace.end(31253);
            return false;
        }
        if (!StringHelper.stringFilter(mView.get().getUserName())) {
            mView.get().showToastInfo(StringResources.dev_msg_username_invalid, 0);
            MethodTrace.end(31253);
            return false;
        }
        // Compares the password's UTF-8 byte length, not its char count; see
        // isPasswordLengthValid.
        if (!isPasswordLengthValid()) {
            mView.get().showToastInfo(StringResources.dev_msg_password_invalid, 0);
            MethodTrace.end(31253);
            return false;
        }
        MethodTrace.end(31253);
        return true;
    }

    /**
     * Same name and credential rules as validateLocalAddInput, in the same order, but without the
     * duplicate-name, port, address and duplicate-device checks. It always requires the serial
     * field, whatever the connect type.
     */
    private boolean validateCloudAddInput() {
        MethodTrace.begin(31255);
        if (mView.get().getDeviceName().length() == 0) {
            mView.get().showToastInfo(StringResources.dev_msg_name_null, 0);
            MethodTrace.end(31255);
            return false;
        }
        if (getDeviceType() != 2 && !StringHelper.stringFilter(mView.get().getDeviceName())) {
            mView.get().showToastInfo(StringResources.common_name_invalid, 0);
            MethodTrace.end(31255);
            return false;
        }
        if (mView.get().getDeviceName().length() > 80) {
            mView.get().showToastInfo(StringResources.remote_chn_chn_name_too_long, 0);
            MethodTrace.end(31255);
            return false;
        }
        if (mView.get().getSerial().length() == 0) {
            mView.get().showToastInfo(StringResources.dev_msg_sn_null, 0);
            MethodTrace.end(31255);
            return false;
        }
        if (mView.get().getUserName().length() == 0) {
            mView.get().showToastInfo(StringResources.dev_msg_username_null, 0);
            MethodTrace.end(31255);
            return false;
        }
        if (mView.get().getPassword().length() == 0) {
            mView.get().showToastInfo(StringResources.common_msg_pwd_modify_pwd_not_null, 0);
            MethodTrace.end(31255);
            return false;
        }
        if (!StringHelper.stringFilter(mView.get().getUserName())) {
            mView.get().showToastInfo(StringResources.dev_msg_username_invalid, 0);
            MethodTrace.end(31255);
            return false;
        }
        if (!isPasswordLengthValid()) {
            mView.get().showToastInfo(StringResources.dev_msg_password_invalid, 0);
            MethodTrace.end(31255);
            return false;
        }
        MethodTrace.end(31255);
        return true;
    }

    /**
     * Blocks only when needRoomSelection() is true, meaning a cloud account is set and the bind
     * state is 0; then the room name cached in the shared device info must be non-empty. In every
     * other case it returns true without looking at the room.
     */
    private boolean validateRoomName() {
        MethodTrace.begin(31254);
        if (needRoomSelection()) {
            if (TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getRoomName())) {
                mView.get().showToastInfo(StringResources.device_add_detail_room_not_get, 0);
                MethodTrace.end(31254);
                return false;
            }
        }
        MethodTrace.end(31254);
        return true;
    }

    /**
     * Counts UTF-8 bytes, so the limit is 32 bytes: 32 ASCII characters pass, while 11 characters
     * that each take 3 bytes (33 bytes) fail. An empty password passes here, because both callers
     * reject it earlier. Every Java platform must support UTF-8, so the catch branch is not
     * expected to run.
     */
    private boolean isPasswordLengthValid() {
        MethodTrace.begin(31256);
        try {
            if (mView.get().getPassword().getBytes("utf-8").length > 32) {
                MethodTrace.end(31256);
                return false;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.end(31256);
            return false;
        }
        MethodTrace.end(31256);
        return true;
    }

    /**
     * Receives the outcome of DeviceAddFlow as message codes and first hides the progress dialog
     * for every message, including codes without a case. Most failure codes show a fixed toast
     * and, for a checkable device, clear the check with setChecked(false). 702 and 703 show the
     * String in msg.obj instead, 709 shows the message args, and 800 to 803 move on to the local
     * add or to another screen.
     */
    Handler addResultHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.begin(29032);
            mView.get().hideProgressDialog();
            switch (msg.what) {
                case 700:
                    mView.get().showToastInfo(StringResources.cloud_add_device_no_register, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 704:
                    mView.get().showToastInfo(StringResources.cloud_add_device_p2p_offline, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 701:
                    mView.get().showToastInfo(StringResources.cloud_add_device_bound_by_self, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 706:
                    mView.get().showToastInfo(StringResources.cloud_add_device_not_support, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 705:
                    mView.get().showToastInfo(StringResources.common_connect_failed, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 702:
                    // Only this code opens an alert dialog, and it leaves the check state alone;
                    // msg.obj must be a String here.
                    new CommonAlertDialog.Builder(context)
                            .setMessage((String) msg.obj)
                            .setPositiveButton(StringResources.common_confirm, null)
                            .show();
                    break;
                case 703:
                    mView.get().showToastInfo((String) msg.obj, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 708:
                    mView.get().showToastInfo(StringResources.bind_device_failed, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 709:
                    // msg.arg1 and msg.arg2 go to showRange, the same view method the local path
                    // uses for a failed login result.
                    mView.get().showRange(msg.arg1, msg.arg2);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 800:
                    LogHelper.d("blue", "go local add with cloud failed", null);
                    // Falls back to the local path, which reruns both local validations and shows
                    // its own progress dialog; if a check fails, only its toast remains, since the
                    // dialog was already hidden above.
                    startLocalAdd();
                    break;
                case 801:
                    // msg.obj must be the added DeviceEntity here. A channel count of 0 or 1 sets
                    // single-window play, and a count of 4 sets it to false.
                    Bundle args = new Bundle();
                    args.putString("previewType", "cloud");
                    args.putString("deviceSN", mView.get().getSerial());
                    args.putBoolean("play_show_settings", false);
                    args.putBoolean("play_show_none", true);
                    if (((DeviceEntity) msg.obj).getChannelCount() <= 1) {
                        args.putBoolean("play_with_single_window", true);
                    } else {
                        args.putBoolean("play_with_single_window", false);
                    }
                    String catalog = cloudDispatcher.getDeviceAddInfo().getCatalog();
                    // Contains "Doorbell" or "VTO", or equals "DB" ignoring case, opens the door
                    // cloud preview. The contains checks are case sensitive, so a lower-case "vto"
                    // falls through. Door types are tested first, then "ARC", then "VTH", so a
                    // catalog holding both "ARC" and "VTH" opens the ARC preview.
                    if (catalog.contains("Doorbell") || catalog.contains("VTO") || catalog.equalsIgnoreCase("DB")) {
                        if (ProviderFactory.getDmssCompatibleProvider().isDmssCompatible()) {
                            mView.get().goDoorCloudPreview(args);
                        } else {
                            // Outside compatibility mode the same args are also kept as pending
                            // preview type 3, so a later request code 306 opens the door cloud
                            // preview again.
                            pendingPreviewType = 3;
                            pendingBundle = args;
                            mView.get().goDoorCloudPreview(pendingBundle);
                        }
                    } else if (catalog.contains("ARC")) {
                        //arc
                        String ownerTo = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                        // ARC reads the stored DeviceEntity for this serial from the DAO of the
                        // account returned by getUsername(3) and passes it as is; VTH below reads
                        // it the same way but passes toDevice() instead.
                        DeviceEntity deviceEntity = DeviceDao.getInstance(context, ownerTo).getDeviceBySN(mView.get().getSerial());
                        args.putSerializable(AppConstant.DEVICE, deviceEntity);
                        mView.get().goArc3000GatePreview(args);
                    } else if (catalog.contains("VTH")) {
                        //vth
                        String ownerTo = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                        DeviceEntity deviceEntity = DeviceDao.getInstance(context, ownerTo).getDeviceBySN(mView.get().getSerial());
                        args.putSerializable(AppConstant.DEVICE, deviceEntity.toDevice());
                        mView.get().goVTHPreview(args);
                    } else {
                        mView.get().goCloudPreview(args);
                    }
                    break;
                case 802:
                    mView.get().goDeviceList();
                    break;
                case 803:
                    // msg.obj must be a DeviceEntity; the time zone screen receives it unchanged.
                    mView.get().goTimeZoneConfig((DeviceEntity) msg.obj);
                    break;
                case 901:
                    mView.get().showToastInfo(StringResources.mobile_common_bec_user_account_error, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        // For a checkable device this code calls showTime(0L) instead of
                        // setChecked(false).
                        mView.get().showTime(0L);
                    }
                    break;
                case 902:
                    mView.get().showToastInfo(StringResources.login_user_locked, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 13045:
                    // Both codes follow the common pattern: a toast, then unchecking a checkable
                    // device.
                    mView.get().showToastInfo(StringResources.device_in_black_list, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;
                case 13046:
                    mView.get().showToastInfo(StringResources.device_type_in_black_list, 0);
                    if (DeviceAddManager.getDeviceInfo().isCheckable()) {
                        mView.get().setChecked(false);
                    }
                    break;

            }
            MethodTrace.end(29032);
        }
    };

    /**
     * Receives messages from DoorExtensionAllocator, which was built with this handler. Code -1
     * maps to showMode(-1) and code 1 to showMode(1); other codes do nothing.
     */
    Handler progressHandler =
            new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    MethodTrace.begin(20132);
                    super.handleMessage(msg);

                    switch (msg.what) {
                        case -1:
                            mView.get().showMode(-1);
                            // For -1, msg.obj must be a non-null Integer, since the cast unboxes
                            // it; only codes 199 and 220 are passed on to showRange, with -1 as
                            // the second value.
                            int mErrorCode = (Integer) msg.obj;
                            if (mErrorCode == 199 || mErrorCode == 220) {
                                mView.get().showRange(mErrorCode, -1);
                            }
                            break;
                        case 1:
                            mView.get().showMode(1);
                            break;
                    }
                    MethodTrace.end(20132);
                }
            };

    /**
     * Runs validateCloudAddInput, then hands the form to DeviceAddFlow. The progress dialog stays
     * up until addResultHandler hides it. The fourth argument is the device name field.
     * handleTCM passes the account name in that place instead.
     */
    private void addDeviceCloud() {
        MethodTrace.begin(31249);
        if (validateCloudAddInput()) {
            LogHelper.d("blue", "go cloud add", null);
            mView.get().showProgressDialog(StringResources.common_msg_wait, false);
            String sn = mView.get().getSerial();
            String loginName = mView.get().getUserName();
            String loginPass = mView.get().getPassword();
            String loginSn = mView.get().getDeviceName();
            // Both cloud paths pass 1 and 1 as the last two arguments. The entity is built before
            // checkDevice starts the check, and the result comes back on addResultHandler.
            cloudDispatcher.buildDeviceEntity(sn, loginName, loginPass, loginSn, 1, 1);
            cloudDispatcher.checkDevice(mView.get().getSerial());
        }
        MethodTrace.end(31249);
    }

    private void startLocalAdd() {
        // && short-circuits, so the room check runs only after the form passes, and at most one
        // toast shows.
        MethodTrace.begin(31248);
        if (validateLocalAddInput() && validateRoomName()) {
            LogHelper.d("blue", "go local add", null);
            addLocalDeviceAsync(false);
        }
        MethodTrace.end(31248);
    }

    /**
     * Shows the progress dialog at once, then does the login and save inside a ThreadPool task.
     * Each return in the task hides the dialog first: after handleMustLogin took over, after a
     * failed login, and after navigation. The only caller, startLocalAdd, passes false for
     * skipLoginCheck.
     */
    private void addLocalDeviceAsync(final boolean skipLoginCheck) {
        MethodTrace.begin(31250);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        ThreadPool.submit(new Runnable() {
            @Override
            public void run() {
                MethodTrace.begin(19113);
                // In add mode 102, a type code that must be added with a cloud account stops the
                // local add; by then handleMustLogin has already shown a message or queued the
                // cloud add.
                if (!skipLoginCheck && getAddMode() == 102) {
                    if (handleMustLogin()) {
                        mView.get().hideProgressDialog();
                        MethodTrace.end(19113);
                        return;
                    }
                }
                String deviceName = mView.get().getDeviceName();
                String deviceAddress;
                String devicePort;
                // Uppercasing with Locale.US keeps the result independent of the device locale, so
                // "abc123" becomes "ABC123". An SN add uses the serial as the address with the
                // fixed port string; every other connect type uses the address and port fields.
                if (getConnectType() == DeviceAddManager.addModeP2p) {
                    deviceAddress = mView.get().getSerial().toUpperCase(Locale.US);
                    devicePort = "37777";
                } else {
                    deviceAddress = mView.get().getAddress().toUpperCase(Locale.US);
                    devicePort = mView.get().getPort();
                }
                LogHelper.d("blue", "port = " + devicePort, null);
                String username = mView.get().getUserName();
                String password = mView.get().getPassword();
                String ipDomain = mView.get().getIpDomain();
                Device device = deviceModel.buildDevice(deviceName, deviceAddress, devicePort, username, password, ipDomain);

                // Marks this add in DeviceAddInfoCache while the login runs. The key is the
                // uppercased serial for an SN add and the built device's id otherwise. The entry
                // is removed before the result is checked, so it is cleared after a failed login
                // too.
                String id = String.valueOf(device.getId());
                if (getConnectType() == DeviceAddManager.addModeP2p) {
                    id = deviceAddress;
                }
                DeviceAddInfoCache.newInstance().setDevicAddInfo(id, true);

                LogHelper.d("blue", "start add device local", null);
                LoginHandle loginResult = LoginModule.instance().getLoginHandle(device, true);
                LogHelper.d("blue", "device local get handle over", null);
                DeviceAddInfoCache.newInstance().removeDeviceAddInfo(id);

                //登陆未成功，提示登陆失败的原因
                if (loginResult.handle == 0) {
                    mView.get().hideProgressDialog();
                    mView.get().showRange(loginResult.errorCode, loginResult.leftLogTimes);
                    MethodTrace.end(19113);
                    return;
                }

                // A dvrType of 60 in the login result forces preview type 0 on the device before
                // it is saved.
                if (loginResult.dvrType == 60) {
                    device.setPreviewType(0);
                }
                int deviceId;
                // Branches on device type. Each branch takes the id returned by its model call as
                // the device id for updateLoginMode. Compatibility mode only adds a "seria_param"
                // extra (5, 6 or 0). The view call is the same either way.
                if (DeviceAddManager.getDeviceInfo().getType() == 1) {
                    // Device type 1 is saved with saveDoorDevice, and its id goes to the preview
                    // as the single int "gIds".
                    deviceId = deviceModel.saveDoorDevice(device);
                    updateLoginMode(deviceId, device.getType());
                    Bundle args = new Bundle();
                    args.putInt("gIds", deviceId);
                    args.putBoolean("play_show_settings", false);
                    args.putBoolean("play_show_none", true);
                    if (ProviderFactory.getDmssCompatibleProvider().isDmssCompatible()) {
                        args.putSerializable("seria_param", 5);
                        mView.get().goDoorLocalPreview(args);
                    } else {
                        mView.get().goDoorLocalPreview(args);
                    }
                } else if (DeviceAddManager.getDeviceInfo().getType() == 2 || DeviceAddManager.getDeviceInfo().getType() == 3) {
                    deviceId = deviceModel.saveDevice(device);
                    updateLoginMode(deviceId, device.getType());
                    // Types 2 and 3 rely on buildDevice returning an TelriLorDevice, or this cast
                    // throws.
                    ArrayList<AlarmPart> partList = TelriLorHelper.getAlarmParts(context, loginResult, (TelriLorDevice) device);
                    if (null != partList && partList.size() > 0) {
                        AlarmPartManager.getInstance().replaceAlarmParts(partList);
                    }
                    telriLorDispatcher.syncNtp(loginResult);
                    Bundle args = new Bundle();
                    // The device object itself goes to the preview; in compatibility mode its id
                    // is also added as "box_id".
                    args.putSerializable("telriLorInfo", device);
                    args.putBoolean("play_show_settings", false);
                    args.putBoolean("play_show_none", true);
                    if (ProviderFactory.getDmssCompatibleProvider().isDmssCompatible()) {
                        args.putInt("box_id", device.getId());
                        args.putSerializable("seria_param", 6);
                        mView.get().goTelrilor(args);
                    } else {
                        mView.get().goTelrilor(args);
                    }
                } else if (DeviceAddManager.getDeviceInfo().getType() == 4) {
                    // Type 4 is saved with channel names read through the login result, and the
                    // Device is passed to the door access preview.
                    deviceId = deviceModel.saveDeviceWithChannelNames(device, context, loginResult);
                    updateLoginMode(deviceId, device.getType());
                    Bundle args = new Bundle();
                    args.putSerializable(AppConstant.DEVICE, device);
                    mView.get().goDoorAccessPreview(args);
                } else {
                    // Any other type is saved with alarm channels, gets its zero-channel preview
                    // support refreshed, and then has its saved channels listed. With 0 or 1
                    // channels, single-window play is added; with more channels that key is left
                    // unset rather than set to false.
                    deviceId = deviceModel.saveDeviceWithAlarmChannels(device, context, loginResult);
                    updateLoginMode(deviceId, device.getType());
                    LogHelper.d("blue", "update zero channel", null);
                    updateSupportPreview(loginResult);
                    ArrayList<Integer> list = deviceModel.listChannels(deviceId);
                    Bundle args = new Bundle();
                    if (list.size() <= 1) {
                        args.putBoolean("play_with_single_window", true);
                    }
                    args.putIntegerArrayList("gIds", list);
                    args.putBoolean("play_show_settings", false);
                    args.putBoolean("play_show_none", true);
                    if (ProviderFactory.getDmssCompatibleProvider().isDmssCompatible()) {
                        args.putSerializable("seria_param", 0);
                        mView.get().goLocalPreview(args);
                    } else {
                        mView.get().goLocalPreview(args);
                    }
                }
                // After navigation the dialog is hidden. A logged-in user also gets the
                // add_local_tips toast, with 20000 as the second argument where the other toasts
                // pass 0.
                mView.get().hideProgressDialog();
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                    mView.get().showToastInfo(StringResources.add_local_tips, 20000);
                }
                MethodTrace.end(19113);
            }
        });
        MethodTrace.end(31250);
    }

    /**
     * Handles device types that can only be added with a cloud account.
     *
     * @return true when the type code needed this handling
     */
    private boolean handleMustLogin() {
        // Reads the type code straight from the shared info, so it must be non-null here;
        // getDeviceTypeCode() is the null-guarded read. Returns false, letting the local add go
        // on, when the code contains none of the seven listed codes.
        MethodTrace.begin(31252);
        String deviceTypeCode = DeviceAddManager.getDeviceInfo().getTypeCode();//get the device type code
        LogHelper.d("blue", "handleMustLogin" + deviceTypeCode, null);
        if (deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_MERGED) || deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_KEPT) || deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_GROUPED) ||
                deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_DEFAULT_MAIN) || deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_DEFAULT_ALT) ||
                deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_LOGIN) || deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_LOGIN_EXTRA)) {
            // When the OEM setting needs no cloud account, the device cannot be added here at all:
            // a tip is shown, and returning true stops the local add.
            if (!OEMMoudle.instance().isNeedCloudAccount()) {
                mView.get().showToastInfo(StringResources.door_us_db_tips, 0);
                MethodTrace.end(31252);
                return true;
            }
            // Maps the matched code to the code the device is expected to carry, tested in order:
            // DEFAULT_MAIN or DEFAULT_ALT give DEFAULT_RIGHT, then MERGED, KEPT, GROUPED, LOGIN
            // and LOGIN_EXTRA. A code holding both DEFAULT_ALT and KEPT maps to DEFAULT_RIGHT. The
            // alias and extra codes tested here only count when one of the outer codes is also
            // present.
            String mRightcode = DeviceAddManager.TYPE_CODE_DEFAULT_RIGHT;
            if (deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_DEFAULT_MAIN) || deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_DEFAULT_ALT)) {
                mRightcode = DeviceAddManager.TYPE_CODE_DEFAULT_RIGHT;
            } else if (deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_MERGED) || deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_MERGED_ALIAS)) {
                mRightcode = DeviceAddManager.TYPE_CODE_MERGED;
            } else if (deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_KEPT)) {
                mRightcode = DeviceAddManager.TYPE_CODE_KEPT;
            } else if (deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_GROUPED_ALIAS)
                    || deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_GROUPED)
                    || deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_GROUPED_EXTRA)) {
                mRightcode = DeviceAddManager.TYPE_CODE_GROUPED;
            } else if (deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_LOGIN)) {
                mRightcode = DeviceAddManager.TYPE_CODE_LOGIN;
            } else if (deviceTypeCode.contains(DeviceAddManager.TYPE_CODE_LOGIN_EXTRA)) {
                mRightcode = DeviceAddManager.TYPE_CODE_LOGIN_EXTRA;
            }
            // Logged in: an addModeIpDomain connect type only gets a tip chosen by add mode. Any
            // other connect type has its type code rewritten to the expected one, with a tip first
            // when it differed, and message 11 is posted so that cloudBindHandler runs the cloud
            // add on its looper rather than inside the worker task.
            if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken())) {
                if (getConnectType() == DeviceAddManager.addModeIpDomain) {
                    if (getAddMode() == 101) {
                        //sn
                        mView.get().showToastInfo(StringResources.add_device_only_sn_tips, 0);
                    } else if (getAddMode() == 102) {
                        //p2p
                        mView.get().showToastInfo(StringResources.add_device_only_p2p_way_logined_tips, 0);
                    }
                } else {
                    if (!DeviceAddManager.getDeviceInfo().getTypeCode().contains(mRightcode)) {
                        mView.get().showIndex(StringResources.add_device_type_error_logined_tips);
                    }
                    DeviceAddManager.getDeviceInfo().setTypeCode(mRightcode);
                    cloudBindHandler.obtainMessage(11).sendToTarget();
                }
            } else {
                // Not logged in: the view is told through showProgress with 0, 1 or 2, and only
                // the non-direct case (2) rewrites the type code. An addModeIpDomain add in mode
                // 101 gets a tip instead.
                if (getConnectType() == DeviceAddManager.addModeIpDomain) {
                    if (getAddMode() == 101) {
                        //sn
                        mView.get().showToastInfo(StringResources.add_device_only_sn_tips, 0);
                    } else if (getAddMode() == 102) {
                        //p2p
                        mView.get().showProgress(0);
                    }
                } else {
                    if (DeviceAddManager.getDeviceInfo().isDirectAdd()) {
                        mView.get().showProgress(1);
                    } else {
                        mView.get().showProgress(2);
                        DeviceAddManager.getDeviceInfo().setTypeCode(mRightcode);
                    }
                }
            }
            MethodTrace.end(31252);
            // Returns true for every matched code, whichever branch ran, so the caller always
            // stops the local add here.
            return true;
        }
        MethodTrace.end(31252);
        return false;
    }

    /**
     * Only message 11, posted by handleMustLogin, is acted on. With force mode 0 a tip is shown
     * first; addDeviceCloud then validates the form and starts the cloud check, so a form that
     * fails validation only shows its toast.
     */
    Handler cloudBindHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.begin(30158);
            super.handleMessage(msg);
            if (msg.what == 11) {
                if (DeviceAddManager.getDeviceInfo().getForceMode() == 0) {
                    mView.get().showToastInfo(StringResources.device_add_only_to_cloud);
                }
                addDeviceCloud();
            }
            MethodTrace.end(30158);
        }
    };


    /**
     * Skipped while DeviceAddInfoCache reports safe mode. Otherwise the common login type is
     * written both to the stored device and to DeviceLoginModeCache, keyed by the int id the save
     * returned, widened to long.
     */
    private void updateLoginMode(long deviceId, int deviceType) {
        MethodTrace.begin(31251);
        if (!DeviceAddInfoCache.newInstance().getIsToUseSafeMode()) {
            DeviceManager.instance().updateDeviceLoginMode(deviceId, deviceType, LoginModule.LOGIN_COMMON_TYPE);
            DeviceLoginModeCache.newInstance().add(deviceId, LoginModule.LOGIN_COMMON_TYPE);
        }
        MethodTrace.end(31251);
    }

    /**
     * Syncs the zero-channel preview support of the logged-in device with the device's multi-play setting.
     *
     * @param loginResult
     */
    private void updateSupportPreview(LoginHandle loginResult) {
        MethodTrace.begin(31257);
        // Looks the device up by the id carried in the login handle, not by the id the save
        // returned; when no device is stored, nothing changes.
        Device device = DeviceManager.instance().getDeviceByID(loginResult.deviceId);
        if (device == null) {
            MethodTrace.end(31257);
            return;
        }
        device.isSupportPreview();
        // The channel count is read before any update, and this is the value insertZeroChannel
        // receives.
        int mChannelCount = device.getChannelCount();

        SDK_MULTIPLAY_EN stMP = new SDK_MULTIPLAY_EN();
        // Only a successful query changes anything, and nEnable above 0 means preview on. So
        // nEnable 1 on a device stored as unsupported flips the flag, saves the device and inserts
        // the zero channel. A matching flag or a failed query leaves the stored device untouched.
        if (INetSDK.QuerySystemInfo(loginResult.handle, 257, stMP, 5000)) {
            boolean preview = stMP.nEnable > 0;
            if (device.isSupportPreview() != preview) {
                device.setSupportPreview(preview);
                DeviceManager.instance().updateDevice(device);
                ChannelManager.instance().insertZeroChannel(device, mChannelCount);
            }
        }
        MethodTrace.end(31257);
    }


    /**
     * Passes every message to the base Handler, whose handleMessage does nothing, so messages from
     * NtpConfigSetter cause no UI change.
     */
    Handler dispatchHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.begin(30378);
            super.handleMessage(msg);
            MethodTrace.end(30378);
        }
    };

    /**
     * Expects a non-null savedInstanceState holding a DeviceEntity under "deviceEntity". Builds
     * the same cloud preview args as code 801 in addResultHandler and routes door catalogs the
     * same way, but every other catalog, ARC and VTH included, opens the plain cloud preview.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodTrace.begin(31246);
        DeviceEntity deviceEntity = (DeviceEntity) savedInstanceState.getSerializable("deviceEntity");
        Bundle args = new Bundle();
        args.putString("previewType", "cloud");
        args.putString("deviceSN", mView.get().getSerial());
        args.putBoolean("play_show_settings", false);
        args.putBoolean("play_show_none", true);
        if (deviceEntity.getChannelCount() <= 1) {
            args.putBoolean("play_with_single_window", true);
        } else {
            args.putBoolean("play_with_single_window", false);
        }
        String catalog = cloudDispatcher.getDeviceAddInfo().getCatalog();
        if (catalog.contains("Doorbell") || catalog.contains("VTO") || catalog.equalsIgnoreCase("DB")) {
            if (ProviderFactory.getDmssCompatibleProvider().isDmssCompatible()) {
                mView.get().goDoorCloudPreview(args);
            } else {
                pendingPreviewType = 3;
                pendingBundle = args;
                mView.get().goDoorCloudPreview(pendingBundle);
            }
        } else {
            mView.get().goCloudPreview(args);
        }
        MethodTrace.end(31246);
    }

    public String getCachedSerial() {
        MethodTrace.begin(31220);
        String serialNumber = DeviceAddManager.getDeviceInfo().getSerialNumber();
        MethodTrace.end(31220);
        return serialNumber;
    }

    /**
     * Chooses cloud add or local add. Cloud add needs all of these: logged in, connect type
     * addModeP2p, device type not 3, no room selection, and no bound account. App mode 100 with
     * device type 2 still goes local. When the stored country is missing, value is "" and the
     * general rule applies.
     */
    @Override
    public void savePreview() {
        // Worked case: logged in, stored country "US", force mode 0, add mode 100 and
        // isDirectAdd() true go straight to addDeviceCloud, skipping the connect type, room and
        // bound-account checks. With force mode 1 or add mode 102, the general rule applies.
        MethodTrace.begin(31239);
        LogHelper.d("dmssopt", "DeviceDetailPresenter.savePreview, savePreview begin...", null);
        String isLogined = ProviderFactory.getUserProvider().getToken();
        // The country choice is read from the "is_first_select_country" preferences; only "CA" and
        // "US" turn on the force-mode and direct-add handling.
        SharedPreferences sharedPreference = context.getSharedPreferences("is_first_select_country", Context.MODE_PRIVATE);
        String value = sharedPreference.getString("isFirstSelectCountry", "");
        DeviceAddManager.getDeviceInfo().getTypeCode();
        if (!TextUtils.isEmpty(isLogined) && (value.equals("CA") || value.equals("US"))) {
            int forceMode = DeviceAddManager.getDeviceInfo().getForceMode();
            LogHelper.d("blue", "forceMode = " + forceMode, null);
            if (forceMode == 1 || getAddMode() == 102) {
                if (!TextUtils.isEmpty(isLogined) && getConnectType() == DeviceAddManager.addModeP2p && DeviceAddManager.getDeviceInfo().getType() != 3 && !needRoomSelection() && !hasBoundAccount()) {
                    if (ProviderFactory.getAppProvider().getAppMode() == 100 && DeviceAddManager.getDeviceInfo().getType() == 2) {
                        startLocalAdd();
                    } else {
                        addDeviceCloud();
                    }
                } else {
                    LogHelper.d("blue", "but way or type no", null);
                    startLocalAdd();
                }
            } else {
                if (DeviceAddManager.getDeviceInfo().isDirectAdd()) {
                    addDeviceCloud();
                } else {
                    startLocalAdd();
                }
            }
        } else {
            if (!TextUtils.isEmpty(isLogined) && getConnectType() == DeviceAddManager.addModeP2p && DeviceAddManager.getDeviceInfo().getType() != 3 && !needRoomSelection() && !hasBoundAccount()) {
                if (ProviderFactory.getAppProvider().getAppMode() == 100 && DeviceAddManager.getDeviceInfo().getType() == 2) {
                    startLocalAdd();
                } else {
                    addDeviceCloud();
                }
            } else {
                startLocalAdd();
            }
        }
        MethodTrace.end(31239);
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.begin(31219);
        // A preview opens only when the result carries timeZonePreview
        // set to true.
        if (requestCode == 156 && resultCode == Activity.RESULT_OK) {
            if (null != data && data.getBooleanExtra("timeZonePreview", false)) {
                // The "deviceEntity" extra must be present. Compared with code 801 in
                // addResultHandler, this routing adds "BSC", which opens the door access preview,
                // and gives VTH the entity from the intent instead of a DAO lookup; ARC still
                // reads from the DAO.
                DeviceEntity deviceEntity = (DeviceEntity) data.getSerializableExtra("deviceEntity");
                Bundle args = new Bundle();
                args.putString("previewType", "cloud");
                args.putString("deviceSN", mView.get().getSerial());
                args.putBoolean("play_show_settings", false);
                args.putBoolean("play_show_none", true);
                if (deviceEntity.getChannelCount() <= 1) {
                    args.putBoolean("play_with_single_window", true);
                } else {
                    args.putBoolean("play_with_single_window", false);
                }
                String catalog = cloudDispatcher.getDeviceAddInfo().getCatalog();
                if (catalog.contains("Doorbell") || catalog.contains("VTO") || catalog.equalsIgnoreCase("DB")) {
                    if (ProviderFactory.getDmssCompatibleProvider().isDmssCompatible()) {
                        mView.get().goDoorCloudPreview(args);
                    } else {
                        pendingPreviewType = 3;
                        pendingBundle = args;
                        mView.get().goDoorCloudPreview(pendingBundle);
                    }
                } else if (catalog.contains("ARC")) {
                    //arc
                    String ownerTo = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
                    DeviceEntity deviceEntity1 = DeviceDao.getInstance(context, ownerTo).getDeviceBySN(mView.get().getSerial());
                    args.putSerializable(AppConstant.DEVICE, deviceEntity1);
                    mView.get().goArc3000GatePreview(args);
                } else if (catalog.contains("BSC")) {
                    args.putSerializable(AppConstant.DEVICE, deviceEntity.toDevice());
                    mView.get().goDoorAccessPreview(args);
                } else if (catalog.contains("VTH")) {
                    //vth
                    args.putSerializable(AppConstant.DEVICE, deviceEntity.toDevice());
                    mView.get().goVTHPreview(args);
                } else {
                    mView.get().goCloudPreview(args);
                }
            }
        }
        // Replays the pending preview by its stored type. The checks are separate ifs, but only
        // one value can match, and -1 or any value without a case opens nothing.
        if (requestCode == 306) {
            if (pendingPreviewType == 0) {
                mView.get().goLocalPreview(pendingBundle);
            }
            if (pendingPreviewType == 2) {
                mView.get().goDoorLocalPreview(pendingBundle);
            }
            if (pendingPreviewType == 3) {
                mView.get().goDoorCloudPreview(pendingBundle);
            }
            if (pendingPreviewType == 4) {
                mView.get().goTelrilor(pendingBundle);
            }
            if (pendingPreviewType == 5) {
                mView.get().goDoorAccessPreview(pendingBundle);
            }
        }
        // Handled only for checkable devices. A null intent ends here. "POP_SCAN", matched
        // ignoring case, closes the edit fragment. Any other type retries the cloud check through
        // handleTCM.
        if (requestCode == 165 && DeviceAddManager.getDeviceInfo().isCheckable()) {
            if (data == null) {
                MethodTrace.end(31219);
                return;
            }
            String type = data.getStringExtra("type");
            if ("POP_SCAN".equalsIgnoreCase(type)) {
                // The instanceof check also rules out a null view; the edit fragment is closed
                // through this fragment's own FragmentManager.
                if (mView.get() instanceof DeviceDetailFragment) {
                    DeviceDetailFragment detailFragment = (DeviceDetailFragment) mView.get();
                    if (detailFragment != null) {
                        DeviceAddNavigator.closeEditFragment(detailFragment.getFragmentManager());
                    }
                }

            } else {
                // The boolean from handleTCM is ignored here, so when it returns false nothing
                // happens.
                handleTCM();
            }

        }
        MethodTrace.end(31219);
    }


    @Override
    public String getRoomName() {
        MethodTrace.begin(31227);
        String roomName = DeviceAddManager.getDeviceInfo().getRoomName();
        MethodTrace.end(31227);
        return roomName;
    }

    /**
     * Add mode code read fresh from the shared info on each call; the checks in this class compare
     * it against 100, 101 and 102.
     */
    public int getAddMode() {
        MethodTrace.begin(31228);
        int addMode = DeviceAddManager.getDeviceInfo().getAddModeCode();
        MethodTrace.end(31228);
        return addMode;
    }

    /**
     * Read fresh from the shared info on each call; onPause writes this value from the add mode.
     */
    public int getConnectType() {
        MethodTrace.begin(31229);
        int connectType = DeviceAddManager.getDeviceInfo().getConnectType();
        MethodTrace.end(31229);
        return connectType;
    }

    public String getP2pId() {
        MethodTrace.begin(31223);
        String p2pId = DeviceAddManager.getDeviceInfo().getP2pId();
        MethodTrace.end(31223);
        return p2pId;
    }

    public boolean isSinglePreview() {
        MethodTrace.begin(31234);
        boolean previewOnly = DeviceAddManager.getDeviceInfo().isPreviewOnly();
        MethodTrace.end(31234);
        return previewOnly;
    }

    /**
     * Both this and needRoomSelection need a non-empty cloud account and differ only in bind state
     * (1 here, 0 there), so at most one of them is true, and with no account both are false.
     */
    public boolean hasBoundAccount() {
        MethodTrace.begin(31225);
        boolean bound = !TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getCloudAccount()) && DeviceAddManager.getDeviceInfo().getBindState() == 1;
        MethodTrace.end(31225);
        return bound;
    }

    public boolean needRoomSelection() {
        MethodTrace.begin(31224);
        boolean needRoom = !TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getCloudAccount()) && DeviceAddManager.getDeviceInfo().getBindState() == 0;
        MethodTrace.end(31224);
        return needRoom;
    }

    /**
     * A null or empty group name becomes "", so the view never receives null.
     */
    public String getGroupName() {
        MethodTrace.begin(31222);
        if (TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getGroupName())) {
            MethodTrace.end(31222);
            return "";
        } else {
            String groupName = DeviceAddManager.getDeviceInfo().getGroupName();
            MethodTrace.end(31222);
            return groupName;
        }
    }

    /**
     * Falls back to "admin" when no login user is stored; handleTCM also uses it as the cloud
     * login name.
     */
    public String getDefaultUsername() {
        MethodTrace.begin(31221);
        if (TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getLoginUser())) {
            MethodTrace.end(31221);
            return "admin";
        } else {
            String loginUser = DeviceAddManager.getDeviceInfo().getLoginUser();
            MethodTrace.end(31221);
            return loginUser;
        }
    }

    @Override
    public int getDeviceType() {
        MethodTrace.begin(31231);
        int deviceType = DeviceAddManager.getDeviceInfo().getType();
        MethodTrace.end(31231);
        return deviceType;
    }

    /**
     * The null-safe read of the type code, which lets onPause and setHasGrouped call contains on
     * the result.
     */
    public String getDeviceTypeCode() {
        MethodTrace.begin(31232);
        String typeCode = DeviceAddManager.getDeviceInfo().getTypeCode() == null ? "" : DeviceAddManager.getDeviceInfo().getTypeCode();
        MethodTrace.end(31232);
        return typeCode;
    }

    /**
     * Acts only for a logged-in user and a checkable device, and returns false otherwise. A
     * missing stored password stops after showTime(1000L). Otherwise the stored serial, default
     * user, stored password and account name go to the cloud dispatcher. Unlike addDeviceCloud, it
     * runs no form validation and shows no progress dialog, though addResultHandler still hides
     * the dialog when the answer arrives.
     */
    @Override
    public boolean handleTCM() {
        MethodTrace.begin(31242);
        LogHelper.d("blue", "handleTCM", null);
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getToken()) && DeviceAddManager.getDeviceInfo().isCheckable()) {
            mView.get().showEmpty();
            String devPwd = DeviceAddManager.getDeviceInfo().getPassword();
            if (TextUtils.isEmpty(devPwd)) {
                mView.get().showTime(1000L);
                MethodTrace.end(31242);
                return true;
            }
            String serialNumber = DeviceAddManager.getDeviceInfo().getSerialNumber();
            String loginName = getDefaultUsername();
            String loginPass = DeviceAddManager.getDeviceInfo().getPassword();
            String loginSn = DeviceAddManager.getDeviceInfo().getAccountName();
            cloudDispatcher.buildDeviceEntity(serialNumber, loginName, loginPass, loginSn, 1, 1);
            cloudDispatcher.checkDevice(serialNumber);
            MethodTrace.end(31242);
            return true;
        }
        MethodTrace.end(31242);
        return false;
    }

    /**
     * Add mode 100 shows code 1 when no bind code is stored and 2 when one is; every other mode
     * shows 0.
     */
    @Override
    public void onResume2() {
        MethodTrace.begin(31236);
        if (getAddMode() == 100) {
            if (TextUtils.isEmpty(DeviceAddManager.getDeviceInfo().getBindCode())) {
                mView.get().showCode(1);
            } else {
                mView.get().showCode(2);
            }
        } else {
            mView.get().showCode(0);
        }
        MethodTrace.end(31236);
    }

    /**
     * Acts only when room selection is needed: the view switches to mode 2 and the extension
     * allocation starts on the dispatcher that was given progressHandler.
     */
    @Override
    public void onDestroy2() {
        MethodTrace.begin(31218);
        if (needRoomSelection()) {
            mView.get().showMode(2);
            stateDispatcher.allocateExtension();
        }
        MethodTrace.end(31218);
    }

    @Override
    public void onPause() {
        // The connect type must be set here before validation and savePreview() read it. Add modes
        // other than 100, 101 and 102 leave it unchanged.
        MethodTrace.begin(31216);
        // picks the connect type from the add mode and the device type
        if (getAddMode() == 100) {
            // Modes 100 and 101 ignore the device type and type code entirely, whereas mode 102
            // with device type 4 and no listed type code still gets addModeP2p below.
            DeviceAddManager.getDeviceInfo().setConnectType(DeviceAddManager.addModeP2p);
        } else if (getAddMode() == 101) {
            DeviceAddManager.getDeviceInfo().setConnectType(DeviceAddManager.addModeIpDomain);
        } else if (getAddMode() == 102) {
            // In mode 102, device types 2, 3 and 4 and the listed type codes are added by SN
            // (addModeP2p). Everything else uses addModeIpDomain.
            if (getDeviceType() == 2 ||
                    getDeviceType() == 3 ||
                    getDeviceType() == 4 ||
                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_DEFAULT_MAIN) ||
                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_LOGIN) ||
                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_LOGIN_EXTRA) ||

                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_MERGED) ||
                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_KEPT) ||
                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_GROUPED) ||

                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_GROUPED) ||
                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_SN_ONLY) ||

                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_SN_ONLY_ALT) ||
                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_SN_ONLY_EXTRA) ||
                    getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_DEFAULT_ALT)) {
                DeviceAddManager.getDeviceInfo().setConnectType(DeviceAddManager.addModeP2p);
            } else {
                DeviceAddManager.getDeviceInfo().setConnectType(DeviceAddManager.addModeIpDomain);
            }
        }
        MethodTrace.end(31216);
    }

    @Override
    public void setHasGrouped(boolean hasGrouped) {
        MethodTrace.begin(31217);
        // setEnabled(false) applies to mode 100, to mode 102 with type 2 or 3, to any listed type
        // code in any mode, and to mode 101 with type 1. Type 4 in mode 102 is not in this list,
        // so such a device gets addModeP2p in onPause but setEnabled(true) here unless its type
        // code matches.
        if (getAddMode() == 100 ||
                (getAddMode() == 102 && (getDeviceType() == 2 || getDeviceType() == 3)) ||
                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_DEFAULT_MAIN) ||
                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_MERGED) ||
                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_KEPT) ||
                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_GROUPED) ||

                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_DEFAULT_ALT) ||

                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_LOGIN) ||
                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_LOGIN_EXTRA) ||

                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_SN_ONLY) ||

                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_SN_ONLY_ALT) ||
                getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_SN_ONLY_EXTRA) ||
                (getAddMode() == 101 && getDeviceType() == 1)) {
            mView.get().setEnabled(false);
        } else {
            mView.get().setEnabled(true);
        }
        // Mode 101 with device type 1 shows the addModeIp column instead of the stored connect
        // type.
        if (getAddMode() == 101 && getDeviceType() == 1) {
            mView.get().showColumn(DeviceAddManager.addModeIp);
        } else {
            mView.get().showColumn(getConnectType());
        }
        // Prefills the identifier field: the cached SN for addModeP2p, the P2P id for addModeIpDomain,
        // and nothing for IP types. A null value shows as "".
        if (getConnectType() == DeviceAddManager.addModeP2p) {
            mView.get().showMessage(0, getCachedSerial() != null ? getCachedSerial() : "");
        } else if (getConnectType() == DeviceAddManager.addModeIpDomain) {
            mView.get().showMessage(1, getP2pId() != null ? getP2pId() : "");
        } else if (getConnectType() == DeviceAddManager.addModeDahuaDdns || getConnectType() == DeviceAddManager.addModeQuickDdns) {
            //当前地址没有默认ip
            mView.get().showMessage(2, "");
        }
        // The default username and group name are pushed only when hasGrouped is false, so a
        // caller passing true keeps whatever the view already shows.
        if (!hasGrouped) {
            mView.get().showPair(getDefaultUsername(), getGroupName());
        }
        // Passes 0 when room selection is needed and 8 otherwise; setLoading follows
        // hasBoundAccount.
        mView.get().showCount(needRoomSelection() ? 0 : 8);
        mView.get().setLoading(hasBoundAccount());
        if (getDeviceTypeCode() != null && getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_SINGLE_PREVIEW)) {
            mView.get().showLevel(8);
        }
        // The time-sync status needs all three conditions: app mode 101, time sync enabled in the
        // shared info, and a type code containing TYPE_CODE_TIME_SYNC.
        if (ProviderFactory.getAppProvider().getAppMode() == 101 && DeviceAddManager.getDeviceInfo().isTimeSyncEnabled()
                && getDeviceTypeCode() != null && getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_TIME_SYNC)) {
            mView.get().showStatus(0);//时区同步开关
        }

        // showRow gets 0 only in add mode 100 when the preview-only flag or the single-preview
        // type code is set; every other case passes 8.
        if ((isSinglePreview() || getDeviceTypeCode().contains(DeviceAddManager.TYPE_CODE_SINGLE_PREVIEW)) && getAddMode() == 100) {
            mView.get().showRow(0);
        } else {
            mView.get().showRow(8);
        }
        mView.get().setVisible(DeviceAddManager.getDeviceInfo().isVisible());
        MethodTrace.end(31217);
    }

}
