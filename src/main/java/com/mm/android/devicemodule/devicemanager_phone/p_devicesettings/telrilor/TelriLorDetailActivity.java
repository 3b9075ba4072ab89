/*
 * Drives a form screen for adding or editing one alarm-box device record. bindViews reads the
 * intent extras, fills the fields and sets the register mode, and the click handlers validate the
 * input before background threads log in to the device. saveDevice (save or preview) and
 * loginNewDevice (next button) store the record through DeviceManager, load its alarm parts and
 * return result code 101 carrying "box_id". The fields boxId, deviceType and action are shared by
 * these paths; boxId starts as the "id" extra, with -1 marking a device not yet stored, and
 * saveDevice, buildDevice and onActivityResult rewrite it. Push is toggled through enablePush and
 * disablePush, and deletion removes the record, its parts, its messages and its preference files.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.telrilor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.provider2.ProviderFactory;
import com.mm.db.AlarmPartManager;
import com.mm.db.MessagesDao;

import com.company.NetSDK.CFG_NTP_INFO;
import com.company.NetSDK.INetSDK;
import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginParams;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.TelrilorEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.ext.CopyExtKt;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginManager;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mm.params.IN_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.IN_SetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_GetNewDevConfig;
import com.mm.android.mobilecommon.mm.params.OUT_SetNewDevConfig;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

import org.greenrobot.eventbus.EventBus;

public class TelriLorDetailActivity extends BaseMvpActivity implements View.OnClickListener {
    private ImageView titleLeftImage;
    private TextView saveText;
    private ClearPasswordEditText nameEdit;
    private TextView serialEdit;
    private ClearPasswordEditText userNameEdit;
    private ClearPasswordEditText passwordEdit;
    /**
     * Label of the preview button; fillForm sets it to the save-and-login text when editing
     * (action 0) and to the confirm text when adding (action 1).
     */
    private TextView previewText;
    private RelativeLayout usernameRow;
    private RelativeLayout previewBtn;
    private RelativeLayout nextBtn;
    private View deleteView;
    private ImageView tipView;
    /**
     * Bound in bindViews only after initTitleBar has run, and filled once by updateRegisterMode
     * from deviceType.
     */
    private TextView registerModeText;
    private TextView titleText;
    /**
     * Stays hidden unless updateRegisterMode sees type 0 or 4 with a stored device loaded, since
     * only then is an online check started.
     */
    private View onlineStatusRow;
    /**
     * Hidden by onlineHandler as soon as the online check reports, whatever the result.
     */
    private ProgressBar progressBar;
    private TextView onlineStatusText;
    /**
     * Copied from the "action" extra, defaulting to 0: 0 loads and edits an existing record, 1
     * starts an empty form; saveDevice and the push check mark also branch on it.
     */
    private int action;
    /**
     * Set to -1 when the intent has no "id" extra; fillForm loads it when action is 0, and the
     * push toggle and buildDevice(true) read it.
     */
    private int deviceId; // device to edit
    /**
     * Copied from the "type" extra in initTitleBar, defaulting to -1; it picks the title, the
     * register mode and whether getSerial reads the serial field.
     */
    private int deviceType;
    /**
     * Loaded only by fillForm for action 0, so updateRegisterMode treats a non-null value as
     * "editing a stored device" before starting the online check.
     */
    private TelriLorDevice device;
    private ImageView checkView;
    private ImageView copyButton;
    /**
     * Set by handleExit after the first back press on a filled new form, so the second press
     * actually leaves.
     */
    private boolean exitWarned = false;

    /**
     * Values from before editing; validateInput skips its duplicate checks when the name or serial
     * still equals them, so saving an unchanged record does not report itself as a duplicate.
     */
    private String originalName;
    private String originalSn;

    private RelativeLayout serialRow;
    /**
     * Overwritten with the "deviceType" extra on every isWiredType call.
     */
    private int intentDeviceType = 0;
    /**
     * Database id of the record this screen saves; -1 means nothing is stored yet, and handleExit,
     * saveDevice and buildDevice branch on that.
     */
    private int boxId;
    /**
     * Filled in onCreate and passed by both enablePush and disablePush so subscribe and
     * unsubscribe name the same channel.
     */
    private String pushChannelId;

    public TelriLorDetailActivity() {
        // Each method brackets its body with MethodTrace.enter and MethodTrace.exit using the same
        // number, and every early return calls exit first; a new return path needs its own exit
        // call to keep the pairs balanced.
        MethodTrace.enter(96135);
        MethodTrace.exit(96135);
    }

    /**
     * Left empty along with the next three hooks; all view setup and data loading happen in
     * onCreate through bindViews.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes each focus change to the MethodTrace tracer after the framework has handled it.
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(96136);
        super.onCreate(savedInstanceState);
        // The layout must be inflated before bindViews, since every findViewById there looks
        // inside it.
        setContentView(LayoutRes.device_module_telrilor_edit);
        // bindViews does all remaining setup, including reading the intent extras and filling the
        // form.
        bindViews();
        // Example: a package "a.b.c" gives the push channel id "a_b_c_telrilor". enablePush and
        // disablePush both pass it, so they address the same channel.
        pushChannelId = getPackageName().replace(".", "_") + "_telrilor";
        MethodTrace.exit(96136);
    }

    private void bindViews() {
        MethodTrace.enter(96140);
        previewText = (TextView) findViewById(ViewIds.telrilor_start_preview_text);
        ImageView scanView = (ImageView) findViewById(ViewIds.pic_scan);
        serialRow = (RelativeLayout) findViewById(ViewIds.telrilor_serial_row);
        checkView = (ImageView) findViewById(ViewIds.telrilor_check);
        copyButton = (ImageView) findViewById(ViewIds.copy_iv);
        nameEdit = (ClearPasswordEditText) findViewById(ViewIds.telrilor_edit_name);
        // Input passes a WordInputFilter built from the listed Unicode code point ranges, then a
        // LengthFilter capping the name at 63 characters as typed.
        nameEdit.setFilters(new InputFilter[]{new WordInputFilter("[\\x{1F300}-\\x{1F5FF}\\x{1F600}-\\x{1F64F}\\x{1F900}-\\x{1F9FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]"), new InputFilter.LengthFilter(63)});
        serialEdit = (TextView) findViewById(ViewIds.telrilor_edit_serial);
        progressBar = (ProgressBar) findViewById(ViewIds.pb_switch_progressbar);
        onlineStatusText = (TextView) findViewById(ViewIds.device_edit_online_status);
        onlineStatusRow = findViewById(ViewIds.rl_online_status);
        userNameEdit = (ClearPasswordEditText) findViewById(ViewIds.telrilor_edit_user_name);
        passwordEdit = (ClearPasswordEditText) findViewById(ViewIds.telrilor_edit_password);
        passwordEdit.setNeedEye(true);
        usernameRow = (RelativeLayout) findViewById(ViewIds.username_row);
        previewBtn = (RelativeLayout) findViewById(ViewIds.preview_btn);
        nextBtn = (RelativeLayout) findViewById(ViewIds.next_btn);
        deleteView = findViewById(ViewIds.device_delete);
        // For the wired type the username row is hidden because the username is always built as
        // "admin" plus the password; the extra "flag" also hides the delete button for that type.
        if (isWiredType()) {
            usernameRow.setVisibility(View.GONE);
            boolean flag = getIntent().getBooleanExtra("flag", false);
            if (flag) {
                deleteView.setVisibility(View.GONE);
            }
        }
        copyButton.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        previewBtn.setOnClickListener(this);
        checkView.setOnClickListener(this);
        // initTitleBar must run before fillForm and updateRegisterMode, because it sets deviceType
        // from the "type" extra and, through getTitleByType, may hide the serial row and buttons.
        initTitleBar();
        action = getIntent().getIntExtra("action", 0);
        deviceId = getIntent().getIntExtra("id", -1);
        // boxId starts equal to deviceId, so a screen opened without an "id" extra counts as a new
        // device (-1) in handleExit and saveDevice.
        boxId = deviceId;
        registerModeText = (TextView) findViewById(ViewIds.register_mode_text);
        // fillForm for action 0 also assigns the device field that updateRegisterMode checks next.
        fillForm(action);
        updateRegisterMode(deviceType);
        // Run last, so the initial cursor placement uses the text fillForm just set.
        setupFocusListeners();
        MethodTrace.exit(96140);
    }

    private void setupFocusListeners() {
        MethodTrace.enter(96146);
        nameEdit.setSelection(nameEdit.getText().toString().trim().length());
        // Each of the three listeners moves the cursor to the end of the trimmed text when its
        // field gains focus; with "abc  " the cursor lands at 3, before the trailing spaces.
        // Losing focus does nothing.
        nameEdit.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {
            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                MethodTrace.enter(75586);
                if (hasFocus) {
                    nameEdit.setSelection(nameEdit.getText().toString().trim().length());
                    MethodTrace.exit(75586);
                    return;
                }
                MethodTrace.exit(75586);
            }
        });

        userNameEdit.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {
            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                MethodTrace.enter(97234);
                if (hasFocus) {
                    userNameEdit.setSelection(userNameEdit.getText().toString().trim().length());
                    MethodTrace.exit(97234);
                    return;
                }
                MethodTrace.exit(97234);
            }
        });
        passwordEdit.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {
            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                MethodTrace.enter(96379);
                if (hasFocus) {
                    passwordEdit.setSelection(passwordEdit.getText().toString().trim().length());
                    MethodTrace.exit(96379);
                    return;
                }
                MethodTrace.exit(96379);
            }
        });
        MethodTrace.exit(96146);
    }

    private void initTitleBar() {
        MethodTrace.enter(96141);
        titleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        // The back image gets its drawable and this activity as click handler; onClick routes it
        // to handleExit.
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImage.setOnClickListener(this);
        View imageView = findViewById(ViewIds.title_right_image);
        // The right image is hidden and the right text becomes the save button, which onClick
        // treats the same as the preview button.
        imageView.setVisibility(View.GONE);
        saveText = (TextView) findViewById(ViewIds.title_right_text);
        saveText.setText(this.getResources().getString(StringIds.common_save));
        saveText.setVisibility(View.VISIBLE);
        saveText.setOnClickListener(this);
        titleText = (TextView) findViewById(ViewIds.title_center);
        // A "name" extra becomes the title directly; getTitleByType, and so its button and
        // serial-row changes for types 0 and 5, runs only when that extra is absent.
        String title = getIntent().getStringExtra("name");
        deviceType = getIntent().getIntExtra("type", -1);
        if (title == null) {
            titleText.setText(getTitleByType(deviceType));
        } else {
            titleText.setText(title);
        }
        MethodTrace.exit(96141);
    }

    private boolean isWiredType() {
        MethodTrace.enter(96137);
        // Re-reads the "deviceType" extra on each call and stores it in intentDeviceType; only the
        // value 3 counts as wired, and a missing extra gives -1, so not wired.
        intentDeviceType = getIntent().getIntExtra("deviceType", -1);
        if (intentDeviceType == 3) {
            MethodTrace.exit(96137);
            return true;
        } else {
            MethodTrace.exit(96137);
            return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(96138);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A visible guide tip takes the first back press: it is hidden and the provider is
            // told not to show it again, without leaving the screen.
            if (null != tipView && tipView.getVisibility() == View.VISIBLE) {
                tipView.setVisibility(View.GONE);
                ProviderFactory.getGuideProvider().setShowGuideTip(false);
                MethodTrace.exit(96138);
                return false;
            }
            // super.onKeyDown is not called for the back key, so leaving goes only through
            // handleExit.
            handleExit();
            MethodTrace.exit(96138);
            return false;
        } else {
            // Every other key keeps the default handling.
            boolean z = super.onKeyDown(keyCode, event);
            MethodTrace.exit(96138);
            return z;
        }
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(96152);
        MethodTrace.trackClick(v);
        // Dispatches on the clicked view id; ids not listed fall through to the final exit with no
        // effect.
        int id = v.getId();
        if (id == ViewIds.title_left_image) {
            handleExit();
        } else if (id == ViewIds.device_delete) {
            // Delete asks for confirmation in a dialog that cannot be cancelled; the database work
            // then runs on a new thread, and the UI changes go back through runOnUiThread.
            new CommonAlertDialog.Builder(this)
                    .setMessage(StringIds.device_delete_push_cancel)
                    .setCancelable(false)
                    .setPositiveButton(StringIds.common_title_del, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(72985);
                            showProgressDialog(StringIds.common_msg_connecting, false);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    MethodTrace.enter(96074);
                                    // Looks the record up by boxId, so a device stored during this
                                    // screen's life is the one removed.
                                    final TelriLorDevice device = (TelriLorDevice) DeviceManager.instance().getDeviceByID(boxId);
                                    // No stored record means there is nothing to delete; the
                                    // progress dialog is closed and the screen finishes.
                                    if (device == null) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideProgressDialog();
                                                finish();
                                            }
                                        });
                                        MethodTrace.exit(96074);
                                        return;
                                    }
                                    // When push is on, it is cancelled through a fresh login
                                    // handle before the record goes, since disablePush needs the
                                    // device's uid and name.
                                    if (device.isAlarm()) {
                                        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                                        disablePush(device, loginHandle.handle);
                                    }
                                    // The ip field holds the serial in this screen, so alarm parts
                                    // and messages are removed by that serial after the record
                                    // itself.
                                    DeviceManager.instance().delDeviceById(device.getId());
                                    AlarmPartManager.getInstance().deletePartsByBoxSn(device.getIp());
                                    MessagesDao.getInstance().deleteBySn(device.getIp());
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            MethodTrace.enter(78682);
                                            // The three preference files keyed by the same serial
                                            // are cleared on the UI thread just before finishing.
                                            clearAlarmPrefs(device.getIp());
                                            hideProgressDialog();
                                            finish();
                                            MethodTrace.exit(78682);
                                        }
                                    });
                                    MethodTrace.exit(96074);
                                }
                            }).start();
                            MethodTrace.exit(72985);
                        }
                    })
                    .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(72210);
                            dialog.dismiss();
                            MethodTrace.exit(72210);
                        }
                    })
                    .show();
        } else if (id == ViewIds.next_btn) {
            // validateInput runs first; isWifiConnected is reached only when the input is valid,
            // each showing its own toast on failure.
            if (validateInput() && isWifiConnected()) {
                // The built device is not stored yet and has no id.
                final Device device = buildNewDevice();
                // Stops without a message when a type-2 record with this serial and port "0"
                // already exists.
                boolean exist = DeviceManager.instance().isDevExist(getSerial(deviceType), String.valueOf(0), 2);
                if (exist) {
                    MethodTrace.exit(96152);
                    return;
                }
                DeviceManager.instance().addDevice(device);
                // Listeners get a TelrilorEvent once the new record is in the table.
                EventBus.getDefault().post(new TelrilorEvent(""));
                // The latest "devices" sequence value is taken as the new row's id; -1 skips
                // seeding its channel rows.
                int id1 = DBHelper.instance().getSequence("devices");
                if (id1 != -1) {
                    ChannelManager.instance().insertChannelsByDid(id1, 1, getString(StringIds.remote_chn_num));
                    AlarmChannelManager.instance().insertAlarmChannelByDev(id1, 20, getString(StringIds.fun_alarm_out));
                }
                // Reloaded by serial so the login gets the stored object carrying its database id.
                Device addDevice = DeviceManager.instance().getDeviceBySN(device.getIp());
                loginNewDevice((TelriLorDevice) addDevice);
            }
        } else if (id == ViewIds.preview_btn || id == ViewIds.title_right_text) {
            if (isWiredType()) {
                // For wired devices the username is rebuilt before validation, e.g. password
                // "1234" gives "admin1234", so the username check in validateInput passes.
                String userNameStr = "admin";
                userNameStr += passwordEdit.getText().toString().trim();
                userNameEdit.setText(userNameStr);
            }
            boolean isWired = isWiredType();
            String serial = serialEdit.getText().toString().trim().toUpperCase(Locale.US);
            // saveDevice runs only after every check in validateInput passes.
            if (validateInput()) {
                saveDevice();
            }
        } else if (id == ViewIds.telrilor_check) {
            // When editing (action 0) the mark changes push on the device itself; for a new form
            // only the mark flips and no device call is made.
            if (action == 0) {
                showProgressDialog(StringIds.common_msg_connecting, false);
                new Thread(new Runnable() {
                    public void run() {
                        MethodTrace.enter(95236);
                        final TelriLorDevice device = (TelriLorDevice) DeviceManager.instance().getDeviceByID(deviceId);
                        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                        // A login handle of 0 means login failed; the error text is shown and the
                        // progress dialog closed, leaving the mark unchanged.
                        if (loginHandle.handle == 0) {
                            final String errorMsg = ProviderFactory.getAppProvider().getLoginErrorDescription(TelriLorDetailActivity.this, loginHandle.errorCode, "");
                            TelriLorDetailActivity.this.showToastInfo(errorMsg, Toast.LENGTH_SHORT);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    hideProgressDialog();
                                }
                            });
                            MethodTrace.exit(95236);
                            return;
                        }
                        boolean success;
                        // A selected mark means push is on, so tapping it turns push off,
                        // otherwise on.
                        if (checkView.isSelected()) {
                            success = disablePush(device, loginHandle.handle);
                        } else {
                            success = enablePush(device, loginHandle.handle);
                        }
                        if (success) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    MethodTrace.enter(92466);
                                    hideProgressDialog();
                                    // The mark flips only after the device call succeeds, so it
                                    // keeps matching the stored isAlarm value.
                                    checkView.setSelected(checkView.isSelected() ? false : true);
                                    MethodTrace.exit(92466);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    MethodTrace.enter(96071);
                                    hideProgressDialog();
                                    MethodTrace.exit(96071);
                                }
                            });
                        }
                        MethodTrace.exit(95236);
                    }
                }).start();
            } else {
                checkView.setSelected(checkView.isSelected() ? false : true);
            }
        } else if (id == ViewIds.copy_iv) {
            // Copies the trimmed serial and confirms with a toast; an empty serial does nothing.
            String sn = serialEdit.getText().toString().trim();
            if (StringUtils.notNullNorEmpty(sn)) {
                CopyExtKt.copyStr(this, sn);
                showToast(StringIds.copy_success);
            }
        }
        MethodTrace.exit(96152);
    }

    private void handleExit() {
        MethodTrace.enter(96139);
        // Only a new device (boxId -1) can get the warning; an edited device always leaves at
        // once.
        if (boxId == -1) {
            // Warn once before leaving a new device whose form is filled in
            boolean flag = nameEdit.getText().toString().length() > 0
                    && serialEdit.getText().toString().length() > 0
                    && userNameEdit.getText().toString().length() > 0;
            if (flag) {
                // The second back press on a filled new form leaves; the first only sets
                // exitWarned and shows the toast.
                if (exitWarned) {
                    setResult(RESULT_CANCELED);
                    finish();
                    MethodTrace.exit(96139);
                    return;
                }
                exitWarned = true;
                showToastInfo(StringIds.dev_msg_no_preview, Toast.LENGTH_SHORT);
                MethodTrace.exit(96139);
                return;
            }
        }
        // Leaving always reports RESULT_CANCELED; saved results come from finishWithBoxId or
        // loginNewDevice instead.
        setResult(RESULT_CANCELED);
        finish();
        MethodTrace.exit(96139);
    }

    private String getTitleByType(int type) {
        MethodTrace.enter(96144);
        String str = "";
        // Besides picking the title this switches buttons; any type other than 0 and 5 returns an
        // empty title and changes nothing.
        switch (type) {
            // Type 0 hides both the preview and next buttons, leaving the title-bar save text as
            // the way to save.
            case 0:
                str = this.getResources().getString(StringIds.dev_add_device);
                previewBtn.setVisibility(View.GONE);
                nextBtn.setVisibility(View.GONE);
                break;
            // Type 5 uses the next button only: the save text becomes invisible and the serial row
            // is hidden, so the serial comes from the "devSN" extra.
            case 5:
                str = this.getResources().getString(StringIds.dev_type_smart_cinfig);
                previewBtn.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
                saveText.setVisibility(View.INVISIBLE);
                serialRow.setVisibility(View.GONE);
                String sn = getIntent().getStringExtra("devSN");
                serialEdit.setText(sn);
                break;
        }
        MethodTrace.exit(96144);
        return str;
    }

    private void fillForm(int action) {
        MethodTrace.enter(96145);
        switch (action) {
            case 0:
                // Action 0 fills every field from the stored record at deviceId.
                device = getDeviceById(deviceId);
                nameEdit.setText(device.getDeviceName());
                serialEdit.setText(device.getIp());
                userNameEdit.setText(device.getUserName());
                passwordEdit.setText(device.getPassWord());
                // The originals come from the "name" and "sn" extras rather than the loaded
                // record; validateInput compares against these.
                originalName = getIntent().getStringExtra("name");
                originalSn = getIntent().getStringExtra("sn");
                // The push mark starts from the stored isAlarm flag.
                checkView.setSelected(device.isAlarm());
                previewText.setText(StringIds.device_function_edit_save_and_login);
                break;
            case 1:
                // A new wired form starts with every field empty; a new non-wired form gets
                // username "admin" and the push mark selected.
                if (isWiredType()) {
                    userNameEdit.setText("");
                    nameEdit.setText("");
                    serialEdit.setText("");
                    passwordEdit.setText("");
                } else {
                    userNameEdit.setText("admin");
                    checkView.setSelected(true);
                }
                previewText.setText(StringIds.common_confirm);
                break;
        }
        MethodTrace.exit(96145);
    }

    private TelriLorDevice getDeviceById(int id) {
        MethodTrace.enter(96147);
        // The stored record is cast to TelriLorDevice, so a record of another class throws
        // ClassCastException; a missing id gives whatever getDeviceByID returns.
        TelriLorDevice device = (TelriLorDevice) DeviceManager.instance().getDeviceByID(id);
        MethodTrace.exit(96147);
        return device;
    }

    public void onTDCodeClick(View view) {
        MethodTrace.enter(96148);
        // Opens the scanner only once the camera permission is granted; closing, finishing or
        // denying does nothing.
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
                MethodTrace.enter(75901);
                Intent intent = new Intent(TelriLorDetailActivity.this, CaptureActivity.class);
                // Request code 124 is what onActivityResult matches to read the scanned serial.
                startActivityForResult(intent, 124);
                MethodTrace.exit(75901);
            }
        });
        MethodTrace.exit(96148);
    }

    private boolean validateInput() {
        MethodTrace.enter(96149);
        // Checks run in a fixed order, and the first failure shows its toast, focuses the field at
        // fault and returns false; only when all pass is true returned.
        if (nameEdit.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_name_null, Toast.LENGTH_SHORT);
            nameEdit.requestFocus();
            MethodTrace.exit(96149);
            return false;
        }

        // StringHelper.stringFilter decides whether the trimmed name is acceptable.
        if (!StringHelper.stringFilter(nameEdit.getText().toString().trim())) {
            showToastInfo(StringIds.common_name_invalid, Toast.LENGTH_SHORT);
            nameEdit.requestFocus();
            MethodTrace.exit(96149);
            return false;
        }
        if (nameEdit.getText().toString().trim().length() > 80) {
            showToastInfo(StringIds.remote_chn_chn_name_too_long, Toast.LENGTH_SHORT);
            nameEdit.requestFocus();
            MethodTrace.exit(96149);
            return false;
        }
        // The name is a duplicate only when it differs from originalName and is already used by a
        // type-2 or type-3 record.
        if (!nameEdit.getText().toString().trim().equals(originalName) && (DeviceManager.instance().isNameExist(nameEdit.getText().toString().trim(), 2)
                || DeviceManager.instance().isNameExist(nameEdit.getText().toString().trim(), 3))) {
            showToastInfo(StringIds.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
            nameEdit.requestFocus();
            MethodTrace.exit(96149);
            return false;
        }
        // getSerial upper-cases the field, so "ab12" and "AB12" are the same serial in every check
        // below.
        if (getSerial(deviceType).length() == 0) {
            showToastInfo(StringIds.dev_msg_sn_null, Toast.LENGTH_SHORT);
            serialEdit.requestFocus();
            MethodTrace.exit(96149);
            return false;
        }
        // A changed serial counts as taken when any type-2 or type-3 record holds it with port "0"
        // or "37777".
        if (!getSerial(deviceType).equals(originalSn) && (DeviceManager.instance().isDevExist(getSerial(deviceType), "0", 2)
                || DeviceManager.instance().isDevExist(getSerial(deviceType), "37777", 2)
                || DeviceManager.instance().isDevExist(getSerial(deviceType), "0", 3)
                || DeviceManager.instance().isDevExist(getSerial(deviceType), "37777", 3))) {
            // For type 5 the serial row is hidden, so the toast is shown without moving focus to
            // the serial field.
            if (deviceType == 5) {
                showToastInfo(getString(StringIds.dev_msg_dev_exsit), Toast.LENGTH_SHORT);
                MethodTrace.exit(96149);
                return false;
            }
            showToastInfo(StringIds.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
            serialEdit.requestFocus();
            MethodTrace.exit(96149);
            return false;
        }
        // For wired devices onClick has already written "admin" plus the password here, so this
        // check cannot fail for them on save.
        if (userNameEdit.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_username_null, Toast.LENGTH_SHORT);
            userNameEdit.requestFocus();
            MethodTrace.exit(96149);
            return false;
        }

        if (!StringHelper.stringFilter(userNameEdit.getText().toString().trim())) {
            showToastInfo(StringIds.dev_msg_username_invalid, Toast.LENGTH_SHORT);
            userNameEdit.requestFocus();
            MethodTrace.exit(96149);
            return false;
        }

        // Only the byte length of the password is checked; an empty password passes.
        if (!isPasswordValid()) {
            showToastInfo(StringIds.dev_msg_password_invalid, Toast.LENGTH_SHORT);
            passwordEdit.requestFocus();
            MethodTrace.exit(96149);
            return false;
        }
        MethodTrace.exit(96149);
        return true;
    }

    private boolean isPasswordValid() {
        MethodTrace.enter(96151);
        // The limit is on UTF-8 bytes, not characters: 32 ASCII characters (32 bytes) pass, while
        // 11 three-byte characters (33 bytes) fail.
        String psw = passwordEdit.getText().toString().trim();
        int passwordLength = 0;
        try {
            passwordLength = psw.getBytes("utf-8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.exit(96151);
            return false;
        }
        if (passwordLength > 32) {
            MethodTrace.exit(96151);
            return false;
        } else {
            MethodTrace.exit(96151);
            return true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(96167);
        super.onActivityResult(requestCode, resultCode, data);
        // Request 126 with result 101 takes the returned "deviceId" as boxId and finishes straight
        // away, reporting it through finishWithBoxId.
        if (requestCode == 126 && resultCode == 101) {
            boxId = data.getIntExtra("deviceId", -1);
            finishWithBoxId();
            finish();
        } else if (requestCode == 126 && resultCode == RESULT_OK && data.getExtras().containsKey("deviceId")) {
            boxId = data.getIntExtra("deviceId", -1);
        }
        // Result of the scanner opened by onTDCodeClick: TelriLorHelper extracts the serial from
        // the scanned text.
        if (RESULT_OK == resultCode && requestCode == 124) {
            Bundle extras = data.getExtras();
            String mResult = extras.getString("result");
            String sn = TelriLorHelper.parseSerialNumber(mResult);
            if (!TextUtils.isEmpty(sn)) {
                // A serial was found, so any earlier error mark on the field is cleared; the field
                // text is replaced even when the parsed serial is empty.
                serialEdit.setError(null);
            }
            serialEdit.setText(sn);
        }
        MethodTrace.exit(96167);
    }

    public boolean enablePush(TelriLorDevice device, long handle) {
        MethodTrace.enter(96164);
        // No push register id means push cannot be subscribed; the toast is shown and false
        // returned without touching the record.
        String rid = ProviderFactory.getAppProvider().getPushRegisterId();
        if (rid == null) {
            LogHelper.d("push", "\ufffd\ufffd\u0221RegisterID\u02a7\ufffd\ufffd", null);
            showToastInfo(StringIds.push_subscribe_failed, Toast.LENGTH_SHORT);
            MethodTrace.exit(96164);
            return false;
        }
        LogHelper.i("push", "start push", null);
        // Subscribes on the logged-in handle with the channel id built in onCreate and the
        // device's uid and name.
        boolean success = ProviderFactory.getAppProvider().subscribePush(handle, rid, pushChannelId, 500654080L, 4, device.getUid(), device.getDeviceName(), "");
        // The stored isAlarm flag follows the outcome both ways and is persisted, so a failed
        // subscribe also records push as off.
        if (success) {
            device.setAlarm(true);
            DeviceManager.instance().updateDevice(device);
        } else {
            device.setAlarm(false);
            DeviceManager.instance().updateDevice(device);
            showToastInfo(StringIds.push_push_failed, Toast.LENGTH_SHORT);
            MethodTrace.exit(96164);
            return false;
        }
        MethodTrace.exit(96164);
        return true;
    }

    public boolean disablePush(TelriLorDevice device, long handle) {
        MethodTrace.enter(96165);
        // Fails the same way as enablePush when the push register id is missing.
        String rid = ProviderFactory.getAppProvider().getPushRegisterId();
        if (rid == null) {
            showToastInfo(StringIds.push_subscribe_failed, Toast.LENGTH_SHORT);
            MethodTrace.exit(96165);
            return false;
        }
        // Unsubscribing uses the same call as enablePush with different numeric arguments, on the
        // same channel id.
        boolean success = ProviderFactory.getAppProvider().subscribePush(handle, rid, pushChannelId, 1000L, 3, device.getUid(), device.getDeviceName(), "");
        // The login for this device id is released whether or not the unsubscribe worked.
        LoginManager.instance().release(String.valueOf(device.getId()));
        // On failure isAlarm keeps its stored value; only success persists it as false.
        if (!success) {
            showToastInfo(StringIds.push_cancel_push_failed, Toast.LENGTH_SHORT);
            MethodTrace.exit(96165);
            return false;
        } else {
            device.setAlarm(false);
            DeviceManager.instance().updateDevice(device);
        }
        MethodTrace.exit(96165);
        return true;
    }

    private void updateRegisterMode(int deviceType) {
        MethodTrace.enter(96142);
        String mode = null;
        // Types 0 and 4 both end with the p_to_p text and, when a stored device is loaded, show
        // the online row and start the check on its serial.
        switch (deviceType) {
            case 0:
                mode = getString(StringIds.p_to_p);
            case 4:
                mode = getString(StringIds.p_to_p);
                if (device != null) {
                    onlineStatusRow.setVisibility(View.VISIBLE);
                    checkOnlineStatus(onlineHandler, device.getIp());
                }
                break;
            // Type 1 shows the quick DDNS text and type 3 the IP/domain text, both hiding the
            // online row; any other type leaves mode null.
            case 1:
                mode = getString(StringIds.quick_ddns);
                onlineStatusRow.setVisibility(View.GONE);
                break;
            case 3:
                mode = getString(StringIds.ip_domian);
                onlineStatusRow.setVisibility(View.GONE);
                break;
        }
        registerModeText.setText(mode);
        MethodTrace.exit(96142);
    }

    private void syncNtpTime(LoginHandle loginHandle) {
        MethodTrace.enter(96159);
        // Reads the device's "NTP" config into info with channel -1; info is the object the read
        // fills and the write sends back.
        CFG_NTP_INFO info = new CFG_NTP_INFO();
        IN_GetNewDevConfig inNtp = new IN_GetNewDevConfig();
        inNtp.nChannelID = -1;
        inNtp.nStrCommand = "NTP";
        OUT_GetNewDevConfig outNtp = new OUT_GetNewDevConfig();
        outNtp.outData = info;
        if (ConfigManager.instance().getNewDevConfig(loginHandle.handle, inNtp, outNtp)) {
            // Only a successful read leads to a write: NTP is turned on and the time zone index
            // from getTimeZoneIndex replaces the device's.
            info.bEnable = true;
            info.emTimeZoneType = getTimeZoneIndex();
            IN_SetNewDevConfig inSetNtp = new IN_SetNewDevConfig();
            inSetNtp.nChannelID = -1;
            inSetNtp.nCommand = "NTP";
            inSetNtp.nCommandObject = info;
            OUT_SetNewDevConfig outSetNtp = new OUT_SetNewDevConfig();
            if (ConfigManager.instance().setNewDevConfig(loginHandle.handle, inSetNtp, outSetNtp)) {
                LogHelper.i("info", "ntp ok", null);
            } else {
                // Both failures are only logged with INetSDK's last error; the save flow goes on
                // regardless.
                LogHelper.i("info", "error2:" + INetSDK.GetLastError(), null);
            }
        } else {
            LogHelper.i("info", "error1:" + INetSDK.GetLastError(), null);
        }
        MethodTrace.exit(96159);
    }

    private void loginNewDevice(final TelriLorDevice device) {
        MethodTrace.enter(96154);
        // A null device, e.g. when the lookup by serial found nothing, ends here without showing
        // progress.
        if (device == null) {
            MethodTrace.exit(96154);
            return;
        }
        showProgressDialog(this.getString(StringIds.common_msg_wait), false);
        new Thread() {
            @Override
            public void run() {
                MethodTrace.enter(93323);
                // Login runs on a new thread; a handle of 0 means it failed.
                final LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                if (loginHandle.handle == 0) {
                    // A failed login removes the record onClick just inserted, so the list does
                    // not keep a device that could not log in.
                    DeviceManager.instance().delDeviceById(device.getId());
                    LinkedList<Device> newDevices = new LinkedList<>();
                    newDevices.add(device);
                    // Error code 199 passes the device to addDevicesToCloud, which re-checks the
                    // same code before adding it.
                    if (loginHandle.errorCode == 199) {
                        hideProgressDialog();
                        addDevicesToCloud(loginHandle, newDevices);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(94423);
                            // The UI thread picks a message from the error code: the first group
                            // of codes shows the remaining attempts when 1 to 5 are left and
                            // otherwise the provider's error text, the next pair shows the lock
                            // message, 220 shows the compatible-mode message, and 199 shows
                            // nothing.
                            switch (loginHandle.errorCode) {
                                case -2147483548:
                                case -2147483547:
                                case -2147483531:
                                case 201:
                                case 202:
                                case 217:
                                    if (loginHandle.leftLogTimes > 0 && loginHandle.leftLogTimes <= 5) {
                                        // The format string receives leftLogTimes twice, one value
                                        // for each of its placeholders.
                                        String errorMessage = String.format(getResources().getString(StringIds.device_add_login_error_count),
                                                loginHandle.leftLogTimes, loginHandle.leftLogTimes);
                                        new CommonAlertDialog.Builder(TelriLorDetailActivity.this)
                                                .setMessage(errorMessage)
                                                .setPositiveButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(CommonAlertDialog dialog, int which) {
                                                        MethodTrace.enter(101775);
                                                        dialog.dismiss();
                                                        MethodTrace.exit(101775);
                                                    }
                                                })
                                                .show();
                                    } else {
                                        final String errorMessage = ProviderFactory.getAppProvider().getLoginErrorDescription(TelriLorDetailActivity.this, loginHandle.errorCode, "");
                                        new CommonAlertDialog.Builder(TelriLorDetailActivity.this).setMessage(errorMessage).setPositiveButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                            @Override
                                            public void onClick(CommonAlertDialog dialog, int which) {
                                                MethodTrace.enter(87349);
                                                dialog.dismiss();
                                                MethodTrace.exit(87349);
                                            }
                                        }).show();
                                    }
                                    break;
                                case -2147483544:
                                case 205:
                                    new CommonAlertDialog.Builder(TelriLorDetailActivity.this)
                                            .setMessage(StringIds.device_add_lock_tag)
                                            .setPositiveButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                                                @Override
                                                public void onClick(CommonAlertDialog dialog, int which) {
                                                    MethodTrace.enter(97799);
                                                    dialog.dismiss();
                                                    MethodTrace.exit(97799);
                                                }
                                            })
                                            .show();
                                    break;
                                case 199:
                                    break;
                                case 220:
                                    new CommonAlertDialog.Builder(TelriLorDetailActivity.this)
                                            .setMessage(StringIds.gx_login_with_compatible_mode_fail)
                                            .setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                                @Override
                                                public void onClick(CommonAlertDialog dialog, int which) {
                                                    MethodTrace.enter(88834);
                                                    dialog.dismiss();
                                                    MethodTrace.exit(88834);
                                                }
                                            })
                                            .show(true);
                                    break;
                                // Any code not listed becomes a short toast with the provider's
                                // error text.
                                default:
                                    String errorMessage = ProviderFactory.getAppProvider().getLoginErrorDescription(TelriLorDetailActivity.this, loginHandle.errorCode, "");
                                    showToastInfo(errorMessage, Toast.LENGTH_SHORT);
                                    break;
                            }
                            MethodTrace.exit(94423);
                        }
                    });
                    // The progress dialog is closed after the UI work is queued, then the thread
                    // stops.
                    hideProgressDialog();
                    MethodTrace.exit(93323);
                    return;
                }
                // After a good login the alarm parts are read from the device; they replace the
                // stored ones only when at least one came back, so an empty or null result keeps
                // the old parts.
                ArrayList<AlarmPart> channelState = TelriLorHelper.getAlarmParts(TelriLorDetailActivity.this, loginHandle, device);
                if (channelState != null && channelState.size() > 0) {
                    AlarmPartManager.getInstance().replaceAlarmParts(channelState);
                }
                // Returns result 101 with "box_id" set to the stored device's id, then finishes.
                Intent it = new Intent();
                it.putExtra("box_id", device.getId());
                setResult(101, it);
                finish();
                MethodTrace.exit(93323);
            }
        }.start();
        MethodTrace.exit(96154);
    }

    private void saveDevice() {
        MethodTrace.enter(96158);
        // The save runs on a new thread behind a progress dialog that cannot be cancelled.
        showProgressDialog(this.getString(StringIds.common_msg_wait), false);
        new Thread() {
            public void run() {
                MethodTrace.enter(95152);
                final boolean isNew;
                final TelriLorDevice device;
                // Any login held for boxId is dropped first, so the login below uses the new
                // credentials.
                LoginModule.instance().logOut(boxId);
                if (boxId == -1) {
                    isNew = true;
                    // For a new device buildDevice(false) writes the record right away and sets
                    // boxId and the originals.
                    device = buildDevice(false);
                } else {
                    isNew = false;
                    // For an existing device the record is changed in memory only; the database is
                    // updated later, and only after a good login.
                    device = (TelriLorDevice) DeviceManager.instance().getDeviceByID(boxId);
                    device.setDeviceName(nameEdit.getText().toString().trim());
                    device.setIp(getSerial(deviceType));
                    if (isWiredType()) {
                        String userNameStr = "admin";
                        userNameStr += passwordEdit.getText().toString().trim();
                        device.setUserName(userNameStr);
                    } else {
                        device.setUserName(userNameEdit.getText().toString().trim());
                    }
                    device.setPassWord(passwordEdit.getText().toString().trim());
                    device.setDeviceType(deviceType);
                }
                final LoginHandle handle = LoginModule.instance().getLoginHandle(device);
                // When login fails a new record is deleted and boxId reset to -1, so the next save
                // builds it again; an edited record in the database stays as it was.
                if (handle.handle == 0) {
                    if (isNew) {
                        DeviceManager.instance().delDeviceById(boxId);
                        boxId = -1;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MethodTrace.enter(101585);
                            // Chooses the error message by code in the same groups as
                            // loginNewDevice, without the 199 and 220 cases.
                            switch (handle.errorCode) {
                                case -2147483548:
                                case -2147483547:
                                case -2147483531:
                                case 201:
                                case 202:
                                case 217:
                                    if (handle.leftLogTimes > 0 && handle.leftLogTimes <= 5) {
                                        String errorMessage = String.format(getResources().getString(StringIds.device_add_login_error_count),
                                                handle.leftLogTimes, handle.leftLogTimes);
                                        new CommonAlertDialog.Builder(TelriLorDetailActivity.this)
                                                .setMessage(errorMessage)
                                                .setPositiveButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                                    @Override
                                                    public void onClick(CommonAlertDialog dialog, int which) {
                                                        MethodTrace.enter(97983);
                                                        dialog.dismiss();
                                                        MethodTrace.exit(97983);
                                                    }
                                                })
                                                .show();
                                    } else {
                                        final String errorMessage = ProviderFactory.getAppProvider().getLoginErrorDescription(TelriLorDetailActivity.this, handle.errorCode, "");
                                        new CommonAlertDialog.Builder(TelriLorDetailActivity.this).setMessage(errorMessage).setPositiveButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {
                                            @Override
                                            public void onClick(CommonAlertDialog dialog, int which) {
                                                MethodTrace.enter(52403);
                                                dialog.dismiss();
                                                MethodTrace.exit(52403);
                                            }
                                        }).show();
                                    }
                                    break;
                                case -2147483544:
                                case 205:
                                    new com.mm.android.mobilecommon.dialog.CommonAlertDialog.Builder(TelriLorDetailActivity.this)
                                            .setMessage(StringIds.device_add_lock_tag)
                                            .setPositiveButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                                                @Override
                                                public void onClick(CommonAlertDialog dialog, int which) {
                                                    MethodTrace.enter(71264);
                                                    dialog.dismiss();
                                                    MethodTrace.exit(71264);
                                                }
                                            })
                                            .show();
                                    break;
                                default:
                                    String errorMessage = ProviderFactory.getAppProvider().getLoginErrorDescription(TelriLorDetailActivity.this, handle.errorCode, "");
                                    showToastInfo(errorMessage, Toast.LENGTH_SHORT);
                                    break;
                            }
                            MethodTrace.exit(101585);
                        }
                    });
                    hideProgressDialog();
                    MethodTrace.exit(95152);
                    return;
                }
                switch (action) {
                    case 0:
                        // Editing (action 0) stores the changed record now that login has
                        // succeeded.
                        DeviceManager.instance().updateDevice(device);
                        String accessToken = ProviderFactory.getUserProvider().getAccessToken();
                        // Cloud sync runs only when the OEM module requires it and an access token
                        // is present; otherwise the screen finishes right away.
                        if (OEMMoudle.instance().isNeedSynchronize() && !TextUtils.isEmpty(accessToken)) {
                            LocalDeviceToCloudEntity localDeviceToCloudEntity = new LocalDeviceToCloudEntity(
                                    ProviderFactory.getUserProvider().getUserId(),
                                    device.getDeviceType(),
                                    device.getType(),
                                    device.getIp(),
                                    device.getPort(),
                                    device.getUserName(),
                                    device.getPassWord(),
                                    device.getDeviceName(),
                                    device.getChannelCount(),
                                    device.getPreviewType(),
                                    device.getPlaybackType(),
                                    0,
                                    "",
                                    "");
                            try {
                                // Sends the updated device to the SaaS provider with a 15000
                                // timeout value; this blocks the worker thread.
                                boolean modifyResult = ProviderFactory.getSaasProvider().modifyLocalDeviceToCloud(localDeviceToCloudEntity, 15000);
                                LogHelper.d("blue", " modify result = " + modifyResult, null);
                                if (modifyResult) {
                                    finishWithBoxId();
                                } else {
                                    // A false result keeps the screen open with a save-failed
                                    // toast, though the local record is already updated.
                                    hideProgressDialog();
                                    TelriLorDetailActivity.this.showToastInfo(StringIds.emap_save_failed, Toast.LENGTH_SHORT);
                                    MethodTrace.exit(95152);
                                    return;
                                }
                            } catch (BusinessException e) {
                                // A BusinessException is only printed, and the screen still
                                // finishes with result 101.
                                e.printStackTrace();
                                finishWithBoxId();
                            }
                        } else {
                            finishWithBoxId();
                        }
                        break;
                    default:
                        // Adding (any action but 0) refreshes alarm parts, syncs device NTP time
                        // and posts a TelrilorEvent before finishing with the new box id.
                        ArrayList<AlarmPart> channelState = TelriLorHelper.getAlarmParts(TelriLorDetailActivity.this, handle, device);
                        if (channelState != null && channelState.size() > 0) {
                            AlarmPartManager.getInstance().replaceAlarmParts(channelState);
                        }
                        syncNtpTime(handle);
                        EventBus.getDefault().post(new TelrilorEvent(""));
                        hideProgressDialog();
                        finishWithBoxId();
                        MethodTrace.exit(95152);
                        return;
                }
                MethodTrace.exit(95152);
            }
        }.start();
        MethodTrace.exit(96158);
    }

    private void finishWithBoxId() {
        MethodTrace.enter(96166);
        Intent it = new Intent();
        // Result code 101 carries the current boxId under "box_id", which may be -1 if no id was
        // ever set.
        it.putExtra("box_id", boxId);
        TelriLorDetailActivity.this.setResult(101, it);
        TelriLorDetailActivity.this.finish();
        MethodTrace.exit(96166);
    }

    private boolean isWifiConnected() {
        MethodTrace.enter(96150);
        // Looks only at the Wi-Fi network; any state other than CONNECTED shows the no-Wi-Fi toast
        // and returns false.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifi = wifiNetwork.getState();
        if (wifi != NetworkInfo.State.CONNECTED) {
            showToastInfo(StringIds.smartconfig_msg_no_wifi, Toast.LENGTH_SHORT);
            MethodTrace.exit(96150);
            return false;
        }
        MethodTrace.exit(96150);
        return true;
    }


    private TelriLorDevice buildNewDevice() {
        MethodTrace.enter(96157);
        // Builds a fresh record in memory with a random UUID, type 2, deviceType 0 and port
        // "37777"; the caller stores it.
        TelriLorDevice device = new TelriLorDevice();
        device.setUid(UUID.randomUUID().toString().trim());
        device.setType(2);
        device.setDeviceName(nameEdit.getText().toString().trim());
        device.setIp(getSerial(deviceType));
        device.setDeviceType(0);
        if (isWiredType()) {
            // Wired devices get the username "admin" plus the password, the same rule used in
            // onClick and saveDevice.
            String userNameStr = "admin";
            userNameStr += passwordEdit.getText().toString().trim();
            device.setUserName(userNameStr);
        } else {
            device.setUserName(userNameEdit.getText().toString().trim());
        }
        device.setPassWord(passwordEdit.getText().toString().trim());
        device.setPort("37777");
        MethodTrace.exit(96157);
        return device;
    }


    private TelriLorDevice buildDevice(boolean exist) {
        MethodTrace.enter(96162);
        TelriLorDevice device;
        // true reloads the record at deviceId and overwrites it; false starts a new object with a
        // random UUID.
        if (exist) {
            device = (TelriLorDevice) DeviceManager.instance().getDeviceByID(deviceId);
        } else {
            device = new TelriLorDevice();
            device.setUid(UUID.randomUUID().toString().trim());
        }
        device.setPort("37777");
        // Wired devices are stored with type 3, all others with type 2, which is what
        // validateInput's duplicate checks search.
        if (isWiredType()) {
            device.setType(3);
        } else {
            device.setType(2);
        }

        device.setDeviceName(nameEdit.getText().toString().trim());
        // Upper-cases the serial with Locale.US directly, matching getSerial for the types it
        // handles.
        device.setIp(serialEdit.getText().toString().trim().toUpperCase(Locale.US));
        device.setDeviceType(deviceType);
        if (isWiredType()) {
            String userNameStr = "admin";
            userNameStr += passwordEdit.getText().toString().trim();
            device.setUserName(userNameStr);
        } else {
            device.setUserName(userNameEdit.getText().toString().trim());
        }
        device.setPassWord(passwordEdit.getText().toString().trim());
        if (exist) {
            DeviceManager.instance().updateDevice(device);
        } else {
            // A new device whose serial, port and type already exist takes over that record's id
            // and overwrites it instead of adding a second row.
            if (DeviceManager.instance().isDevExist(device.getIp(), device.getPort(), device.getType())) {
                Device dbDevice = DeviceManager.instance().getDeviceBySN(device.getIp());
                if (dbDevice != null) {
                    device.setId(dbDevice.getId());
                    DeviceManager.instance().updateDevice(device);
                }
            } else {
                // Otherwise it is inserted and the latest "devices" sequence value becomes both
                // boxId and the object's id.
                DeviceManager.instance().addDevice(device);
                boxId = DBHelper.instance().getSequence("devices");
                device.setId(boxId);
            }
            // The originals now match the stored values, so a repeated validation of this form
            // does not count it as a duplicate.
            originalName = device.getDeviceName();
            originalSn = device.getIp();
        }
        MethodTrace.exit(96162);
        return device;
    }

    private void checkOnlineStatus(final Handler handler, final String ip) {
        MethodTrace.enter(96143);
        BaseRxOnSubscribe onSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() {
                MethodTrace.enter(75254);
                // isDeviceOnline writes the connection type into a 1024-byte buffer; trim() also
                // strips the unused NUL bytes, as they are below the space character.
                byte[] connType = new byte[1024];
                int result = LoginSAASModule.instance().isDeviceOnline(ip, connType);
                if (handler != null) {
                    // The online result travels as the message's what value and the connection
                    // type as obj; onlineHandler reads only what.
                    handler.obtainMessage(result, new String(connType).trim()).sendToTarget();
                }
                MethodTrace.exit(75254);
            }
        };
        RxThread thread = new RxThread();
        // The check runs on an RxThread, and the result comes back to the UI through the handler.
        thread.createThread(onSubscribe);
        MethodTrace.exit(96143);
    }

    private void addDevicesToCloud(final LoginHandle loginHandle, final LinkedList<Device> newDevices) {
        MethodTrace.enter(96155);
        // Only login error code 199 adds the devices: they are turned into login parameters and
        // added with the common login type.
        if (loginHandle.errorCode == 199) {
            List<DeviceLoginParams> deviceLoginParamsList = LoginSAASModule.instance().getDeviceLoginParamsForLocal(newDevices);
            LoginSAASModule.instance().addDeviceWithNewMode(deviceLoginParamsList, LoginModule.LOGIN_COMMON_TYPE);
        }
        MethodTrace.exit(96155);
    }

    // Maps the default time zone's raw offset to the device's NTP time zone index
    private int getTimeZoneIndex() {
        MethodTrace.enter(96160);
        // Offsets not listed give -1; for example UTC+12:45 is 45900 seconds, which has no case.
        int index = -1;
        // The raw offset in milliseconds is divided by 1000 to get seconds and ignores daylight
        // saving; for example UTC+8 is 28800000 ms, giving 28800 and index 13.
        int zone = TimeZone.getDefault().getRawOffset() / 1000;
        switch (zone) {
            case -43200:
                index = 32;
                break;
            case -39600:
                index = 31;
                break;
            case -36000:
                index = 30;
                break;
            case -32400:
                index = 29;
                break;
            case -28800:
                index = 28;
                break;
            case -25200:
                index = 27;
                break;
            case -21600:
                index = 26;
                break;
            case -18000:
                index = 25;
                break;
            case -14400:
                index = 24;
                break;
            case -12600:
                index = 23;
                break;
            case -10800:
                index = 22;
                break;
            case -7200:
                index = 21;
                break;
            case -3600:
                index = 20;
                break;
            case 0:
                index = 0;
                break;
            case 3600:
                index = 1;
                break;
            case 7200:
                index = 2;
                break;
            case 10800:
                index = 3;
                break;
            case 12600:
                index = 4;
                break;
            case 14400:
                index = 5;
                break;
            case 16200:
                index = 6;
                break;
            case 18000:
                index = 7;
                break;
            case 19800:
                index = 8;
                break;
            case 20700:
                index = 9;
                break;
            case 21600:
                index = 10;
                break;
            case 23400:
                index = 11;
                break;
            case 25200:
                index = 12;
                break;
            case 28800:
                index = 13;
                break;
            case 32400:
                index = 14;
                break;
            case 34200:
                index = 15;
                break;
            case 36000:
                index = 16;
                break;
            case 39600:
                index = 17;
                break;
            case 43200:
                index = 18;
                break;
            case 46800:
                index = 19;
                break;
            default:
                break;
        }
        MethodTrace.exit(96160);
        return index;
    }


    /**
     * Created during construction with the no-argument constructor, so it is bound to the main
     * thread's looper and updates the views there.
     */
    private Handler onlineHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(75149);
            progressBar.setVisibility(View.GONE);
            // what 0 shows online, 1 offline, and any other value the failed-to-get text.
            if (msg.what == 0) {
                onlineStatusText.setText(StringIds.device_detail_online_status_online);
            } else if (msg.what == 1) {
                onlineStatusText.setText(StringIds.device_detail_online_status_outline);
            } else {
                onlineStatusText.setText(StringIds.text_get_failed);
            }
            MethodTrace.exit(75149);
        }
    };


    private void clearAlarmPrefs(String sn) {
        MethodTrace.enter(96153);
        // Three separate preference files are named by the serial with AREA, ZONE and PGM
        // prefixes; each is cleared and written with apply, which does not wait for the disk
        // write.
        SharedPreferences partPreferences = getSharedPreferences("WIRED_ALARM_DEVICE_AREA_" + sn, Context.MODE_PRIVATE);
        SharedPreferences.Editor partPreferencesEditor = partPreferences.edit();
        partPreferencesEditor.clear();
        partPreferencesEditor.apply();

        SharedPreferences zonePreferences = getSharedPreferences("WIRED_ALARM_DEVICE_ZONE_" + sn, Context.MODE_PRIVATE);
        SharedPreferences.Editor zonePreferencesEditor = zonePreferences.edit();
        zonePreferencesEditor.clear();
        zonePreferencesEditor.apply();
        SharedPreferences wlPreferences = getSharedPreferences("WIRED_ALARM_DEVICE_PGM_" + sn, Context.MODE_PRIVATE);
        SharedPreferences.Editor wlEditor = wlPreferences.edit();
        wlEditor.clear();
        wlEditor.apply();
        MethodTrace.exit(96153);
    }

    /**
     * Types 0, 1, 3, 4 and 5 read a serial, upper-cased with Locale.US so the stored value does not
     * depend on the phone's locale. Other types get null.
     */
    private String getSerial(int dType) {
        MethodTrace.enter(96161);
        String serial;
        switch (dType) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
                serial = serialEdit.getText().toString().trim().toUpperCase(Locale.US);
                break;
            default:
                serial = null;
                break;
        }
        MethodTrace.exit(96161);
        return serial;
    }

}
