/*
 * Adds or edits a door-station device record stored through DeviceManager. The "type" intent extra
 * chooses add or edit mode, and an integer device type chooses the address source: 0, 4 and 5 read
 * the serial-number text, while 1, 2 and 3 read the address field. Saving validates the form,
 * writes a DoorDevice row and logs in through LoginModule on a worker thread; a failed login
 * deletes any row inserted in the same attempt and shows an error chosen by its code.
 * Serial-number types with a cloud access token go to AddDevicePresenter instead, whose answers
 * return through onResult, onError, onDeviceSelected and onRefresh. A scanned comma-separated code
 * fills the serial and, when it has four fields, starts VtoCallInfoTask to work out the room
 * number shown; the old* fields, deviceId, openType and busy are shared between the UI thread and
 * the worker threads.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.door;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.provider2.ProviderFactory;
import app.base.common.res.DrawableRes;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.cloud.buss.task.DeviceListTask;
import com.cloud.saas.saassdk.LCSDK_RestApi;
import com.company.NetSDK.CFG_VTO_CALL_INFO_EXTEND;
import com.mm.android.devicemodule.devicemanager_base.contract2.DeviceListView;
import com.mm.android.devicemodule.devicemanager_base.presenter.AddDevicePresenter;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginParams;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.GoLoginSuccessEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.ext.CopyExtKt;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mm.db.DoorDevice;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;
import com.mm.buss.door.VtoCallInfoTask;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Three callback roles meet here: View.OnClickListener serves the save text, preview and next
 * buttons, VtoCallInfoTask.ResultCallback receives the room-rule lookup started after a scan, and
 * DeviceListView receives AddDevicePresenter results on the cloud path. Form widgets are bound
 * once in initViews and read again at save time, so every save uses what is currently typed rather
 * than the loaded record.
 */
public class DoorDeviceDetailActivity extends BaseMvpActivity implements View.OnClickListener, VtoCallInfoTask.ResultCallback, DeviceListView {

    private ClearPasswordEditText addressEdit;

    private ClearPasswordEditText portEdit;

    private ClearPasswordEditText userNameEdit;

    private ClearPasswordEditText passwordEdit;

    /**
     * Snapshot of the stored record, filled by loadDevice or, after an insert, by
     * createDeviceInDb. validateInput compares the form against these values so that the
     * duplicate-name and duplicate-address checks run only when the user has changed them.
     */
    private String oldIp;

    private String oldPort;

    private String oldUserName;

    private String oldPassword;

    private String oldDeviceName;

    /**
     * Registration mode that picks the address field: 0, 4 and 5 use snText, 1 and 2 use
     * addressEdit upper-cased, and 3 uses addressEdit as typed. initIntentData defaults it to 3,
     * loadDevice replaces it with the stored type, and a scan result forces it to 0 through
     * updateDeviceTypeUi.
     */
    private int deviceType;

    private ClearPasswordEditText deviceNameEdit;

    /**
     * Holds "add" or "edit" as passed in the "type" extra. saveDevice and saveAndFinish switch it
     * to "edit" once a row has been stored and logged into, so a second save updates that row
     * instead of inserting another.
     */
    private String openType;

    /**
     * 1 means push is on. In edit mode the switch changes only after the device accepts or drops
     * the subscription; in add mode it is a local choice that is applied after the first
     * successful login.
     */
    private int subscribe = 0; // subscribe state

    /**
     * 1 turns sound-only on; it is toggled locally and written to the record on save. Its row is
     * hidden in add mode.
     */
    private int soundOnly = 0; // soundOnly state

    private ImageView subscribeImage;

    private ImageView soundOnlyImage;

    private View soundOnlyRow;

    private TextView registerModeText;

    private View registerModeRow;

    private TextView snText;

    private View portRow;

    private View snRow;

    private View addressRow;

    private ImageView titleLeftImage;

    /**
     * Database id of the record being edited. -1 means nothing is stored yet, which makes
     * saveDevice and saveAndFinish insert a new row and makes handleBack warn once before leaving.
     */
    private int deviceId = -1;

    private AddDevicePresenter presenter;

    /**
     * Set by the first back press that would discard a filled, unsaved form, so the second press
     * leaves.
     */
    private boolean previewWarned = false;

    private View previewBtn;

    private View nextBtn;

    private ImageView copyImage;

    private String packageName;

    private ImageView overlayImage;

    /**
     * Address held by the record when it was loaded; later edits do not change it. While push is
     * on, a save whose address matches neither snText nor addressEdit is refused with the
     * door_cancel_prepush toast.
     */
    private String originalIp;

    private View usernameRow;

    private View passwordRow;

    /**
     * Fields of the last scanned code, split on commas; only a four-field result is used. Index 0
     * is the address placed in snText, 1 the user name, 2 the password and 3 the raw room number.
     */
    private String[] vtoCallInfo;

    private View roomNoRow;

    private TextView roomNoText;

    /**
     * roomNo is the raw room number from the code or the record, and showRoomNo is the number
     * displayed. When showRoomNo is empty, fillForm shows roomNo plus one.
     */
    private String roomNo = "";
    private String showRoomNo = "";

    private String[] streamTypes;

    /**
     * Makes a second saveDevice or saveAndFinish return at once while a worker thread is running;
     * the worker clears it on its failure paths.
     */
    private boolean busy = false;

    private ProgressBar switchProgressBar;

    private TextView onlineStatusText;

    private View onlineStatusRow;

    /**
     * Created when the activity is constructed, so it is bound to the main looper and may touch
     * views. queryOnlineStatus sends the status code as msg.what: 0 shows online, 1 shows offline
     * and any other value shows the get-failed text. The spinner is hidden in all three cases.
     */
    private Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switchProgressBar.setVisibility(View.GONE);
            if (msg.what == 0) {
                onlineStatusText.setText(StringIds.device_detail_online_status_online);
            } else if (msg.what == 1) {
                onlineStatusText.setText(StringIds.device_detail_online_status_outline);
            } else {
                onlineStatusText.setText(StringIds.text_get_failed);
            }
        }
    };

    /**
     * Copies the old* snapshot into the widgets after clearing any error marks left by an earlier
     * validation. setAddressText puts the stored address in snText or addressEdit, depending on
     * deviceType. When a room number is stored, the room row replaces the user and password rows.
     * It shows showRoomNo, or roomNo plus one when that is empty, so a stored "4" displays "5". A
     * non-numeric roomNo only prints the stack trace and leaves the room text as it was.
     */
    private void fillForm() {
        deviceNameEdit.setError(null);
        addressEdit.setError(null);
        portEdit.setError(null);
        userNameEdit.setError(null);
        passwordEdit.setError(null);

        setAddressText(deviceType);

        deviceNameEdit.setText(oldDeviceName);
        portEdit.setText(oldPort);
        userNameEdit.setText(oldUserName);
        passwordEdit.setText(oldPassword);

        if (subscribe == 1) {
            subscribeImage.setBackgroundResource(DrawableRes.common_body_switchon_n);
        } else {
            subscribeImage.setBackgroundResource(DrawableRes.common_body_switchoff_n);
        }

        if (soundOnly == 1) {
            soundOnlyImage.setBackgroundResource(DrawableRes.common_body_switchon_n);
        } else {
            soundOnlyImage.setBackgroundResource(DrawableRes.common_body_switchoff_n);
        }

        if ((roomNo != null) && (!roomNo.equals(""))) {
            usernameRow.setVisibility(View.GONE);
            passwordRow.setVisibility(View.GONE);
            roomNoRow.setVisibility(View.VISIBLE);
            try {
                if ((showRoomNo != null) && (!"".equals(showRoomNo))) {
                    roomNoText.setText(showRoomNo);
                } else {
                    int i = Integer.parseInt(roomNo) + 1;
                    roomNoText.setText("" + i);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Logs into the device, then calls setPushSubscription with the app's register id, the package
     * name and the arguments 1000L and 3 to drop the subscription. A zero handle or a missing
     * register id returns false after a toast, so the caller leaves the stored subscribe flag
     * unchanged. It is called from the subscribe switch's worker thread.
     */
    private boolean cancelPush(Device device) {
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        if (loginHandle.handle == 0) {
            showToastInfo(ProviderFactory.getDmssMainProvider().getErrorMessage(this, loginHandle.errorCode, ""), Toast.LENGTH_SHORT);
            return false;
        }

        String registerID = ProviderFactory.getDmssMainProvider().getRegisterId();
        if (registerID == null) {
            LogHelper.d("push", "获取RegisterID失败", null);
            showToastInfo(StringIds.push_subscribe_failed, Toast.LENGTH_SHORT);
            return false;
        }

        boolean success = ProviderFactory.getDmssMainProvider().setPushSubscription(
                loginHandle.handle,
                registerID,
                packageName,
                1000L,
                3,
                device.getUid(),
                device.getDeviceName(),
                "");

        // The login is released before the result is checked, so it is released whether or not the
        // call succeeded.
        LoginManager.instance().release(String.valueOf(device.getId()));
        if (!success) {
            showToastInfo(StringIds.push_cancel_push_failed, Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    /**
     * Checks the online state off the main thread. The address is the serial text, or oldIp when
     * that text is empty. isDeviceOnline fills a 1024-byte buffer with the device name; new String
     * keeps its trailing zero bytes, and trim removes them because it strips every character at or
     * below U+0020. The status becomes msg.what and the trimmed name becomes msg.obj.
     */
    private void queryOnlineStatus(Handler handler) {
        final String address = TextUtils.isEmpty(snText.getText()) ? oldIp : snText.getText().toString().trim();
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                byte[] lpName = new byte[1024];
                int status = LoginSAASModule.instance().isDeviceOnline(address, lpName);
                if (handler != null) {
                    String device = new String(lpName);
                    handler.obtainMessage(status, device.trim()).sendToTarget();
                }

            }
        };
        // The task runs on the thread that RxThread creates, which keeps isDeviceOnline off the UI
        // thread.
        new RxThread().createThread(task);
    }


    /**
     * Only error code 199 from a failed local login leads to re-adding the device through
     * LoginSAASModule's new mode with LOGIN_COMMON_TYPE; any other code is ignored.
     */
    private void addDevicesForLocalLogin(LoginHandle loginHandle, LinkedList<Device> localDeviceSnList) {
        if (loginHandle.errorCode == 199) {
            List<DeviceLoginParams> localList = LoginSAASModule.instance().getDeviceLoginParamsForLocal(localDeviceSnList);
            LoginSAASModule.instance().addDeviceWithNewMode(localList, LoginModule.LOGIN_COMMON_TYPE);
        }
    }

    /**
     * Limits the trimmed password to 32 UTF-8 bytes, not 32 characters. For example, 32 ASCII
     * letters pass, but 11 characters of three bytes each make 33 bytes and fail. An empty
     * password passes. UTF-8 is a standard charset, so the catch is not expected to run; if it
     * did, the password would count as invalid.
     */
    private boolean isPasswordValid() {
        int passwordLength;
        try {
            passwordLength = passwordEdit.getText().toString().trim().getBytes("utf-8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return false;
        }
        if (passwordLength > 32) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the Wi-Fi NetworkInfo exists and its state is CONNECTED. A missing
     * info object, or any other state including CONNECTING, shows the no-Wi-Fi toast and returns
     * false.
     */
    private boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State state = wifiInfo == null ? null : wifiInfo.getState();
        if (state == NetworkInfo.State.CONNECTED) {
            return true;
        }
        showToastInfo(StringIds.smartconfig_msg_no_wifi, Toast.LENGTH_SHORT);
        return false;
    }

    /**
     * Saves the form on a worker thread and logs into the device with the new values. A new record
     * is inserted first and removed again if the login fails. An existing record is changed in
     * memory and written to the database only after the login succeeds. In edit mode the activity
     * then closes; otherwise finishAfterSave decides whether it finishes with result 1000 and the
     * id under "gIds".
     */
    private void saveDevice(final boolean finishAfterSave) {
        if(busy) {
            return;
        }

        showProgressDialog(StringIds.common_msg_wait, false);
        busy = true;
        new Thread() {
            @Override
            public void run() {
                // The id is logged out first, so the login attempt below is a new one made with
                // the current form values.
                LoginModule.instance().logOut(deviceId);
                boolean newDevice = false;
                DoorDevice doorDevice;
                // No row exists yet: createDeviceInDb inserts one from the form and sets deviceId
                // from the table sequence, and the row is read back so that the login uses the
                // stored object.
                if (deviceId == -1) {
                    newDevice = true;
                    createDeviceInDb();
                    doorDevice = (DoorDevice)DeviceManager.instance().getDeviceByID(deviceId);
                } else {
                    // With push on, a changed address blocks the save. Both fields are compared
                    // with originalIp because the address lives in either snText or addressEdit,
                    // and the save goes ahead if either one still equals it.
                    if (!addressEdit.getText().toString().trim().equals(originalIp) && !snText.getText().toString().trim().equals(originalIp) && subscribe == 1) {
                        showToastInfo(StringIds.door_cancel_prepush, Toast.LENGTH_SHORT);
                        hideProgressDialog();
                        busy = false;
                        return;
                    }
                    // For an existing record, the fields are overwritten only on the loaded object
                    // here; the database write waits until the login succeeds.
                    doorDevice = (DoorDevice)DeviceManager.instance().getDeviceByID(deviceId);
                    doorDevice.setDeviceName(deviceNameEdit.getText().toString().trim());
                    doorDevice.setIp(getDeviceAddress(deviceType).toUpperCase(Locale.US));
                    doorDevice.setPort(portEdit.getText().toString().trim());
                    doorDevice.setUserName(userNameEdit.getText().toString().trim());
                    doorDevice.setPassWord(passwordEdit.getText().toString().trim());
                    doorDevice.setDeviceType(deviceType);
                    doorDevice.setSoundOnly(soundOnly);
                    doorDevice.setmRoomNo(roomNo);
                    doorDevice.setmShowRoomNo(showRoomNo);
                }

                final LoginHandle loginHandle = LoginModule.instance().getLoginHandle(doorDevice);
                // The login failed. A row inserted in this call is deleted and deviceId is reset
                // to -1, so a later save inserts again instead of updating a row that no longer
                // exists. The dialogs are built inside runOnUiThread because this code runs on a
                // worker thread.
                if (loginHandle.handle == 0) {
                    if (newDevice) {
                        DeviceManager.instance().delDeviceById(deviceId);
                        deviceId = -1;
                    }

                    hideProgressDialog();
                    busy = false;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {

                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    dialog.dismiss();
                                }
                            };
                            // Codes are grouped as in onError and verifyDeviceLogin. In the first
                            // group, the remaining-attempts text appears only when leftLogTimes is
                            // 1 to 5, and the count is passed to the format string twice; with 0
                            // or more than 5 tries left, the provider's message is shown instead.
                            // The second group shows the lock message, and any other code shows a
                            // toast.
                            switch (loginHandle.errorCode) {
                                case -2147483548:
                                case -2147483547:
                                case -2147483531:
                                case 201:
                                case 202:
                                case 217:
                                    if (loginHandle.leftLogTimes > 0 && loginHandle.leftLogTimes <= 5) {
                                        String msg = String.format(getResources().getString(StringIds.device_add_login_error_count), loginHandle.leftLogTimes, loginHandle.leftLogTimes);
                                        new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                                                .setMessage(msg)
                                                .setNegativeButton(StringIds.device_add_kown_tag, listener).setCancelable(false).show();
                                    } else {
                                        String msg = ProviderFactory.getDmssMainProvider().getErrorMessage(
                                                DoorDeviceDetailActivity.this, loginHandle.errorCode, "");
                                        new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                                                .setMessage(msg)
                                                .setNegativeButton(StringIds.device_add_kown_tag, listener).setCancelable(false).show();
                                    }
                                    break;
                                case -2147483544:
                                case 205:
                                    new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                                            .setMessage(StringIds.device_add_lock_tag)
                                            .setNegativeButton(StringIds.common_cancel, listener).setCancelable(false).show();
                                    break;
                                default:
                                    String msg = ProviderFactory.getDmssMainProvider().getErrorMessage(
                                            DoorDeviceDetailActivity.this, loginHandle.errorCode, "");
                                    showToastInfo(msg, Toast.LENGTH_SHORT);
                                    break;

                            }

                        }
                    });
                    return;
                }

                // Edit mode saves the updated record and closes the activity. When cloud sync is
                // wanted and a token is present, the record is also sent through
                // modifyDeviceToCloud with a 15000 timeout. A false result keeps the activity open
                // with a save-failed toast; a BusinessException is only printed, and the activity
                // still finishes.
                if (openType.equals("edit")) {

                    DeviceManager.instance().updateDevice(doorDevice);
                    String accesstoken = ProviderFactory.getUserProvider().getAccessToken();
                    if (OEMMoudle.instance().isNeedSynchronize() && !TextUtils.isEmpty(accesstoken)) {
                        LocalDeviceToCloudEntity localDeviceToCloudEntity = new LocalDeviceToCloudEntity(ProviderFactory.getUserProvider().getUserId(), doorDevice.getDeviceType(),
                                doorDevice.getType(), doorDevice.getIp(), doorDevice.getPort(), doorDevice.getUserName(), doorDevice.getPassWord(), doorDevice.getDeviceName(), doorDevice.getChannelCount(), doorDevice.getPreviewType(),
                                doorDevice.getPlaybackType(), 0, "","");
                        // The cloud entity carries sound-only as a string: 0 becomes "false" and
                        // any other value becomes "true".
                        localDeviceToCloudEntity.setSoundOnly(doorDevice.getSoundOnly() == 0 ? "false" : "true");
                        localDeviceToCloudEntity.setRoomName(doorDevice.getmRoomNo());
                        localDeviceToCloudEntity.setShowRoomName(doorDevice.getmShowRoomNo());
                        try {
                            boolean result = ProviderFactory.getSaasProvider().modifyDeviceToCloud(localDeviceToCloudEntity, 15000);
                            LogHelper.d("blue",  " modify result = " + result, null);
                            if(!result){
                                showToastInfo(StringIds.emap_save_failed, Toast.LENGTH_SHORT);
                                hideProgressDialog();
                                busy = false;
                                return;
                            }
                        } catch (BusinessException e) {
                            e.printStackTrace();
                        }


                    }

                    finish();
                    return;
                }

                // From here on the activity treats this row as the one being edited, so a later
                // save takes the update branch above.
                openType = "edit";

                // Only a record created in this call subscribes here, and it reuses the open login
                // handle. On failure the stored flag becomes 0 and the switch is turned off on the
                // UI thread, so the screen matches the record.
                if (newDevice && subscribe == 1) {
                    if (subscribePushWithHandle(doorDevice, loginHandle)) {
                        doorDevice.setSubscribe(1);
                    } else {
                        doorDevice.setSubscribe(0);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setSubscribeState(false);
                            }
                        });
                    }
                    DeviceManager.instance().updateDevice(doorDevice);
                }

                // Gives the device's single channel the name "Channel 01".
                ChannelManager.instance().updateChannelNames(deviceId, new String[]{"Channel 01"});

                // Writes the record and returns the new id under "gIds" with result 1000.
                if (finishAfterSave) {
                    DeviceManager.instance().updateDevice(doorDevice);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("gIds", deviceId);
                    intent.putExtras(bundle);
                    setResult(1000, intent);
                    finish();
                }

                hideProgressDialog();
            }

        }.start();


    }

    /**
     * Adds a smart-config device on the calling thread. buildNewDevice uses the serial text as the
     * address with port 37777; if that address and port already exist, the method returns without
     * a message. After the insert, getSequence gives the new id, which is used to create its
     * channel and alarm-channel rows with the arguments 1 and 20. The row is then reloaded by
     * serial and passed to verifyDeviceLogin.
     */
    private void addSmartConfigDevice() {

        Device device = buildNewDevice();
        if (DeviceManager.instance().isDevExist(getDeviceAddress(5), String.valueOf(37777), 1)) {
            return;
        }

        DeviceManager.instance().addDevice(device);
        int did = DBHelper.instance().getSequence("devices");
        if (did != -1) {
            ChannelManager.instance().insertChannelsByDid(did, 1, getString(StringIds.remote_chn_num));
            AlarmChannelManager.instance().insertAlarmChannelByDev(did, 20, getString(StringIds.fun_alarm_out));
        }

        DoorDevice doorDevice = (DoorDevice) DeviceManager.instance().getDeviceBySN(device.getIp());
        verifyDeviceLogin(doorDevice);
    }

    /**
     * Builds a smart-config record with the address from snText upper-cased, a fixed port of
     * 37777, deviceType 0 and a new random UUID as its uid. The room fields are copied only when
     * the last scan gave exactly four fields.
     */
    private DoorDevice buildNewDevice() {
        UUID uuid = UUID.randomUUID();
        DoorDevice device = new DoorDevice();
        device.setType(1);
        device.setDeviceName(deviceNameEdit.getText().toString().trim());
        device.setIp(getDeviceAddress(5));
        device.setPort(String.valueOf(37777));
        device.setUserName(userNameEdit.getText().toString().trim());
        device.setPassWord(passwordEdit.getText().toString().trim());
        device.setUid(uuid.toString().trim());
        device.setDeviceType(0);
        device.setSubscribe(subscribe);
        device.setSoundOnly(soundOnly);
        if ((vtoCallInfo != null) && (vtoCallInfo.length == 4)) {
            device.setmRoomNo(vtoCallInfo[3]);
            device.setmShowRoomNo(showRoomNo);
        }
        device.setPreviewType(1);

        return device;
    }


    /**
     * Builds the record that createDeviceInDb saves when isNew is true, with a fresh random uid,
     * or reloads the stored one by deviceId when it is false. In both cases every form field
     * overwrites it, and the address is upper-cased with Locale.US, which matches the upper-cased
     * form validateInput passes to isDevExist.
     */
    private DoorDevice buildDevice(boolean isNew) {
        DoorDevice doorDevice = null;
        if (!isNew) {
            doorDevice = (DoorDevice)DeviceManager.instance().getDeviceByID(deviceId);
        } else {
            doorDevice = new DoorDevice();
            doorDevice.setUid(UUID.randomUUID().toString().trim());
        }

        doorDevice.setType(1);
        doorDevice.setDeviceName(deviceNameEdit.getText().toString().trim());
        doorDevice.setIp(getDeviceAddress(deviceType).toUpperCase(Locale.US));
        doorDevice.setPort(portEdit.getText().toString().trim());
        doorDevice.setUserName(userNameEdit.getText().toString().trim());
        doorDevice.setPassWord(passwordEdit.getText().toString().trim());
        doorDevice.setDeviceType(deviceType);
        doorDevice.setSubscribe(subscribe);
        doorDevice.setSoundOnly(soundOnly);

        if ((vtoCallInfo != null) && (vtoCallInfo.length == 4)) {
            doorDevice.setmRoomNo(vtoCallInfo[3]);
            doorDevice.setmShowRoomNo(showRoomNo);
        }
        doorDevice.setPreviewType(1);

        return doorDevice;
    }

    /**
     * Keeps the subscribe flag and the switch image in step. It touches a view, so worker threads
     * reach it through runOnUiThread.
     */
    private void setSubscribeState(boolean isOn) {
        if (isOn) {
            subscribe = 1;
            subscribeImage.setBackgroundResource(DrawableRes.common_body_switchon_n);
        } else {
            subscribe = 0;
            subscribeImage.setBackgroundResource(DrawableRes.common_body_switchoff_n);
        }
    }

    /**
     * Reads the stored record into the old* fields and the form. originalIp is captured after
     * fillForm and later edits do not change it, so saveDevice can tell whether the address has
     * moved.
     */
    private void loadDevice(int deviceId) {
        DoorDevice doorDevice = (DoorDevice)DeviceManager.instance().getDeviceByID(deviceId);
        oldIp = doorDevice.getIp();
        oldPort = doorDevice.getPort();
        oldUserName = doorDevice.getUserName();
        oldPassword = doorDevice.getPassWord();
        oldDeviceName = doorDevice.getDeviceName();
        deviceType = doorDevice.getDeviceType();
        subscribe = doorDevice.getSubscribe();
        soundOnly = doorDevice.getSoundOnly();
        roomNo = doorDevice.getmRoomNo();
        showRoomNo = doorDevice.getmShowRoomNo();

        fillForm();
        originalIp = doorDevice.getIp();
    }

    /**
     * Reads the address from the field that the type uses. Every case except 3 upper-cases it with
     * Locale.US, so "abc123" becomes "ABC123", while type 3 keeps the host name as typed. A type
     * without a case returns null.
     */
    private String getDeviceAddress(int deviceType) {
        String addr = null;
        switch (deviceType) {
            case 0:
                addr = snText.getText().toString().trim().toUpperCase(Locale.US);
                break;
            case 1:
            case 2:
                addr = addressEdit.getText().toString().trim().toUpperCase(Locale.US);
                break;
            case 3:
                addr = addressEdit.getText().toString().trim();
                break;
            case 4:
            case 5:
                addr = snText.getText().toString().trim().toUpperCase(Locale.US);
                break;
        }

        return addr;
    }


    private void initViews() {
        initTitleBar();
        portRow = findViewById(ViewIds.port_row);
        snRow = findViewById(ViewIds.sn_row);
        addressRow = findViewById(ViewIds.address_row);

        deviceNameEdit = (ClearPasswordEditText) findViewById(ViewIds.device_edit_name);
        deviceNameEdit.setNeedEye(false);
        // Device names pass through a WordInputFilter built from a pattern that covers several
        // emoji and symbol code-point blocks, then through a 63-character length cap.
        deviceNameEdit.setFilters(new InputFilter[]{new WordInputFilter("[\\x{1F300}-\\x{1F5FF}\\x{1F600}-\\x{1F64F}\\x{1F900}-\\x{1F9FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]"), new InputFilter.LengthFilter(63)});
        addressEdit = (ClearPasswordEditText) findViewById(ViewIds.device_edit_address);
        addressEdit.setNeedEye(false);

        snText = (TextView) findViewById(ViewIds.device_edit_sn);
        switchProgressBar =(ProgressBar)findViewById(ViewIds.pb_switch_progressbar);
        onlineStatusText = (TextView) findViewById(ViewIds.device_edit_online_status);
        onlineStatusRow = findViewById(ViewIds.rl_online_status);
        portEdit = (ClearPasswordEditText) findViewById(ViewIds.device_edit_port);
        portEdit.setNeedEye(false);
        userNameEdit = (ClearPasswordEditText) findViewById(ViewIds.device_edit_user_name);
        userNameEdit.setNeedEye(false);
        passwordEdit = (ClearPasswordEditText) findViewById(ViewIds.device_edit_password);
        // Only the password field gets the reveal eye.
        passwordEdit.setNeedEye(true);

        usernameRow = findViewById(ViewIds.username_row);
        passwordRow = findViewById(ViewIds.password_row);
        roomNoRow = findViewById(ViewIds.roomNoRow);
        roomNoText = (TextView) findViewById(ViewIds.room_no_name);

        subscribeImage = (ImageView) findViewById(ViewIds.subscribeitemimage);
        // In edit mode the switch is applied to the device at once, on a worker thread. A
        // subscribed device is unsubscribed with cancelPush; otherwise subscribePush is tried. The
        // stored flag and the image change only when the call succeeds. busy is set, so saves
        // return early until the thread clears it.
        subscribeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (openType.equals("edit")) {
                    showProgressDialog(StringIds.common_msg_wait, false);
                    busy = true;
                    new Thread() {
                        @Override
                        public void run() {
                            DoorDevice doorDevice = (DoorDevice)DeviceManager.instance().getDeviceByID(deviceId);
                            if (subscribe == 1) {
                                if (cancelPush(doorDevice)) {// 已订阅时点击，则取消订阅
                                    doorDevice.setSubscribe(0);
                                    DeviceManager.instance().updateDevice(doorDevice);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setSubscribeState(false);
                                        }
                                    });
                                    showToastInfo(StringIds.push_cancel_push, 20000);
                                }
                                hideProgressDialog();
                                busy = false;
                            } else {
                                if (subscribePush(doorDevice)) {
                                    doorDevice.setSubscribe(1);
                                    DeviceManager.instance().updateDevice(doorDevice);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            setSubscribeState(true);
                                        }
                                    });
                                    showToastInfo(StringIds.push_push_success, 20000);
                                }
                                hideProgressDialog();
                                busy = false;
                            }
                        }
                    }.start();
                } else {

                    // In add mode there is no stored device yet, so the switch only flips the
                    // local flag between 0 and 1. saveDevice or verifyDeviceLogin applies the flag
                    // after the first login.
                    subscribe = (subscribe == 1) ? 0 : 1;
                    if (subscribe == 1) {
                        subscribeImage.setBackgroundResource(DrawableRes.common_body_switchon_n);
                    } else {
                        subscribeImage.setBackgroundResource(DrawableRes.common_body_switchoff_n);
                    }
                }
            }
        });

        soundOnlyImage = (ImageView) findViewById(ViewIds.soundOnlyImage);
        soundOnlyImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Sound-only stays a local flag until a save writes it to the record.
                soundOnly = (soundOnly == 1) ? 0 : 1;
                if (soundOnly == 1) {
                    soundOnlyImage.setBackgroundResource(DrawableRes.common_body_switchon_n);
                } else {
                    soundOnlyImage.setBackgroundResource(DrawableRes.common_body_switchoff_n);
                }

            }
        });
        soundOnlyRow = findViewById(ViewIds.soundOnly);

        registerModeText = (TextView) findViewById(ViewIds.register_mode_text);
        registerModeRow = findViewById(ViewIds.register_mode_row);

        copyImage = (ImageView) findViewById(ViewIds.copy_iv);
        copyImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Copies the serial to the clipboard only when it is non-empty, then confirms with
                // a toast.
                String deviceSN = snText.getText().toString().trim();
                if (StringUtils.notNullNorEmpty(deviceSN)) {
                    CopyExtKt.copyStr(DoorDeviceDetailActivity.this, deviceSN);
                    showToast(StringIds.copy_success);
                }
            }
        });
    }

    /**
     * Must run before initViews, because initTitleBar reads openType and deviceType to pick the
     * title. A missing "deviceType" extra gives 3.
     */
    private void initIntentData() {
        presenter = new AddDevicePresenter(this, this);
        packageName = getPackageName();

        openType = getIntent().getStringExtra("type");
        deviceType = getIntent().getIntExtra("deviceType", 3);

    }

    /**
     * In add mode the title follows deviceType, and the online-status row is hidden for types 5, 3
     * and 1, leaving it for the serial types 0 and 4. In edit mode the title is the "name" extra.
     * The save text, preview and next buttons all route to onClick.
     */
    private void initTitleBar() {
        titleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes.title_manage_back_btn);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });

        TextView titleCenter = (TextView) findViewById(ViewIds.title_center);
        String title = null;
        if (openType.equals("add")) {

            switch (deviceType) {
                case 5:
                    title = getString(StringIds.dev_type_smart_cinfig);
                    onlineStatusRow.setVisibility(View.GONE);
                    break;
                case 3:
                    title = getString(StringIds.ip_domian);
                    onlineStatusRow.setVisibility(View.GONE);
                    break;
                case 1:
                    title = getString(StringIds.quick_ddns);
                    onlineStatusRow.setVisibility(View.GONE);
                    break;
                case 0:
                case 4:
                    title = getString(StringIds.p_to_p);
                    break;
            }
        } else {
            title = getIntent().getStringExtra("name");
        }
        titleCenter.setText(title);

        TextView tv = (TextView) findViewById(ViewIds.title_right_text);
        tv.setVisibility(View.VISIBLE);
        tv.setText(StringIds.common_save);
        tv.setOnClickListener(this);

        previewBtn = findViewById(ViewIds.preview_btn);
        previewBtn.setOnClickListener(this);

        nextBtn = findViewById(ViewIds.next_btn);
        nextBtn.setOnClickListener(this);
    }

    /**
     * Inserts a record built from the form and takes the table's sequence value as the new id; a
     * sequence of -1 leaves deviceId at -1. The inserted values become the old* snapshot, so later
     * validation treats them as unchanged. Any exception is printed and swallowed, and callers
     * then read the row back by deviceId.
     */
    private void createDeviceInDb() {
        try {
            Device device = buildDevice(true);
            DeviceManager.instance().addDevice(device);
            int did = DBHelper.instance().getSequence("devices");
            if (did != -1) {
                deviceId = did;
            }

            oldDeviceName = device.getDeviceName();
            oldIp = device.getIp();
            oldPort = device.getPort();
            oldUserName = device.getUserName();
            oldPassword = device.getPassWord();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefills a domain suffix for the DDNS types: types 1 and 2 each get their own suffix as a
     * hint, and other types get a null hint. A field that holds only a bare suffix is cleared.
     * When an empty field gains focus, the suffix is typed in and the caret is placed at position
     * 0, so the user types the host part in front of it.
     */
    private void setupAddressHint() {
        String ip = null;
        switch (deviceType) {
            case 1:
                ip = ".altddns.example";
                break;
            case 2:
                ip = ".vendorddns.example";
                break;
        }
        addressEdit.setHint(ip);

        String text = addressEdit.getText().toString().trim();
        if (".vendorddns.example".equals(text) || ".altddns.example".equals(text)) {
            addressEdit.setText("");
        }

        final String hintText = ip;
        addressEdit.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {
            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                if (addressEdit.getText().toString().length() != 0) {
                    return;
                }
                if (hasFocus) {
                    addressEdit.setText(hintText);
                    addressEdit.setSelection(0);
                }
            }
        });
    }

    /**
     * Types 1, 2 and 3 show the stored address in addressEdit; types 0, 4 and 5 show it in snText
     * as a serial.
     */
    private void setAddressText(int deviceType) {
        switch (deviceType) {
            case 1:
                addressEdit.setText(oldIp);
                break;
            case 2:
                addressEdit.setText(oldIp);
                break;
            case 3:
                addressEdit.setText(oldIp);
                break;
            case 0:
            case 4:
            case 5:
                snText.setText(oldIp);
                break;
        }
    }

    /**
     * Stores the type and shows the rows it needs. Types 0 and 4 show the serial row, hide port
     * and address, and start an online-status query. Type 1 shows only the address, and type 3
     * shows both address and port. Type 5 hides all three rows and takes the serial from the
     * "devSN" extra; it shows the next button instead of preview when adding, and neither when
     * editing. The register-mode text comes from the same case, and a type with no case gets null.
     */
    private void updateDeviceTypeUi(int deviceType) {

        this.deviceType = deviceType;
        String regMode = null;
        switch (deviceType) {
            case 0:
            case 4:
                portRow.setVisibility(View.GONE);
                addressRow.setVisibility(View.GONE);
                snRow.setVisibility(View.VISIBLE);
                regMode = getString(StringIds.p_to_p);
                queryOnlineStatus(statusHandler);
                onlineStatusRow.setVisibility(View.VISIBLE);
                break;
            case 1:
                portRow.setVisibility(View.GONE);
                addressRow.setVisibility(View.VISIBLE);
                snRow.setVisibility(View.GONE);
                regMode = getString(StringIds.quick_ddns);
                break;
            case 3:
                portRow.setVisibility(View.VISIBLE);
                addressRow.setVisibility(View.VISIBLE);
                snRow.setVisibility(View.GONE);
                regMode = getString(StringIds.ip_domian);
                break;
            case 5:
                portRow.setVisibility(View.GONE);
                addressRow.setVisibility(View.GONE);
                snRow.setVisibility(View.GONE);
                String sn = getIntent().getStringExtra("devSN");
                snText.setText(sn);
                if (openType.equals("add")) {
                    registerModeRow.setVisibility(View.GONE);
                    previewBtn.setVisibility(View.GONE);
                    nextBtn.setVisibility(View.VISIBLE);
                } else if (openType.equals("edit")) {
                    previewBtn.setVisibility(View.GONE);
                    nextBtn.setVisibility(View.GONE);
                }
                regMode = getString(StringIds.dev_type_smart_cinfig);
                break;
        }

        registerModeText.setText(regMode);
    }

    /**
     * Logs into a newly added smart-config device on a worker thread. On failure the row is
     * deleted and an error is shown; code 199 first re-adds the device through LoginSAASModule,
     * and code 220 gets its own dialog. On success the subscription is applied when the record
     * asks for it, the login is dropped, and the activity finishes with result 101 and the id.
     */
    private void verifyDeviceLogin(final DoorDevice device) {
        if (device == null) {
            return;
        }

        showProgressDialog(StringIds.common_msg_connecting, false);
        new Thread() {
            @Override
            public void run() {
                final LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                if (loginHandle.handle == 0) {
                    // The row that addSmartConfigDevice just inserted is removed, so a failed
                    // login leaves no record.
                    DeviceManager.instance().delDeviceById(device.getId());
                    LinkedList<Device> localDeviceSnList = new LinkedList<Device>();
                    localDeviceSnList.add(device);

                    if (loginHandle.errorCode == 199) {
                        hideProgressDialog();
                        addDevicesForLocalLogin(loginHandle, localDeviceSnList);
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonAlertDialog.OnClickListener listener = new CommonAlertDialog.OnClickListener() {

                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    dialog.dismiss();
                                }
                            };
                            switch (loginHandle.errorCode) {
                                case -2147483548:
                                case -2147483547:
                                case -2147483531:
                                case 201:
                                case 202:
                                case 217:
                                    if (loginHandle.leftLogTimes > 0
                                            && loginHandle.leftLogTimes <= 5) {
                                        String msg = String.format(
                                                getResources().getString(
                                                        StringIds.device_add_login_error_count),
                                                loginHandle.leftLogTimes,
                                                loginHandle.leftLogTimes);
                                        new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                                                .setMessage(msg)
                                                .setNegativeButton(StringIds.device_add_kown_tag,
                                                        listener).setCancelable(false).show();
                                    } else {
                                        String msg = ProviderFactory
                                                .getDmssMainProvider()
                                                .getErrorMessage(
                                                        DoorDeviceDetailActivity.this,
                                                        loginHandle.errorCode,
                                                        "");
                                        new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                                                .setMessage(msg)
                                                .setNegativeButton(StringIds.device_add_kown_tag,
                                                        listener).setCancelable(false).show();
                                    }
                                    break;
                                case -2147483544:
                                case 205:
                                    new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                                            .setMessage(StringIds.device_add_lock_tag)
                                            .setNegativeButton(StringIds.common_cancel,
                                                    listener).setCancelable(false).show();
                                    break;
                                case 199:
                                    break;
                                case 220:
                                    new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                                            .setMessage(StringIds.gx_login_with_compatible_mode_fail)
                                            .setNegativeButton(StringIds.device_add_kown_tag, listener).show(true);
                                    break;
                                default:
                                    String msg = ProviderFactory.getDmssMainProvider().getErrorMessage(
                                            DoorDeviceDetailActivity.this, loginHandle.errorCode, "");
                                    showToastInfo(msg, Toast.LENGTH_SHORT);
                                    break;

                            }

                        }
                    });

                    hideProgressDialog();
                    return;
                }

                // A failed subscription is stored as 0 rather than stopping the add; the device
                // still counts as added.
                if (device.getSubscribe() == 1) {
                    if (subscribePushWithHandle(device, loginHandle)) {
                        device.setSubscribe(1);
                    } else {
                        device.setSubscribe(0);
                    }

                    DeviceManager.instance().updateDevice(device);
                }

                // Closes the session opened for the check before handing the id back.
                LoginModule.instance().logOut(device.getId());
                finishWithDeviceId(device.getId());
                hideProgressDialog();
            }
        }.start();
    }

    /**
     * Opens its own login, then subscribes with the numeric argument 500654080L. A record with a
     * room number passes 1 and that room number; otherwise it passes 2 and an empty string. The
     * device is cast to DoorDevice, so only door records may be passed. The login is released
     * after the call, and a zero handle, a missing register id or a failed call shows a toast and
     * returns false.
     */
    private boolean subscribePush(Device device) {
        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
        if (loginHandle.handle == 0) {
            String text = ProviderFactory.getDmssMainProvider().getErrorMessage(
                    this,
                    loginHandle.errorCode, "");
            showToastInfo(text, Toast.LENGTH_SHORT);
            return false;
        }

        String registerID = ProviderFactory.getDmssMainProvider().getRegisterId();
        if (registerID == null) {
            LogHelper.d("push", "获取RegisterID失败", null);
            showToastInfo(StringIds.push_subscribe_failed, Toast.LENGTH_SHORT);
            return false;
        }

        boolean success = false;
        DoorDevice doorDevice = (DoorDevice)device;
        if ((doorDevice.getmRoomNo() != null) && !"".equals(doorDevice.getmRoomNo())) {
            success = ProviderFactory.getDmssMainProvider().setPushSubscription(
                    loginHandle.handle,
                    registerID,
                    packageName,
                    500654080L,
                    1,
                    device.getUid(),
                    device.getDeviceName(),
                    doorDevice.getmRoomNo());
        } else {
            success = ProviderFactory.getDmssMainProvider().setPushSubscription(
                    loginHandle.handle,
                    registerID,
                    packageName,
                    500654080L,
                    2,
                    device.getUid(),
                    device.getDeviceName(),
                    "");
        }

        LoginManager.instance().release(String.valueOf(device.getId()));
        if (!success) {
            showToastInfo(StringIds.push_push_failed, Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    /**
     * Subscribes over a handle the caller already holds, so no second login happens here. It
     * always passes argument 2 with no room number, and it re-reads the package name. The login
     * for this id is released after the call, whether or not it succeeded.
     */
    private boolean subscribePushWithHandle(Device device, LoginHandle loginHandle) {
        String registerID = ProviderFactory.getDmssMainProvider().getRegisterId();
        if (registerID == null) {
            LogHelper.d("push", "获取RegisterID失败", null);
            showToastInfo(StringIds.push_subscribe_failed, Toast.LENGTH_SHORT);
            return false;
        }

        String packageName = getPackageName();
        boolean success;
        success = ProviderFactory.getDmssMainProvider().setPushSubscription(
                loginHandle.handle,
                registerID,
                packageName,
                500654080L,
                2,
                device.getUid(),
                device.getDeviceName(),
                "");

        LoginManager.instance().release(String.valueOf(device.getId()));
        if (!success) {
            showToastInfo(StringIds.push_push_failed, Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    /**
     * A variant of saveDevice, run when onActivityResult sees request 127 with result 101. On an
     * existing record it updates the name, address, port, user name, type and sound-only, then
     * logs in. For a new record with push on, it subscribes through a second login. On success it
     * logs out, writes the record and finishes with result 1000 and the id.
     */
    private void saveAndFinish() {

        if(busy) {
            return;
        }

        showProgressDialog(StringIds.common_msg_wait, false);
        busy = true;
        new Thread() {
            @Override
            public void run() {
                DoorDevice doorDevice = null;
                boolean newDevice = false;
                if (deviceId == -1) {
                    newDevice = true;
                    createDeviceInDb();
                    doorDevice = (DoorDevice)DeviceManager.instance().getDeviceByID(deviceId);
                } else {
                    if (!addressEdit.getText().toString().trim().equals(originalIp) && !snText.getText().toString().trim().equals(originalIp) && subscribe == 1) {
                        showToastInfo(StringIds.door_cancel_prepush, Toast.LENGTH_SHORT);
                        hideProgressDialog();
                        busy = false;
                        return;
                    }
                    doorDevice = (DoorDevice)DeviceManager.instance().getDeviceByID(deviceId);
                    doorDevice.setDeviceName(deviceNameEdit.getText().toString().trim());
                    doorDevice.setIp(getDeviceAddress(deviceType).toUpperCase(Locale.US));
                    doorDevice.setPort(portEdit.getText().toString().trim());
                    doorDevice.setUserName(userNameEdit.getText().toString().trim());
                    doorDevice.setDeviceType(deviceType);
                    doorDevice.setSoundOnly(soundOnly);
                }

                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(doorDevice);
                // Unlike saveDevice, a login failure here shows only a toast with the provider's
                // message, whatever the code.
                if (loginHandle.handle == 0) {
                    if (newDevice) {
                        DeviceManager.instance().delDeviceById(deviceId);
                        deviceId = -1;
                    }
                    String msg = ProviderFactory.getDmssMainProvider().getErrorMessage(
                            DoorDeviceDetailActivity.this, loginHandle.errorCode, "");
                    showToastInfo(msg, Toast.LENGTH_SHORT);
                    hideProgressDialog();
                    busy = false;
                    return;
                }

                if (newDevice) {
                    if(subscribe == 1) {
                        boolean success = subscribePush(doorDevice);
                        // Here a failed subscription for a new row is fatal: the row is deleted
                        // and deviceId is reset, so the next attempt inserts again.
                        if (!success) {
                            doorDevice.setSubscribe(0);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setSubscribeState(false);
                                }
                            });
                            DeviceManager.instance().delDeviceById(deviceId);
                            deviceId = -1;
                            hideProgressDialog();
                            busy = false;
                            return;
                        }

                        doorDevice.setSubscribe(1);
                    }
                }

                // The session is closed before the record is written and the result is returned.
                openType = "edit";
                LoginModule.instance().logOut(deviceId);
                DeviceManager.instance().updateDevice(doorDevice);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("gIds", deviceId);
                intent.putExtras(bundle);
                setResult(1000, intent);
                finish();
                hideProgressDialog();
            }

        }.start();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, which gets a toast and
     * focus on that field. The name must be non-empty, accepted by StringHelper.stringFilter, at
     * most 80 characters, and, when changed, not already found by isNameExist. Then come the port,
     * a non-empty address, no other record with the same upper-cased address and port, a valid
     * user name, and a password of at most 32 UTF-8 bytes.
     */
    private boolean validateInput() {
        if (deviceNameEdit.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_name_null, Toast.LENGTH_SHORT);
            deviceNameEdit.requestFocus();
            return false;
        }
        if (!StringHelper.stringFilter(deviceNameEdit.getText().toString().trim())) {
            showToastInfo(StringIds.common_name_invalid, Toast.LENGTH_SHORT);
            deviceNameEdit.requestFocus();
            return false;
        }
        if (deviceNameEdit.getText().toString().trim().length() > 80) {
            showToastInfo(StringIds.remote_chn_chn_name_too_long, Toast.LENGTH_SHORT);
            deviceNameEdit.requestFocus();
            return false;
        }

        if (!deviceNameEdit.getText().toString().trim().equals(oldDeviceName)) {
            if (DeviceManager.instance().isNameExist(deviceNameEdit.getText().toString().trim(), 1)) {
                showToastInfo(StringIds.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
                deviceNameEdit.requestFocus();
                return false;
            }
        }

        // The port is read untrimmed, so " 80" fails parseInt and is reported as invalid, just
        // like "0", "70000" or "8o".
        if(portEdit.getText().toString().length() == 0){
            showToastInfo(StringIds.dev_msg_port_null, Toast.LENGTH_SHORT);
            portEdit.requestFocus();
            return false;
        }

        try {
            int port = Integer.parseInt(portEdit.getText().toString());
            if (port > 65535 || port <= 0) {
                showToastInfo(StringIds.dev_msg_port_invalid, Toast.LENGTH_SHORT);
                portEdit.requestFocus();
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToastInfo(StringIds.dev_msg_port_invalid, Toast.LENGTH_SHORT);
            portEdit.requestFocus();
            return false;
        }

        // The message depends on which field carries the address: serial types 0, 4 and 5 report a
        // missing serial, and the others a missing IP.
        if (getDeviceAddress(deviceType).length() == 0) {
            if (deviceType == 0 || deviceType == 4 || deviceType == 5) {
                showToastInfo(StringIds.dev_msg_sn_null, Toast.LENGTH_SHORT);
                snText.requestFocus();
            } else {
                showToastInfo(StringIds.dev_msg_ip_null, Toast.LENGTH_SHORT);
                addressEdit.requestFocus();
            }
            return false;
        }

        // The duplicate check runs only when the address or port differs from the loaded values,
        // so re-saving an unchanged record does not find itself. For a new record oldIp is null,
        // so the check always runs.
        if (!getDeviceAddress(deviceType).equals(oldIp) || !portEdit.getText().toString().trim().equals(oldPort)) {
            if (DeviceManager.instance().isDevExist(getDeviceAddress(deviceType).toUpperCase(Locale.US), portEdit.getText().toString().trim(), 1)) {
                if (deviceType == 0 || deviceType == 4) {
                    showToastInfo(StringIds.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
                    snText.requestFocus();
                } else if (deviceType == 5) {
                    showToastInfo(getString(StringIds.dev_msg_dev_exsit), Toast.LENGTH_SHORT);
                } else {
                    showToastInfo(StringIds.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
                    addressEdit.requestFocus();
                }
                return false;
            }
        }

        if (userNameEdit.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_username_null, Toast.LENGTH_SHORT);
            userNameEdit.requestFocus();
            return false;
        }
        if (!StringHelper.stringFilter(userNameEdit.getText().toString().trim())) {
            showToastInfo(StringIds.dev_msg_username_invalid, Toast.LENGTH_SHORT);
            userNameEdit.requestFocus();
            return false;
        }

        if (!isPasswordValid()) {
            showToastInfo(StringIds.dev_msg_password_invalid, Toast.LENGTH_SHORT);
            passwordEdit.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Applies the same name, address, user and password checks as validateInput, without the
     * duplicate-name, port and duplicate-address checks. It is used before a serial is handed to
     * the cloud presenter.
     */
    private boolean validateForNextStep() {
        if (deviceNameEdit.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_name_null, Toast.LENGTH_SHORT);
            deviceNameEdit.requestFocus();
            return false;
        }
        if (!StringHelper.stringFilter(deviceNameEdit.getText().toString()
                .trim())) {
            showToastInfo(StringIds.common_name_invalid, Toast.LENGTH_SHORT);
            deviceNameEdit.requestFocus();
            return false;
        }
        if (deviceNameEdit.getText().toString().trim().length() > 80) {
            showToastInfo(StringIds.remote_chn_chn_name_too_long, Toast.LENGTH_SHORT);
            deviceNameEdit.requestFocus();
            return false;
        }

        if (getDeviceAddress(deviceType).length() == 0) {
            if (deviceType == 0 || deviceType == 4 || deviceType == 5) {
                showToastInfo(StringIds.dev_msg_sn_null, Toast.LENGTH_SHORT);
                snText.requestFocus();
            } else {
                showToastInfo(StringIds.dev_msg_ip_null, Toast.LENGTH_SHORT);
                addressEdit.requestFocus();
            }
            return false;
        }
        if (userNameEdit.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_username_null, Toast.LENGTH_SHORT);
            userNameEdit.requestFocus();
            return false;
        }
        if (!StringHelper.stringFilter(userNameEdit.getText().toString()
                .trim())) {
            showToastInfo(StringIds.dev_msg_username_invalid, Toast.LENGTH_SHORT);
            userNameEdit.requestFocus();
            return false;
        }
        if (!isPasswordValid()) {
            showToastInfo(StringIds.dev_msg_password_invalid, Toast.LENGTH_SHORT);
            passwordEdit.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Leaving an unsaved add form whose name, address, port and user name are all filled shows the
     * no-preview warning once and stays on screen. The next back press, or any press in edit mode,
     * cancels with RESULT_CANCELED. The password is not part of the test.
     */
    private void handleBack() {
        if (deviceId == -1) {
            boolean hasValidInput = false;
            hasValidInput =  deviceNameEdit.getText().toString().length() > 0
                    && getDeviceAddress(deviceType).length() > 0
                    && portEdit.getText().toString().length() > 0
                    && userNameEdit.getText().toString().length() > 0;

            if (hasValidInput && previewWarned != true) {
                previewWarned = true;
                showToastInfo(StringIds.dev_msg_no_preview, Toast.LENGTH_SHORT);
                return;
            }
        }

        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Returns the id under "gIds" with result 101, the code used after a smart-config add; the
     * saves use 1000.
     */
    public void finishWithDeviceId(int deviceId) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("gIds", deviceId);
        intent.putExtras(bundle);
        setResult(101, intent);
        finish();
    }

    /**
     * Left empty; setup happens in onCreate through initIntentData, initViews and the
     * type-specific steps.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Presenter callback that retries the local save: it hides the dialog and revalidates, then
     * sends type 5 to the smart-config add and other types to saveDevice.
     */
    @Override
    public void onRefresh() {
        hideProgressDialog();

        if (validateInput()) {
            if (deviceType == 5) {
                addSmartConfigDevice();
            } else {
                saveDevice(true);
            }
        }
    }

    /**
     * The presenter chose a cloud device, so the serial is returned with previewType "cloud".
     * Smart-config (type 5) uses result 101, like finishWithDeviceId, and other types use 1000.
     */
    @Override
    public void onDeviceSelected(String sn) {
        Intent intent = new Intent();
        intent.putExtra("previewType", "cloud");
        intent.putExtra("deviceSN", sn);
        if (deviceType == 5) {
            setResult(101, intent);
        } else {
            setResult(1000, intent);
        }
        finish();
    }

    /**
     * Maps presenter result codes 700 to 707 to toasts; 702 and 703 carry their own message text
     * in bundle, which is cast to String. Any other code only hides the progress dialog.
     */
    @Override
    public void onResult(int code, Object bundle) {
        hideProgressDialog();
        switch (code) {
            case 700:
                showToastInfo(StringIds.cloud_add_device_no_register, Toast.LENGTH_SHORT);
                break;
            case 701:
                showToastInfo(StringIds.cloud_add_device_bound_by_self, Toast.LENGTH_SHORT);
                break;
            case 702:
            case 703:
                showToastInfo((String) bundle, Toast.LENGTH_SHORT);
                break;
            case 704:
                showToastInfo(StringIds.cloud_add_device_p2p_offline, Toast.LENGTH_SHORT);
                break;
            case 705:
                showToastInfo(getResources().getString(StringIds.common_connect_failed), Toast.LENGTH_SHORT);
                break;
            case 706:
                showToastInfo(StringIds.cloud_add_device_not_support, Toast.LENGTH_SHORT);
                break;
            case 707:
                showToastInfo(StringIds.door_us_db_tips, Toast.LENGTH_SHORT);
                break;
        }
    }

    /**
     * Login-error callback from the presenter, grouped as in saveDevice. The first group shows the
     * remaining-attempts text for 1 to 5 tries left and the provider's message otherwise. The
     * second group shows a lock dialog, and any other code shows a toast.
     */
    @Override
    public void onError(int code, final int leftLogTimes) {
        hideProgressDialog();
        switch (code) {
            case -2147483548:
            case -2147483547:
            case -2147483531:
            case 201:
            case 202:
            case 217:
                if (leftLogTimes > 0 && leftLogTimes <= 5) {
                    String msg = String.format(getResources().getString(
                            StringIds.device_add_login_error_count), leftLogTimes,
                            leftLogTimes);
                    new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                            .setMessage(msg)
                            .setNegativeButton(StringIds.device_add_kown_tag,
                                    new CommonAlertDialog.OnClickListener() {

                                        @Override
                                        public void onClick(
                                                CommonAlertDialog dialog,
                                                int which) {
                                            dialog.dismiss();
                                        }
                                    }).setCancelable(false).show();
                } else {
                    String msg = ProviderFactory.getDmssMainProvider().getErrorMessage(
                            this,
                            code, "");
                    new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                            .setMessage(msg)
                            .setNegativeButton(StringIds.device_add_kown_tag,
                                    new CommonAlertDialog.OnClickListener() {

                                        @Override
                                        public void onClick(
                                                CommonAlertDialog dialog,
                                                int which) {
                                            dialog.dismiss();
                                        }
                                    }).setCancelable(false).show();
                }
                break;

            case -2147483544:
            case 205:
                new CommonAlertDialog.Builder(DoorDeviceDetailActivity.this)
                        .setMessage(StringIds.device_add_lock_tag)
                        .setNegativeButton(StringIds.common_cancel,
                                new CommonAlertDialog.OnClickListener() {

                                    @Override
                                    public void onClick(CommonAlertDialog dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                }).setCancelable(false).show();
                break;
            default:
                String msg = ProviderFactory.getDmssMainProvider().getErrorMessage(
                        this,
                        code, "");
                showToastInfo(msg, Toast.LENGTH_SHORT);
                break;
        }
    }

    @Override
    public boolean isSynchronizeLocalOn() {
        return false;
    }

    /**
     * Device lists pushed by the presenter are not used on this screen.
     */
    @Override
    public void showDevices(List<String> deviceSNList, String accesstoken) {
    }

    /**
     * Dispatches by request code. Request 156 with RESULT_OK comes back from the cloud device
     * list. A "back_device_list" extra of "true" passes the returned extras on; otherwise the
     * chosen DeviceEntity's serial goes back with previewType "cloud", and both use result 1000.
     * Request 127 with result 101 runs saveAndFinish, and request 126 forwards the extras with
     * result 200. Any other RESULT_OK, such as the scanner started with 124, is treated as a scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 156
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // 判断从云设备列表返回是否未选择设备，还是直接返回跳转至主页了
                String finishSource = data.getStringExtra("back_device_list");
                if (finishSource != null && finishSource.equals("true")) {
                    Intent intent = new Intent();
                    intent.putExtras(data);
                    setResult(1000, intent);
                    finish();
                } else {
                    DeviceEntity deviceInfo = (DeviceEntity) data.getSerializableExtra("deviceEntity_back");
                    Intent intent = new Intent();
                    intent.putExtra("previewType", "cloud");
                    intent.putExtra("deviceSN", deviceInfo.getSN());
                    setResult(1000, intent);
                    finish();
                }
            }
            return;
        } else if (requestCode == 127
                & resultCode == 101) {
            saveAndFinish();
        } else if (requestCode == 126) {
            if (data != null) {
                Intent intent = new Intent();
                intent.putExtras(data.getExtras());
                setResult(200, intent);
                finish();
            }
        } else if (resultCode == RESULT_OK) {
            // The scan's "result" is split on commas. "ABC,admin,pw,3" gives four fields, so
            // roomNo becomes "3" and the serial text becomes "ABC". A temporary record with those
            // credentials and port 37777 then goes to VtoCallInfoTask. Any other field count puts
            // the whole string in snText. Either way, the type is forced to 0.
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            vtoCallInfo = result.split(",");
            if ((vtoCallInfo != null) && (vtoCallInfo.length == 4)) {
                result = vtoCallInfo[0];
                roomNo = vtoCallInfo[3];
                showProgressDialog(StringIds.common_msg_wait, false);
                Device device = new DoorDevice();
                device.setUid(UUID.randomUUID().toString().trim());
                device.setType(1);
                device.setDeviceName("Default");
                device.setIp(vtoCallInfo[0]);
                device.setPort("" + 37777);
                device.setUserName(vtoCallInfo[1]);
                device.setPassWord(vtoCallInfo[2]);
                device.setDeviceType(0);
                CFG_VTO_CALL_INFO_EXTEND cfgContactAffirm = new CFG_VTO_CALL_INFO_EXTEND();
                new VtoCallInfoTask(device, this, cfgContactAffirm).execute(new String[]{});
            }

            // The error mark is cleared only when there is a serial to show.
            if (!TextUtils.isEmpty(result)) {
                snText.setError(null);
            }

            snText.setText(result);

            updateDeviceTypeUi(0);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The save text, preview and right image share one branch. Edit mode validates and saves. Add
     * mode with an access token sends serial types 0, 4 and 5 to the presenter, which adds the
     * device to the cloud and queries its bind state; otherwise it saves locally. The next button
     * also requires Wi-Fi, and without a token, or for other types, it falls back to a local
     * smart-config add.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != ViewIds.preview_btn && id != ViewIds.title_right_image && id != ViewIds.title_right_text) {
            // When Wi-Fi is down, isWifiConnected has already shown its toast and the click does
            // nothing more.
            if (id == ViewIds.next_btn && isWifiConnected()) {
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccessToken())) {
                    if (deviceType == 4 || deviceType == 0 || deviceType == 5) {
                        if (validateForNextStep()) {
                            showProgressDialog(StringIds.common_msg_wait, false);
                            String sn = snText.getText().toString().trim();
                            presenter.addDeviceToCloud(sn.toUpperCase(Locale.US), userNameEdit.getText().toString().trim(),
                                    passwordEdit.getText().toString().trim(), deviceNameEdit.getText().toString().trim(), 1, 1);
                            presenter.queryDeviceBindState(snText.getText().toString().trim().toUpperCase(Locale.US));
                        }
                        return;
                    }
                }
                if (validateInput()) {
                    addSmartConfigDevice();
                }
            }
        } else if (openType.equals("edit")) {
            if (validateInput()) {
                saveDevice(true);
            }
        } else {
            if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccessToken())) {
                if (deviceType == 4 || deviceType == 0 || deviceType == 5) {
                    if (validateForNextStep()) {
                        showProgressDialog(StringIds.common_msg_wait, false);
                        String sn = snText.getText().toString().trim();
                        presenter.addDeviceToCloud(sn.toUpperCase(Locale.US), userNameEdit.getText().toString().trim(),
                                passwordEdit.getText().toString().trim(), deviceNameEdit.getText().toString().trim(), 1, 1);
                        presenter.queryDeviceBindState(snText.getText().toString().trim().toUpperCase(Locale.US));
                    }
                    return;
                }
            }
            if (validateInput()) {
                saveDevice(true);
            }
        }
    }

    /**
     * Runs after VtoCallInfoTask. Success needs code 0, a CFG_VTO_CALL_INFO_EXTEND result and a
     * room number from a four-field scan. The room row then replaces the user and password rows,
     * but the scanned credentials still go into the hidden fields for saving. Any other code shows
     * the provider's message.
     */
    @Override
    public void onVtoCallInfoResult(int code, Object object) {
        hideProgressDialog();
        if (code == 0 && (object instanceof CFG_VTO_CALL_INFO_EXTEND)) {
            if ((roomNo != null) && (!roomNo.equals("")) && (vtoCallInfo.length == 4)) {
                usernameRow.setVisibility(View.GONE);
                passwordRow.setVisibility(View.GONE);
                roomNoRow.setVisibility(View.VISIBLE);
                userNameEdit.setText(vtoCallInfo[1]);
                passwordEdit.setText(vtoCallInfo[2]);

                try {
                //Calculate the room number after +1.
                CFG_VTO_CALL_INFO_EXTEND extend = (CFG_VTO_CALL_INFO_EXTEND) object;
                // Under room rule 1, step = 99 / (nMaxExtensionIndex + 1), and the number shown is
                // (room / 100) * step + room % 100 + 1. With nMaxExtensionIndex 2, step is 33, so
                // room 205 shows 2 * 33 + 5 + 1 = 72. Under other rules the raw number plus one is
                // shown, so "7" shows "8".
                if (extend.emRoomRule == 1) {
                    int step = 99 / (extend.nMaxExtensionIndex + 1);
                    int i = Integer.valueOf(vtoCallInfo[3]);
                    int i2 = i / 100 * step + i % 100 + 1;
                    showRoomNo = "" + i2;
                } else {
                    int i = Integer.parseInt(roomNo) + 1;
                    showRoomNo = "" + i;
                }

                    roomNoText.setText(showRoomNo);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String msg = ProviderFactory.getDmssMainProvider().getErrorMessage(this, code, "");
            showToastInfo(msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * The order matters: initIntentData sets openType and deviceType, initViews needs openType for
     * the title, and setupAddressHint needs addressEdit and deviceType. Add mode hides sound-only
     * and prefills "admin" and a generated default name. Edit mode takes the "id" extra, where 0
     * means the id is looked up through the serial in the "ip" extra. updateDeviceTypeUi runs
     * last, so the rows follow the type loaded from the record.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_door_device_edit);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        initIntentData();
        initViews();

        setupAddressHint();

        if (openType.equals("add")) {
            soundOnlyRow.setVisibility(View.GONE);
            userNameEdit.setText("admin");
            deviceNameEdit.setText(DeviceManager.instance().getDefaultDevName("Device", 1));
        } else if (openType.equals("edit")) {
            soundOnlyRow.setVisibility(View.VISIBLE);
            deviceId = getIntent().getIntExtra("id", -1);
            if (deviceId == 0) {
                deviceId = DeviceManager.instance()
                        .getDeviceBySN(getIntent().getStringExtra("ip")).getId();
            }
            loadDevice(deviceId);
            DoorDevice doorDevice = (DoorDevice) DeviceManager.instance().getDeviceByID(deviceId);
            if (doorDevice.getSubscribe() == 0) {
                subscribeImage.setBackgroundResource(DrawableRes.common_body_switchoff_n);
            }
            // edit and login
            TextView startPreviewText = (TextView) findViewById(ViewIds.start_preview_btn_text);
            startPreviewText.setText(StringIds.device_function_edit_save_and_login);
        }

        updateDeviceTypeUi(deviceType);
        streamTypes = new String[]{getString(StringIds.dev_stream_main), getString(StringIds.dev_stream_extra)};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, streamTypes);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    }

    /**
     * Hides any progress dialog that is still showing before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Back first hides the guide overlay when it is visible and records the guide as hidden;
     * otherwise it goes through handleBack's unsaved-form warning. For the back key
     * super.onKeyDown is not called and false is returned.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (overlayImage != null && overlayImage.getVisibility() == View.VISIBLE) {
                overlayImage.setVisibility(View.GONE);
                ProviderFactory.getDmssLocalDataProvider().setGuideVisible(false);
            } else {
                handleBack();
            }

            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * EventBus delivers this on the main thread. A "serviceAddressInfo" entry is normalized with
     * checkServerAddress and set as the server address, and then a DeviceListTask fetches devices
     * for the account. When a token is present, LCSDK_RestApi is initialized with the app host and
     * the user name after a "uuid\" prefix, and it is given the client details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GoLoginSuccessEvent event) {
        LogHelper.d("blue", "GoLoginSuccessEvent receive" , null);

        String serviceAddress = event.getmBundle().getString("serviceAddressInfo");
        if (serviceAddress != null) {
            serviceAddress = StringUtils.checkServerAddress(serviceAddress);
            ProviderFactory.getDmssMainProvider().setServerAddress(serviceAddress);

            String userName = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
            String accesstoken = ProviderFactory.getUserProvider().getAccessToken();
            new DeviceListTask(this, userName, accesstoken, null).execute("");
        }

        String accesstoken = ProviderFactory.getUserProvider().getAccessToken();
        if(!TextUtils.isEmpty(accesstoken)) {
            String version = CommonHelper.getAppVersionName(this);
            String name = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
            LCSDK_RestApi.getInstance().init(ProviderFactory.getAppProvider().getServerHost(), 1, "uuid\\" + name, accesstoken);
            LCSDK_RestApi.getInstance().setClientUaInfo("phone", version, Build.VERSION.CODENAME, Build.BRAND, "");
        }
    }


    /**
     * Asks for the camera permission and, once it is granted, starts CaptureActivity with request
     * 124; its RESULT_OK answer lands in the scan branch of onActivityResult. Closing the prompt
     * or denying the permission does nothing.
     */
    public void onTDCodeClick(View view) {
        HiPermission.create(this).checkSinglePermission("android.permission.CAMERA", new PermissionCallback() {
            @Override
            public void onClose() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onDeny(String permission, int position) {
            }

            @Override
            public void onGuarantee(String permission, int position) {
                Intent intent = new Intent(DoorDeviceDetailActivity.this, CaptureActivity.class);
                goToActivityForResult(intent, 124);
            }
        });
    }
}
