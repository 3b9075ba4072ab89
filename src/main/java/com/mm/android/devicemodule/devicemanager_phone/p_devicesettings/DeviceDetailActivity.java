/*
 * Shows a form for adding or editing a locally stored device: name, address or serial, port, user
 * name, password, and the preview and playback stream choices. onCreate reads the mode and the
 * device type from the intent and binds the views. In edit mode it fills the form from the
 * database row, and the device type then decides which rows are visible. A local save runs
 * validateInput and then saveAndLogin on a worker thread, which inserts or edits the row, tries a
 * login, and closes the screen on success; a failed login removes a row inserted for that attempt.
 * When a cloud user is signed in and the serial qualifies, the form goes to AddDevicePresenter
 * instead, and the DeviceListView callbacks (onResult, onError, onDeviceSelected, showDevices,
 * onRefresh) handle what follows. The fields deviceId, mode and the original* values are shared
 * state, written both on the UI thread and on the worker threads.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.contract2.DeviceListView;
import com.mm.android.devicemodule.devicemanager_base.presenter.AddDevicePresenter;
import com.mm.android.devicemodule.devicemanager_base.views.CaptureActivity;
import com.mm.android.devicemodule.devicemanager_phone.adapter.ChannelAdapter2;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.account.ModifyPasswordActivity;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.channelname.ChannelNameModule;
import com.mm.android.mobilecommon.cloud.commonmodule.DeviceLoginParams;
import com.mm.android.mobilecommon.cloud.commonmodule.LoginSAASModule;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.LocalDeviceToCloudEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.ext.CopyExtKt;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.AlarmChannelManager;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.DBHelper;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.StringHelper;
import com.mm.android.mobilecommon.utils.StringUtility;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.utils.WordInputFilter;
import com.mm.android.mobilecommon.widget.ClearPasswordEditText;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

/**
 * The activity is its own click listener for the back image, the title save text, the preview and
 * next buttons, the sync switch and help, and the modify-password row. onClick tells them apart by
 * view id.
 */
public class DeviceDetailActivity extends BaseMvpActivity implements View.OnClickListener, DeviceListView {
    private ClearPasswordEditText nameInput;
    private ClearPasswordEditText addressInput;
    private ClearPasswordEditText portInput;
    private ClearPasswordEditText userNameInput;
    private ClearPasswordEditText passwordInput;
    private TextView snText;
    private TextView titleRightText;
    private TextView registerModeText;
    private TextView livePreviewText;
    private TextView playbackText;
    private TextView linkChannelTitle;
    private TextView portTitle;
    private ListView linkChannelList;
    private ImageView copyImage;
    private View modifyPasswordRow;
    private View registerModeRow;
    private View addressRow;
    private View playbackRow;
    private View snRow;
    private View portRow;
    private View previewButton;
    private View nextButton;
    /**
     * Holds "add" or "edit", read from the "type" extra. After a successful add, the worker
     * threads switch it to "edit" so that later code treats the device as stored.
     */
    private String mode;
    /**
     * These hold the values loaded in edit mode or last saved by createDeviceInDb. validateInput compares the form against
     * them so that unchanged values are not flagged as duplicates.
     */
    private String originalDeviceName;
    private String originalIp;
    private String originalPort;
    private String originalUserName;
    private String originalPassword;
    /**
     * These are indices into streamOptions. playbackType is stored as index + 1 and read back in
     * loadDevice as the stored value - 1.
     */
    private int previewType = 1;
    private int playbackType = 1;
    /**
     * -1 means the device has no database row yet. createDeviceInDb sets it after an insert, and a failed login
     * on an add resets it.
     */
    private int deviceId = -1;
    /**
     * Selects the form layout. Types 0, 4 and 5 use the serial text. Types 1 and 2 use the address
     * input with a domain-suffix hint. Type 3 uses the address input plus a port. Type 5 also
     * swaps the preview button for a next button. It defaults to 3 when the intent has no
     * "deviceType" extra, and loadDevice overwrites it in edit mode.
     */
    private int deviceType = 0;
    /**
     * Set the first time handleBack shows its toast, so the next back press closes the screen
     * instead of warning again.
     */
    private boolean noPreviewWarned = false;
    /**
     * Guards saveAndLogin against a second concurrent save. resetSavingState clears it.
     */
    private boolean saving = false;
    /**
     * True while a stream-choice dialog is open. The preview and playback row listeners ignore
     * taps until a choice or a cancel clears it, so a second dialog cannot stack on the first.
     */
    private boolean dialogShowing = false;
    /**
     * Built in onCreate with two labels: index 0 is the main stream and index 1 the extra stream.
     * previewType and playbackType index into it directly.
     */
    private String[] streamOptions;
    private Spinner previewSpinner;
    private Spinner playbackSpinner;
    private AddDevicePresenter presenter;
    /**
     * message.what carries the status int posted by queryOnlineStatus: 0 means online, 1 means offline, and any
     * other value shows "get failed". This Handler binds to the looper of the thread that
     * constructs the activity.
     */
    private Handler onlineStatusHandler = new Handler() {
        public void handleMessage(Message msg) {
            MethodTrace.enter(102241);
            // The spinner is hidden before the text changes, whatever the status turns out to be.
            progressBar.setVisibility(View.GONE);

            switch (msg.what) {
                case 0:
                    onlineStatusText.setText(StringIds.device_detail_online_status_online);
                    break;
                case 1:
                    onlineStatusText.setText(StringIds.device_detail_online_status_outline);
                    break;
                default:
                    onlineStatusText.setText(StringIds.text_get_failed);
                    break;
            }
            MethodTrace.exit(102241);
        }

    };
    // 同步本地设备的开关
    private View synchronizeLocalRow;
    /**
     * Its selected state is the sync value. onClick flips it, and isSynchronizeLocalOn and
     * onDeviceSelected read it.
     */
    private ImageView synchronizeLocalSwitch;
    private View onlineStatusRow;
    private TextView onlineStatusText;
    private ProgressBar progressBar;

    public DeviceDetailActivity() {
        MethodTrace.enter(59205);
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                MethodTrace.enter(90713);
                if (msg.what == 1 && (deviceType == 4 || deviceType == 0)) {
                    if (Device.isOzDevice(snText.getText().toString().trim())) {
                        setPortEnabled(true);
                    } else {
                        setPortEnabled(false);
                    }
                }
                super.handleMessage(msg);
                MethodTrace.exit(90713);
            }
        };
        MethodTrace.exit(59205);
    }

    /**
     * These hooks are left empty, and all setup happens in onCreate.
     */
    protected void initData() {
    }

    protected void initLayout() {
    }

    protected void initPresenter() {
    }

    protected void initView() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    /**
     * initIntentData must run first because initViews (through initTitleBar and getRegisterModeName) and setupAddressHint read mode and deviceType. In edit
     * mode, loadDevice replaces deviceType with the stored value before updateDeviceTypeUi applies the row visibility. The
     * spinners are set up only after loadDevice has loaded the stream types.
     */
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(59209);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_device_edit);
        // The keyboard stays hidden on entry, and the layout resizes when it opens so the lower
        // fields stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initIntentData();
        initViews();
        setupAddressHint();
        if (mode.equals("add")) {
            // New devices start with the user name admin. Edit mode replaces it through fillForm.
            userNameInput.setText("admin");
            // The "deviceName", "port" and "name" extras prefill the form. For example, deviceName
            // "ABC123" with no "name" and an empty port gives name, address and serial "ABC123"
            // and port 37777.
            originalDeviceName = this.getIntent().getStringExtra("deviceName");
            originalPort = this.getIntent().getStringExtra("port");
            originalIp = this.getIntent().getStringExtra("name");
            if (originalDeviceName != null) {
                nameInput.setText(originalDeviceName);
                addressInput.setText((originalIp == null) ? originalDeviceName : originalIp);
                snText.setText(originalDeviceName);
                portInput.setText(TextUtils.isEmpty(originalPort) ? "37777" : originalPort);
                // The prefilled values are nulled so that validateInput treats the intent's name and address
                // as new. That means they are still checked against existing devices for
                // duplicates.
                originalDeviceName = null;
                originalPort = null;
                originalIp = null;
            }
            // 判断用户是否登录
            if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getCloudUserName())) {
                // 登录状态下，需要添加同步本地设备行
                if (deviceType == 4 || deviceType == 0 || deviceType == 5) {
                    synchronizeLocalRow.setVisibility(View.VISIBLE);
                }
            }
        } else if (mode.equals("edit")) {
            // The row id comes from the "id" extra. loadDevice then fills the form and replaces
            // previewType, playbackType and deviceType with the stored values.
            deviceId = this.getIntent().getIntExtra("id", -1);
            loadDevice(deviceId);
            ((TextView) findViewById(ViewIds.start_preview_btn_text)).setText(StringIds.device_function_edit_save_and_login);
            // Door access devices hide the modify-password row. All other devices show it.
            boolean isDoorAccess = this.getIntent().getBooleanExtra("isDoorAccess", false);
            if (isDoorAccess) {
                modifyPasswordRow.setVisibility(View.GONE);
            } else {
                modifyPasswordRow.setVisibility(View.VISIBLE);
            }
        }
        // updateDeviceTypeUi runs after loadDevice so that a stored device's own type decides which rows show.
        updateDeviceTypeUi(deviceType);
        livePreviewText = (TextView) this.findViewById(ViewIds.live_preview_text);
        playbackText = (TextView) this.findViewById(ViewIds.play_back_text);

        TextView titleText = (TextView) this.findViewById(ViewIds.text_preview);
        // Appends a colon to each of the preview and playback captions, using the text the layout
        // already holds.
        titleText.setText(titleText.getText() + ":");
        titleText = (TextView) this.findViewById(ViewIds.text_playback);
        titleText.setText(titleText.getText() + ":");

        streamOptions = new String[]{getString(StringIds.dev_stream_main),
                getString(StringIds.dev_stream_extra)};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, streamOptions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        previewSpinner.setAdapter(adapter);
        // Both values are indices here. previewType is stored as is, while playbackType was
        // shifted back by loadDevice. The default of 1 selects the extra stream for a new device.
        previewSpinner.setSelection(previewType);
        livePreviewText.setText(streamOptions[previewType]);

        // The same adapter backs both spinners, so they always offer the same two labels.
        playbackSpinner.setAdapter(adapter);
        playbackSpinner.setSelection(playbackType);
        playbackText.setText(streamOptions[playbackType]);
        // This runs after the texts are set, so the initial cursor positions use the prefilled
        // values.
        initFocusListeners();
        // initLinkChannelList runs last because it reads the device for the deviceId settled above.
        initLinkChannelList();
        MethodTrace.exit(59209);
    }

    /**
     * Creates the presenter with this activity as both context and view. It also reads the "type"
     * and "deviceType" extras, using 3 when the type extra is absent.
     */
    private void initIntentData() {
        MethodTrace.enter(59210);
        presenter = new AddDevicePresenter(this, this);
        mode = this.getIntent().getStringExtra("type");
        deviceType = this.getIntent().getIntExtra("deviceType", 3);
        MethodTrace.exit(59210);
    }

    /**
     * Every view that updateDeviceTypeUi, setupAddressHint and initFocusListeners touch is bound here, so this must precede them.
     */
    private void initViews() {
        MethodTrace.enter(59216);
        initTitleBar();
        portTitle = (TextView) findViewById(ViewIds.device_edit_port_title);
        registerModeRow = this.findViewById(ViewIds.register_mode_row);
        portRow = this.findViewById(ViewIds.port_row);
        onlineStatusRow = this.findViewById(ViewIds.rl_online_status);
        onlineStatusText = (TextView) this.findViewById(ViewIds.device_edit_online_status);
        progressBar = (ProgressBar) this.findViewById(ViewIds.pb_switch_progressbar);
        snRow = this.findViewById(ViewIds.sn_row);
        addressRow = this.findViewById(ViewIds.address_row);
        modifyPasswordRow = this.findViewById(ViewIds.modify_password_row);
        modifyPasswordRow.setOnClickListener(this);
        nameInput = (ClearPasswordEditText) this.findViewById(ViewIds.device_edit_name);
        // The word filter receives a pattern of emoji code point ranges, and the length filter
        // caps the name at 63 characters.
        nameInput.setFilters(new InputFilter[]{new WordInputFilter("[\\x{1F300}-\\x{1F5FF}\\x{1F600}-\\x{1F64F}\\x{1F900}-\\x{1F9FF}\\x{1F680}-\\x{1F6FF}\\x{2600}-\\x{26FF}\\x{2700}-\\x{27BF}]"), new InputFilter.LengthFilter(63)});
        addressInput = (ClearPasswordEditText) this.findViewById(ViewIds.device_edit_address);
        snText = (TextView) this.findViewById(ViewIds.device_edit_sn);
        portInput = (ClearPasswordEditText) this.findViewById(ViewIds.device_edit_port);
        userNameInput = (ClearPasswordEditText) this.findViewById(ViewIds.device_edit_user_name);
        passwordInput = (ClearPasswordEditText) this.findViewById(ViewIds.device_edit_password);
        passwordInput.setNeedEye(false);
        // The password starts masked with no eye icon. The focus listener in initFocusListeners toggles the icon.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        previewSpinner = (Spinner) this.findViewById(ViewIds.spinner_preview);
        playbackSpinner = (Spinner) this.findViewById(ViewIds.spinner_play_back);
        playbackRow = this.findViewById(ViewIds.playback_row);
        // Tapping the playback row opens the playback chooser unless a chooser is already open.
        this.findViewById(ViewIds.playback_row).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.enter(86628);
                MethodTrace.trackClick(v);
                if (dialogShowing) {
                    MethodTrace.exit(86628);
                    return;
                }
                dialogShowing = true;
                showPlaybackStreamDialog();
                MethodTrace.exit(86628);
            }
        });

        registerModeText = (TextView) this.findViewById(ViewIds.register_mode_text);

        // Tapping the live preview row does the same for the preview chooser.
        this.findViewById(ViewIds.live_preview_row).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodTrace.enter(101395);
                MethodTrace.trackClick(v);
                if (dialogShowing) {
                    MethodTrace.exit(101395);
                    return;
                }
                dialogShowing = true;
                showPreviewStreamDialog();
                MethodTrace.exit(101395);
            }
        });
        synchronizeLocalRow = this.findViewById(ViewIds.synchronize_local_row);
        synchronizeLocalSwitch = (ImageView) this.findViewById(ViewIds.synchronize_local_switch);
        synchronizeLocalSwitch.setOnClickListener(this);
        this.findViewById(ViewIds.synchronize_local_help).setOnClickListener(this);
        copyImage = (ImageView) this.findViewById(ViewIds.copy_iv);
        // Copies the trimmed serial to the clipboard and confirms with a toast. An empty serial
        // does nothing.
        copyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodTrace.enter(91363);
                MethodTrace.trackClick(view);
                String str = snText.getText().toString().trim();
                if (StringUtils.notNullNorEmpty(str)) {
                    CopyExtKt.copyStr(DeviceDetailActivity.this, str);
                    showToast(StringIds.copy_success);
                }
                MethodTrace.exit(91363);
            }
        });
        linkChannelTitle = (TextView) this.findViewById(ViewIds.link_channel_title);
        linkChannelList = (ListView) this.findViewById(ViewIds.link_channel_list);
        MethodTrace.exit(59216);
    }

    /**
     * On focus, each field puts the cursor at the end of its trimmed text, except that an empty
     * address field takes the domain-suffix hint set by setupAddressHint. A trimmed length never
     * exceeds the full length, so the index stays in range.
     */
    private void initFocusListeners() {
        MethodTrace.enter(59218);
        nameInput.setSelection(nameInput.getText().toString().trim().length());
        addressInput.setSelection(addressInput.getText().toString().trim().length());
        nameInput.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {

            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                MethodTrace.enter(96442);
                if (hasFocus) {
                    nameInput.setSelection(nameInput.getText().toString().trim().length());
                }
                MethodTrace.exit(96442);
            }
        });
        addressInput.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {

            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                MethodTrace.enter(60485);
                if (hasFocus) {
                    // An empty field takes the hint text, and the cursor goes to position 0 so
                    // typing lands before the suffix. Any other text keeps its content, and the
                    // cursor moves to its trimmed end.
                    if (addressInput.getText().toString().length() == 0) {
                        addressInput.setText(addressInput.getHint());
                        addressInput.setSelection(0);
                    } else {
                        addressInput.setSelection(addressInput.getText().toString().trim().length());
                    }
                }
                MethodTrace.exit(60485);
            }
        });

        portInput.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {

            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                MethodTrace.enter(72863);
                if (hasFocus == true) {
                    portInput.setSelection(portInput.getText().toString().trim().length());
                }
                MethodTrace.exit(72863);
            }
        });

        userNameInput.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {
            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                MethodTrace.enter(96812);
                if (hasFocus == true) {
                    userNameInput.setSelection(userNameInput.getText().toString().trim().length());
                }
                MethodTrace.exit(96812);
            }
        });

        passwordInput.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {
            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                MethodTrace.enter(91951);
                // On focus, the eye icon appears and the password starts shut. On blur, the icon
                // goes away and the input type is reset to masked, so a password revealed while
                // editing is hidden again once focus leaves.
                if (hasFocus == true) {
                    passwordInput.setNeedEye(true);
                    passwordInput.setPassWordShut(true);
                    passwordInput.setRightDrawableShut();
                    passwordInput.setSelection(passwordInput.getText().toString().trim().length());
                } else {
                    passwordInput.setNeedEye(false);
                    passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                MethodTrace.exit(91951);
            }
        });
        MethodTrace.exit(59218);
    }

    /**
     * Titles the screen with the "name" extra, or with the registration-mode label when that extra
     * is absent. It also wires back, save, preview and next to onClick. It must run after
     * initIntentData, because getRegisterModeName reads deviceType.
     */
    private void initTitleBar() {
        MethodTrace.enter(59219);
        ImageView mTitleLeft = (ImageView) this.findViewById(ViewIds.title_left_image);
        mTitleLeft.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        mTitleLeft.setOnClickListener(this);
        TextView titleText = (TextView) this.findViewById(ViewIds.title_center);
        String title = this.getIntent().getStringExtra("name");
        if (title == null) {
            titleText.setText(getRegisterModeName());
        } else {
            titleText.setText(title);
        }
        titleRightText = (TextView) this.findViewById(ViewIds.title_right_text);
        titleRightText.setText(getResources().getString(StringIds.common_save));
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setOnClickListener(this);
        previewButton = this.findViewById(ViewIds.preview_btn);
        previewButton.setOnClickListener(this);
        nextButton = this.findViewById(ViewIds.next_btn);
        nextButton.setOnClickListener(this);
        MethodTrace.exit(59219);
    }

    /**
     * Maps deviceType to a label. Types 0 and 4 share one label, which the "flag" extra replaces
     * with the add-device text. Type 2 and unknown types return null, which leaves the title
     * blank.
     */
    private String getRegisterModeName() {
        MethodTrace.enter(59223);
        String modelName = null;
        switch (deviceType) {
            case 0:
                modelName = getString(StringIds.p_to_p);
                if (getIntent().getBooleanExtra("flag", false))
                    modelName = getString(StringIds.dev_add_device);
                break;
            case 1:
                modelName = getString(StringIds.quick_ddns);
                break;
            case 3:
                modelName = getString(StringIds.ip_domian);
                break;
            case 4:
                modelName = getString(StringIds.p_to_p);
                if (getIntent().getBooleanExtra("flag", false))
                    modelName = getString(StringIds.dev_add_device);
                break;
            case 5:
                modelName = getString(StringIds.dev_type_smart_cinfig);
                break;
            default:
                break;
        }
        MethodTrace.exit(59223);
        return modelName;
    }

    /**
     * Inserts a new device row with channelCount channels and 20 alarm-output channels. It then
     * records the saved values as the original ones. It runs on the worker threads of saveAndLogin, connectDeviceBySynchronize and
     * showDevices, so its failure dialog goes through runOnUiThread, and confirming that dialog
     * cancels and closes the screen.
     */
    private void createDeviceInDb(int channelCount) {
        MethodTrace.enter(59213);
        try {
            // Each row gets a new random UUID as its uid.
            UUID uuid = UUID.randomUUID();
            Device device = new Device();
            // Every row written here has type 0. initLinkChannelList only lists channels for type
            // 0 rows.
            device.setType(0);
            device.setDeviceName(nameInput.getText().toString().trim());
            // Locale.US keeps uppercasing independent of the device locale. Type 3 addresses,
            // which getDeviceAddress leaves in their typed case, are uppercased here too, so stored addresses
            // match the uppercased lookup in validateInput.
            device.setIp(getDeviceAddress(deviceType).toUpperCase(Locale.US));
            // 端口为空且为序列号类设备时，使用默认端口37777，否则使用输入的端口
            if (!portInput.getText().toString().trim().isEmpty() || !isSerialType()) {
                device.setPort(portInput.getText().toString().trim());
            } else {
                device.setPort("37777");
            }
            device.setUserName(userNameInput.getText().toString().trim());
            device.setPassWord(passwordInput.getText().toString().trim());
            device.setChannelCount(channelCount);
            device.setUid(uuid.toString().trim());
            // previewType is stored unchanged, while playbackType is stored one higher. An
            // extra-stream choice, index 1, is saved as preview 1 and playback 2.
            device.setPreviewType(previewType);
            device.setPlaybackType(playbackType + 1);
            device.setDeviceType(deviceType);
            DeviceManager.instance().addDevice(device);
            // The new row id is read back as the sequence value of the devices table. When that
            // gives -1, the channel inserts are skipped, but the original* values below are still
            // updated.
            int deviceId = DBHelper.instance().getSequence("devices");
            if (-1 != deviceId) {
                this.deviceId = deviceId;
                // For channelCount 1 this inserts one remote channel named with remote_chn_num,
                // then 20 alarm outputs named with fun_alarm_out.
                ChannelManager.instance().insertChannelsByDid(deviceId, channelCount,
                        getString(StringIds.remote_chn_num));
                AlarmChannelManager.instance().insertAlarmChannelByDev(deviceId, 20,
                        getString(StringIds.fun_alarm_out));
            }
            // Recording the saved values lets a later validateInput treat the same name, address
            // and port as this device rather than as a duplicate.
            originalDeviceName = device.getDeviceName();
            originalIp = device.getIp();
            originalPort = device.getPort();
            originalUserName = device.getUserName();
            originalPassword = device.getPassWord();
        } catch (Exception e) {
            e.printStackTrace();
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(102808);
                    new CommonAlertDialog.Builder(DeviceDetailActivity.this)
                            .setMessage(StringIds.dev_insert_database_error)
                            .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                                @Override
                                public void onClick(CommonAlertDialog dialog, int which) {
                                    MethodTrace.enter(102925);
                                    dialog.dismiss();
                                    setResult(RESULT_CANCELED);
                                    finish();
                                    MethodTrace.exit(102925);
                                }
                            }).show();
                    MethodTrace.exit(102808);
                }
            });
        }
        MethodTrace.exit(59213);
    }

    /**
     * Opens a single-choice dialog with previewType preselected. A choice stores the index,
     * updates the label and clears dialogShowing, and a cancel also clears it. Nothing reaches the
     * database until a save.
     */
    private void showPreviewStreamDialog() {
        MethodTrace.enter(59237);
        new AlertDialog.Builder(this).setTitle(StringIds.fun_preview)
                .setSingleChoiceItems(streamOptions, previewType, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MethodTrace.enter(101696);
                        previewType = which;
                        livePreviewText.setText(streamOptions[which]);
                        dialog.dismiss();
                        dialogShowing = false;
                        MethodTrace.exit(101696);
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                MethodTrace.enter(97963);
                dialogShowing = false;
                MethodTrace.exit(97963);
            }
        }).show();
        MethodTrace.exit(59237);
    }

    /**
     * Shows the linked-channel list only for a stored type 0 device with more than one channel.
     * With deviceId -1, a null row from getDeviceByID hides the list. For a 4-channel row, the
     * adapter shows whatever getChannelsByDidNoZero returns.
     */
    private void initLinkChannelList() {
        MethodTrace.enter(59217);
        Device device = DeviceManager.instance().getDeviceByID(deviceId);
        if (device == null || device.getChannelCount() <= 1 || device.getType() != 0) {
            linkChannelTitle.setVisibility(View.GONE);
            linkChannelList.setVisibility(View.GONE);
        } else {
            linkChannelTitle.setVisibility(View.VISIBLE);
            linkChannelList.setVisibility(View.VISIBLE);
            List<Channel> channels = ChannelManager.instance().getChannelsByDidNoZero(deviceId);
            DHBaseAdapter<Channel> adapter = new ChannelAdapter2(this, LayoutRes.link_channel_cloud_item);
            adapter.setData(channels);
            linkChannelList.setAdapter(adapter);
        }
        MethodTrace.exit(59217);
    }

    /**
     * Works like the preview chooser, but for playbackType. The one-step shift happens only when
     * the value is written to a device.
     */
    private void showPlaybackStreamDialog() {
        MethodTrace.enter(59238);
        new AlertDialog.Builder(this).setTitle(StringIds.fun_playback).setSingleChoiceItems(streamOptions, playbackType, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                MethodTrace.enter(53443);
                playbackType = which;
                playbackText.setText(streamOptions[which]);
                dialog.dismiss();
                dialogShowing = false;
                MethodTrace.exit(53443);
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                MethodTrace.enter(84109);
                dialogShowing = false;
                MethodTrace.exit(84109);
            }
        }).show();
        MethodTrace.exit(59238);
    }

    /**
     * Re-applies each field's current error to the field itself. onConfigurationChanged calls this
     * before the superclass call.
     */
    private void refreshFieldErrors() {
        MethodTrace.enter(59215);
        nameInput.setError(nameInput.getError());
        addressInput.setError(addressInput.getError());
        portInput.setError(portInput.getError());
        userNameInput.setError(userNameInput.getError());
        passwordInput.setError(passwordInput.getError());
        MethodTrace.exit(59215);
    }

    /**
     * Types 1 and 2 get a domain-suffix hint, and the others get none. Text equal to either suffix
     * is cleared, so a leftover suffix counts as empty. For example, on type 1, focusing the empty
     * field shows ".fastdns.example" with the cursor first, and typing cam1 gives
     * cam1.fastdns.example.
     */
    private void setupAddressHint() {
        MethodTrace.enter(59211);
        String hint = null;
        switch (deviceType) {
            case 1:
                hint = ".fastdns.example";
                break;
            case 2:
                hint = ".vendordns.example";
                break;
            default:
                break;
        }
        addressInput.setHint(hint);
        String addressText = addressInput.getText().toString().trim();
        if (".vendordns.example".equals(addressText)
                || ".fastdns.example".equals(addressText)) {
            addressInput.setText("");
        }
        // The hint is captured in a final local for the listener. A later change of deviceType
        // does not change what this listener inserts.
        final String destHint = hint;

        // 地址为空且获得焦点时，填入域名后缀提示
        addressInput.setOnFocusChangeEXListener(new ClearPasswordEditText.IFocusChangeListener() {

            @Override
            public void onClearPasswordEditTextFocusChange(View v, boolean hasFocus) {
                MethodTrace.enter(102920);
                if (addressInput.getText().toString().length() == 0) {
                    if (hasFocus) {
                        addressInput.setText(destHint);
                        addressInput.setSelection(0);
                    }
                }
                MethodTrace.exit(102920);
            }
        });
        MethodTrace.exit(59211);
    }

    /**
     * Puts originalIp into the serial text for types 0, 4 and 5, and into the address input for
     * types 1, 2 and 3. Other types fill neither. getDeviceAddress reads back from the same views,
     * so the two switches must stay in step.
     */
    private void setAddressText(int deviceType) {
        MethodTrace.enter(59234);
        switch (deviceType) {
            case 0:
                snText.setText(originalIp);
                break;
            case 5:
            case 4:
                snText.setText(originalIp);
                break;
            case 3:
                addressInput.setText(originalIp);
                break;
            case 1:
                addressInput.setText(originalIp);
                break;
            case 2:
                addressInput.setText(originalIp);
                break;
            default:
                break;
        }
        MethodTrace.exit(59234);
    }

    /**
     * When true, the port is set to 35000 and made editable at full opacity. When false, it is
     * cleared, made unfocusable and drawn at half opacity. validateInput reads alpha != 1 as "port disabled".
     */
    private void setPortEnabled(boolean isSelected) {
        MethodTrace.enter(59222);
        if (portInput != null) {
            if (isSelected) {
                portInput.setText("35000");
                portInput.setFocusable(true);
                portInput.setFocusableInTouchMode(true);
                portInput.setAlpha(1f);
                portTitle.setAlpha(1f);
            } else {
                portInput.setText("");
                portInput.setFocusable(false);
                portInput.setFocusableInTouchMode(false);
                portInput.setAlpha(0.5f);
                portTitle.setAlpha(0.5f);
            }
        }

        MethodTrace.exit(59222);
    }

    /**
     * Stores the type and shows the rows for it. Types 0 and 4 show the serial and online-status
     * rows and start queryOnlineStatus. Types 1 and 3 show the address row, and only type 3 shows
     * the port. Type 5 hides every input row. Any other type only clears the mode text and leaves
     * the rows as the layout had them.
     */
    private void updateDeviceTypeUi(int deviceType) {
        MethodTrace.enter(59220);
        this.deviceType = deviceType;
        switch (deviceType) {
            case 0:
                portRow.setVisibility(View.GONE);
                //判断设备是否在线，并显示在线状态
                queryOnlineStatus(onlineStatusHandler);
                addressRow.setVisibility(View.GONE);
                snRow.setVisibility(View.VISIBLE);
                onlineStatusRow.setVisibility(View.VISIBLE);
                registerModeText.setText(getString(StringIds.p_to_p));
                if (getIntent().getBooleanExtra("flag", false))
                    registerModeText.setText(getString(StringIds.dev_add_device));
                break;
            case 1:
                portRow.setVisibility(View.GONE);
                addressRow.setVisibility(View.VISIBLE);
                snRow.setVisibility(View.GONE);
                onlineStatusRow.setVisibility(View.GONE);
                registerModeText.setText(getString(StringIds.quick_ddns));
                break;
            case 3:
                portRow.setVisibility(View.VISIBLE);
                addressRow.setVisibility(View.VISIBLE);
                snRow.setVisibility(View.GONE);
                onlineStatusRow.setVisibility(View.GONE);
                registerModeText.setText(getString(StringIds.ip_domian));
                break;
            case 4:
                portRow.setVisibility(View.GONE);
                //判断设备是否在线，并显示在线状态
                queryOnlineStatus(onlineStatusHandler);
                addressRow.setVisibility(View.GONE);
                snRow.setVisibility(View.VISIBLE);
                onlineStatusRow.setVisibility(View.VISIBLE);
                registerModeText.setText(getString(StringIds.p_to_p));
                if (getIntent().getBooleanExtra("flag", false))
                    registerModeText.setText(getString(StringIds.dev_add_device));
                break;
            case 5:
                // Type 5 also hides the registration-mode row, which no other case touches.
                registerModeRow.setVisibility(View.GONE);
                portRow.setVisibility(View.GONE);
                addressRow.setVisibility(View.GONE);
                snRow.setVisibility(View.GONE);
                onlineStatusRow.setVisibility(View.GONE);
                // The serial comes from the "devSN" extra. A missing extra leaves the serial text
                // empty.
                String collocationSN = getIntent().getStringExtra("devSN");
                snText.setText(collocationSN);
                // The title save text is made invisible and the preview button is replaced by
                // next, so type 5 can only be saved through the next button.
                titleRightText.setVisibility(View.INVISIBLE);
                previewButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
                // Gives the playback row the last-item background, because the rows below it are
                // hidden.
                playbackRow.setBackgroundResource(DrawableRes2.table_last_item);
                registerModeText.setText(getString(StringIds.dev_type_smart_cinfig));
                break;
            default:
                registerModeText.setText(null);
                break;
        }
        MethodTrace.exit(59220);
    }

    /**
     * Runs isDeviceOnline for originalIp on an RxThread and posts the returned status as
     * message.what, with the buffer text as obj, to the given handler.
     */
    private void queryOnlineStatus(final Handler mHandler) {
        MethodTrace.enter(59221);
        BaseRxOnSubscribe runOnSubscribe = new BaseRxOnSubscribe(mHandler) {
            @Override
            public void doTask() {
                MethodTrace.enter(96355);
                // The 1024-byte buffer is filled by isDeviceOnline. It is decoded with the
                // platform charset, and trim drops the trailing zero bytes, since trim removes
                // every char up to a space.
                byte[] jobInfoBuffer = new byte[1024];
                int status = LoginSAASModule.instance().isDeviceOnline(originalIp, jobInfoBuffer);
                String sJobInfo = new String(jobInfoBuffer).trim();

                if (mHandler != null) {
                    mHandler.obtainMessage(status, sJobInfo).sendToTarget();
                }
                MethodTrace.exit(96355);
            }
        };
        RxThread rxThread = new RxThread();
        rxThread.createThread(runOnSubscribe);
        MethodTrace.exit(59221);
    }

    @SuppressLint("StringFormatMatches")
    private void verifyDeviceLogin(final Device device) {
        MethodTrace.enter(59243);
        if (null == device) {
            MethodTrace.exit(59243);
            return;
        }
        showProgressDialog(StringIds.common_msg_connecting, false);
        new Thread() {

            @Override
            public void run() {
                MethodTrace.enter(75789);
                final LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // A handle of 0 is treated as a failed login, and errorCode selects the message.
                if (loginHandle.handle == 0L) {
                    // The row was inserted by addSmartConfigDevice just before this call, so a
                    // failed login removes it again.
                    DeviceManager.instance().delDeviceById(device.getId());
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            MethodTrace.enter(93481);
                            switch (loginHandle.errorCode) {
                                case -2147483548:
                                case -2147483547:
                                case -2147483531:
                                case 201:
                                case 202:
                                case 217:
                                    // In this group, 1 to 5 remaining attempts shows the count
                                    // dialog, with the count passed twice into the format. A count
                                    // of 0 or more than 5 falls back to the provider's message for
                                    // the code. Both dialogs cannot be cancelled.
                                    if (loginHandle.leftLogTimes > 0 && loginHandle.leftLogTimes <= 5) {
                                        String errorText = String.format(getResources().getString(StringIds.device_add_login_error_count), loginHandle.leftLogTimes, loginHandle.leftLogTimes);
                                        new CommonAlertDialog.Builder(DeviceDetailActivity.this).setMessage(errorText).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {

                                            @Override
                                            public void onClick(CommonAlertDialog dialog, int which) {
                                                MethodTrace.enter(75709);
                                                dialog.dismiss();
                                                MethodTrace.exit(75709);
                                            }
                                        }).setCancelable(false).show();
                                    } else {
                                        String errorText = ProviderFactory.getDmssMainProvider().getErrorMessage(DeviceDetailActivity.this, loginHandle.errorCode, "");
                                        new CommonAlertDialog.Builder(DeviceDetailActivity.this).setMessage(errorText).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {

                                            @Override
                                            public void onClick(CommonAlertDialog dialog, int which) {
                                                MethodTrace.enter(53422);
                                                dialog.dismiss();
                                                MethodTrace.exit(53422);
                                            }
                                        }).setCancelable(false).show();
                                    }
                                    break;
                                // These two codes show the lock message with only a cancel button.
                                case -2147483544:
                                case 205:
                                    new CommonAlertDialog.Builder(DeviceDetailActivity.this).setMessage(StringIds.device_add_lock_tag).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {

                                        @Override
                                        public void onClick(CommonAlertDialog dialog, int which) {
                                            MethodTrace.enter(84857);
                                            dialog.dismiss();
                                            MethodTrace.exit(84857);
                                        }
                                    }).setCancelable(false).show();
                                    break;
                                default:
                                    // Codes not listed above show the provider's message as a
                                    // short toast instead of a dialog.
                                    String errorText = ProviderFactory.getDmssMainProvider().getErrorMessage(DeviceDetailActivity.this, loginHandle.errorCode, "");
                                    showToastInfo(errorText, Toast.LENGTH_SHORT);
                                    break;
                            }
                            MethodTrace.exit(93481);
                        }
                    });
                    hideProgressDialog();
                    MethodTrace.exit(75789);
                    return;
                } else {
                    // The session is closed again right away, so only the stored row and its
                    // channels remain from this login.
                    LoginModule.instance().logOut(device.getId());
                    ArrayList<Integer> gIds = new ArrayList<>();
                    // The ids of the row's normal channels become the "gIds" result returned to
                    // the caller.
                    List<Channel> channelList = ChannelManager.instance().getNormalChannelsByDid(device.getId());
                    for (Channel channel : channelList) {
                        gIds.add(channel.getId());
                    }
                    finishWithChannelIds(gIds);
                    hideProgressDialog();
                }
                MethodTrace.exit(75789);
            }
        }.start();
        MethodTrace.exit(59243);
    }

    /**
     * Types 0, 4 and 5 read the serial text, and types 1 and 2 read the address input; both are
     * trimmed and uppercased with Locale.US. Type 3 is trimmed but keeps its case. For example, "
     * ab12 " on type 0 gives "AB12". Unknown types return null.
     */
    private String getDeviceAddress(int deviceType) {
        MethodTrace.enter(59235);
        String hostIp = null;
        switch (deviceType) {
            case 0:
                hostIp = snText.getText().toString().trim().toUpperCase(Locale.US);
                break;
            case 1:
                hostIp = addressInput.getText().toString().trim().toUpperCase(Locale.US);
                break;
            case 2:
                hostIp = addressInput.getText().toString().trim().toUpperCase(Locale.US);
                break;
            case 3:
                hostIp = addressInput.getText().toString().trim();
                break;
            case 4:
                hostIp = snText.getText().toString().trim().toUpperCase(Locale.US);
                break;
            case 5:
                hostIp = snText.getText().toString().trim().toUpperCase(Locale.US);
                break;
            default:
                break;
        }
        MethodTrace.exit(59235);
        return hostIp;
    }

    /**
     * These are the types whose port row is hidden. For them, an empty port means 37777 in
     * validateInput and in every save path.
     */
    private boolean isSerialType() {
        return (deviceType == 4 || deviceType == 0 || deviceType == 5);
    }

    /**
     * Measures the trimmed password in UTF-8 bytes, so the limit of 32 counts bytes. For example,
     * 32 ASCII characters pass, but 11 three-byte characters, 33 bytes, fail. An empty password
     * passes.
     */
    private boolean isPasswordValid() {
        MethodTrace.enter(59236);
        int length = 0;
        try {
            length = passwordInput.getText().toString().trim().getBytes("utf-8").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            MethodTrace.exit(59236);
            return false;
        }
        if (length > 32) {
            MethodTrace.exit(59236);
            return false;
        }
        MethodTrace.exit(59236);
        return true;
    }

    /**
     * Reads the Wi-Fi network state and shows a no-Wi-Fi toast when it is not CONNECTED. Only the
     * next button calls it.
     */
    private boolean isWifiConnected() {
        MethodTrace.enter(59233);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifiState = wifiNetworkInfo.getState();
        if (wifiState != NetworkInfo.State.CONNECTED) {
            showToastInfo(StringIds.smartconfig_msg_no_wifi, Toast.LENGTH_SHORT);
            MethodTrace.exit(59233);
            return false;
        } else {
            MethodTrace.exit(59233);
            return true;
        }
    }

    /**
     * The type 5 save path inserts the device only if no row with this serial and port 37777
     * exists. If the device already exists, nothing happens. After the insert it seeds one channel
     * and 20 alarm outputs, reloads the device by serial to get its id, and logs in through verifyDeviceLogin.
     */
    private void addSmartConfigDevice() {
        MethodTrace.enter(59229);
        Device device = buildSmartConfigDevice();
        // The existence check uses the uppercased serial, the fixed port 37777 and 0 as the last
        // argument, the same third argument validateInput passes.
        if (!DeviceManager.instance().isDevExist(getDeviceAddress(5), "37777", 0)) {
            DeviceManager.instance().addDevice(device);
            int deviceId = DBHelper.instance().getSequence("devices");
            if (-1 != deviceId) {
                ChannelManager.instance().insertChannelsByDid(deviceId, 1,
                        getString(StringIds.remote_chn_num));
                AlarmChannelManager.instance().insertAlarmChannelByDev(deviceId, 20,
                        getString(StringIds.fun_alarm_out));
            }
            Device deviceBySN = DeviceManager.instance().getDeviceBySN(device.getIp());
            verifyDeviceLogin(deviceBySN);
        }
        MethodTrace.exit(59229);
    }

    /**
     * Builds an unsaved type 5 row with deviceType 0, port 37777 and one channel. The stored
     * deviceType is 0 even though the form used 5. The stream choices are stored the same way
     * createDeviceInDb stores them.
     */
    private Device buildSmartConfigDevice() {
        MethodTrace.enter(59245);
        Device device = new Device();
        device.setType(0);
        UUID uuid = UUID.randomUUID();
        device.setUid(uuid.toString().trim());
        device.setDeviceType(0);
        device.setDeviceName(nameInput.getText().toString().trim());
        device.setIp(getDeviceAddress(5));
        device.setPort("37777");
        device.setUserName(userNameInput.getText().toString().trim());
        device.setPassWord(passwordInput.getText().toString().trim());
        device.setPreviewType(previewType);
        device.setPlaybackType(playbackType + 1);
        device.setChannelCount(1);
        MethodTrace.exit(59245);
        return device;
    }

    private boolean validateInput() {
        // MethodTrace.enter is paired with an exit call before each return below. Any new return
        // must also call exit(59232).
        MethodTrace.enter(59232);
        String defaultPort = "37777";
        // The name checks run in order: present, passes stringFilter, at most 80 characters, then
        // unique. The first failure toasts, focuses the name and stops.
        if (nameInput.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_name_null, Toast.LENGTH_SHORT);
            nameInput.requestFocus();
            MethodTrace.exit(59232);
            return false;
        }
        if (!StringHelper.stringFilter(nameInput.getText().toString().trim())) {
            showToastInfo(StringIds.common_name_invalid, Toast.LENGTH_SHORT);
            nameInput.requestFocus();
            MethodTrace.exit(59232);
            return false;
        }
        if (nameInput.getText().toString().trim().length() > 80) {
            showToastInfo(StringIds.remote_chn_chn_name_too_long, Toast.LENGTH_SHORT);
            nameInput.requestFocus();
            MethodTrace.exit(59232);
            return false;
        }
        // For example, editing a device named Gate and keeping Gate skips the lookup, but renaming
        // it to a name another row already has fails.
        if (!nameInput.getText().toString().trim().equals(originalDeviceName)) {
            if (DeviceManager.instance().isNameExist(nameInput.getText().toString().trim(), 0)) {
                showToastInfo(StringIds.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
                nameInput.requestFocus();
                MethodTrace.exit(59232);
                return false;
            }
        }
        // The length here is measured untrimmed. A type 3 port of only spaces passes this check,
        // then fails parseInt below and is reported as invalid.
        if (portInput.getText().toString().length() == 0 && !isSerialType()) {
            showToastInfo(StringIds.dev_msg_port_null, Toast.LENGTH_SHORT);
            portInput.requestFocus();
            MethodTrace.exit(59232);
            return false;
        }
        try {
            // An empty port on a serial-based type (isSerialType) is checked as 37777. A non-numeric value
            // throws and is reported as invalid. For example, "70000" and "0" are rejected, while
            // "" on type 3 never gets here because it is rejected above.
            int port = Integer.parseInt(portInput.getText().toString().length() == 0 && isSerialType() ? defaultPort : portInput.getText().toString());
            if (port > 65535 || port <= 0) {
                showToastInfo(StringIds.dev_msg_port_invalid, Toast.LENGTH_SHORT);
                portInput.requestFocus();
                MethodTrace.exit(59232);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToastInfo(StringIds.dev_msg_port_invalid, Toast.LENGTH_SHORT);
            portInput.requestFocus();
            MethodTrace.exit(59232);
            return false;
        }
        // getDeviceAddress is the serial for types 0, 4 and 5 and the address for the others, so the empty-field
        // message and the focused view follow the same split.
        if (getDeviceAddress(deviceType).length() == 0) {
            // Serial types report a missing serial and focus the serial text. The other types
            // report a missing address and focus the address input.
            if (deviceType == 0 || deviceType == 4 || deviceType == 5) {
                showToastInfo(StringIds.dev_msg_sn_null, Toast.LENGTH_SHORT);
                snText.requestFocus();
            } else {
                showToastInfo(StringIds.dev_msg_ip_null, Toast.LENGTH_SHORT);
                addressInput.requestFocus();
            }
            MethodTrace.exit(59232);
            return false;
        }
        // Because && binds tighter than ||, credentials are checked in two cases. The first is
        // when the address is unchanged and the port is unchanged or greyed out by setPortEnabled(false),
        // which leaves alpha at 0.5. The second is when no stored device already has this address
        // and port, with an empty port looked up as 37777. Every other combination is reported as
        // a duplicate device.
        if (getDeviceAddress(deviceType).equals(originalIp) && (portInput.getText().toString().trim().equals(originalPort) || portInput.getAlpha() != 1)
                || !DeviceManager.instance().isDevExist(getDeviceAddress(deviceType).toUpperCase(Locale.US),
                !"".equals(portInput.getText().toString().trim()) ? portInput.getText().toString().trim() : defaultPort,
                0)) {
            // Credentials are checked last: the user name must be present and pass stringFilter,
            // and the password must fit in 32 UTF-8 bytes.
            if (userNameInput.getText().toString().trim().length() == 0) {
                showToastInfo(StringIds.dev_msg_username_null, Toast.LENGTH_SHORT);
                userNameInput.requestFocus();
                MethodTrace.exit(59232);
                return false;
            } else if (!StringHelper.stringFilter(userNameInput.getText().toString().trim())) {
                showToastInfo(StringIds.dev_msg_username_invalid, Toast.LENGTH_SHORT);
                userNameInput.requestFocus();
                MethodTrace.exit(59232);
                return false;
            } else if (!isPasswordValid()) {
                showToastInfo(StringIds.dev_msg_password_invalid, Toast.LENGTH_SHORT);
                passwordInput.requestFocus();
                MethodTrace.exit(59232);
                return false;
            } else {
                MethodTrace.exit(59232);
                return true;
            }
        } else {
            // Both branches show the same duplicate toast, and only the focused view differs.
            if (deviceType == 0 || deviceType == 4 || deviceType == 5) {
                showToastInfo(StringIds.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
                snText.requestFocus();
            } else {
                showToastInfo(StringIds.dev_msg_dev_exsit, Toast.LENGTH_SHORT);
                addressInput.requestFocus();
            }
            MethodTrace.exit(59232);
            return false;
        }
    }

    /**
     * This is the same as validateInput without the port and duplicate checks. It is used before handing a
     * serial-type device to the cloud presenter.
     */
    private boolean validateForCloud() {
        MethodTrace.enter(59231);
        // The name rules match validateInput, except that there is no uniqueness lookup.
        if (nameInput.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_name_null, Toast.LENGTH_SHORT);
            nameInput.requestFocus();
            MethodTrace.exit(59231);
            return false;
        }
        if (!StringHelper.stringFilter(nameInput.getText().toString().trim())) {
            showToastInfo(StringIds.common_name_invalid, Toast.LENGTH_SHORT);
            nameInput.requestFocus();
            MethodTrace.exit(59231);
            return false;
        }
        if (nameInput.getText().toString().trim().length() > 80) {
            showToastInfo(StringIds.remote_chn_chn_name_too_long, Toast.LENGTH_SHORT);
            nameInput.requestFocus();
            MethodTrace.exit(59231);
            return false;
        }
        if (getDeviceAddress(deviceType).length() == 0) {
            if (deviceType == 0 || deviceType == 4 || deviceType == 5) {
                showToastInfo(StringIds.dev_msg_sn_null, Toast.LENGTH_SHORT);
                snText.requestFocus();
            } else {
                showToastInfo(StringIds.dev_msg_ip_null, Toast.LENGTH_SHORT);
                addressInput.requestFocus();
            }
            MethodTrace.exit(59231);
            return false;
        }
        // Same credential rules as validateInput. An empty password still passes.
        if (userNameInput.getText().toString().trim().length() == 0) {
            showToastInfo(StringIds.dev_msg_username_null, Toast.LENGTH_SHORT);
            userNameInput.requestFocus();
            MethodTrace.exit(59231);
            return false;
        } else if (!StringHelper.stringFilter(userNameInput.getText().toString().trim())) {
            showToastInfo(StringIds.dev_msg_username_invalid, Toast.LENGTH_SHORT);
            userNameInput.requestFocus();
            MethodTrace.exit(59231);
            return false;
        } else if (!isPasswordValid()) {
            showToastInfo(StringIds.dev_msg_password_invalid, Toast.LENGTH_SHORT);
            passwordInput.requestFocus();
            MethodTrace.exit(59231);
            return false;
        } else {
            MethodTrace.exit(59231);
            return true;
        }
    }

    /**
     * Saves and logs in on a worker thread. Any existing session for deviceId is closed first. On
     * an add, the row is inserted through createDeviceInDb. On an edit, the loaded device is changed in memory
     * only, until the login succeeds.
     */
    private void saveAndLogin() {
        MethodTrace.enter(59227);
        // A second tap while saving returns at once. saving is cleared by resetSavingState after a
        // failed login, a failed cloud update, a successful add, and in onDestroy.
        if (saving) {
            MethodTrace.exit(59227);
            return;
        }
        showProgressDialog(StringIds.common_msg_wait, false);
        saving = true;
        new Thread() {

            @Override
            public void run() {
                MethodTrace.enter(60120);
                // With deviceId -1 this logs out id -1. On an edit, it closes the existing session
                // before logging in with the edited values.
                LoginModule.instance().logOut(deviceId);
                boolean add = false;
                Device device;
                if (deviceId == -1) {
                    add = true;
                    createDeviceInDb(1);
                    // The device is read back from the database so that it carries the row id createDeviceInDb
                    // just assigned.
                    device = DeviceManager.instance().getDeviceByID(deviceId);
                } else {
                    // The edited values live only on this Device object. This code writes them to
                    // the row with updateDevice only after a successful login, so a failed edit
                    // leaves the stored row as it was.
                    device = DeviceManager.instance().getDeviceByID(deviceId);
                    device.setDeviceName(nameInput.getText().toString().trim());
                    device.setIp(getDeviceAddress(deviceType).toUpperCase(Locale.US));
                    // Same port rule as createDeviceInDb: an empty port on a serial type becomes
                    // 37777, and otherwise the trimmed text is kept.
                    if (!portInput.getText().toString().trim().isEmpty() || !isSerialType()) {
                        device.setPort(portInput.getText().toString().trim());
                    } else {
                        device.setPort("37777");
                    }
                    device.setUserName(userNameInput.getText().toString().trim());
                    device.setPassWord(passwordInput.getText().toString().trim());
                    device.setPreviewType(previewType);
                    device.setPlaybackType(playbackType + 1);
                    device.setDeviceType(deviceType);
                }
                // getLoginHandle returns the result directly, so this worker thread waits for the
                // login before choosing a branch.
                final LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // This single-device list is only used by addDevicesForLocalLogin for code 199.
                LinkedList<Device> devices = new LinkedList<>();
                devices.add(device);
                if (loginHandle.handle == 0L) {
                    // A row inserted by createDeviceInDb for this attempt is removed again, and deviceId returns
                    // to -1. The next save then inserts afresh instead of editing the removed row.
                    if (add) {
                        DeviceManager.instance().delDeviceById(deviceId);
                        deviceId = -1;
                    }
                    resetSavingState();
                    // Code 199 goes to addDevicesForLocalLogin on this worker thread, before any
                    // UI work is posted.
                    if (loginHandle.errorCode == 199) {
                        addDevicesForLocalLogin(loginHandle, devices);
                    }
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            MethodTrace.enter(52974);
                            switch (loginHandle.errorCode) {
                                case -2147483548:
                                case -2147483547:
                                case -2147483531:
                                case 201:
                                case 202:
                                case 217:

                                    // The remaining-attempts rule is the same as in
                                    // verifyDeviceLogin, but here the count and message dialogs
                                    // can be cancelled.
                                    if (loginHandle.leftLogTimes > 0 && loginHandle.leftLogTimes <= 5) {
                                        String errorText = String.format(getResources().getString(StringIds.device_add_login_error_count), loginHandle.leftLogTimes, loginHandle.leftLogTimes);
                                        new CommonAlertDialog.Builder(DeviceDetailActivity.this).setMessage(errorText).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {

                                            @Override
                                            public void onClick(CommonAlertDialog dialog, int which) {
                                                MethodTrace.enter(102390);
                                                dialog.dismiss();
                                                MethodTrace.exit(102390);
                                            }
                                        }).show();
                                    } else {
                                        String errorText = ProviderFactory.getDmssMainProvider().getErrorMessage(DeviceDetailActivity.this, loginHandle.errorCode, "");
                                        new CommonAlertDialog.Builder(DeviceDetailActivity.this).setMessage(errorText).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {

                                            @Override
                                            public void onClick(CommonAlertDialog dialog, int which) {
                                                MethodTrace.enter(77039);
                                                dialog.dismiss();
                                                MethodTrace.exit(77039);
                                            }
                                        }).show();
                                    }
                                    break;
                                case -2147483544:
                                case 205:
                                    new CommonAlertDialog.Builder(DeviceDetailActivity.this).setMessage(StringIds.device_add_lock_tag).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {

                                        @Override
                                        public void onClick(CommonAlertDialog dialog, int which) {
                                            MethodTrace.enter(102305);
                                            dialog.dismiss();
                                            MethodTrace.exit(102305);
                                        }
                                    }).setCancelable(false).show();
                                    break;
                                // Code 199 was already passed to addDevicesForLocalLogin above, so no dialog is shown
                                // for it here.
                                case 199:
                                    break;
                                // Code 220 gets its own dialog, shown through show(true).
                                case 220:
                                    new CommonAlertDialog.Builder(DeviceDetailActivity.this).setMessage(StringIds.gx_login_with_compatible_mode_fail).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {

                                        @Override
                                        public void onClick(CommonAlertDialog dialog, int which) {
                                            MethodTrace.enter(90159);
                                            dialog.dismiss();
                                            MethodTrace.exit(90159);
                                        }
                                    }).show(true);
                                    break;
                                default:
                                    // Any other code shows the provider's message as a short
                                    // toast.
                                    String errorText = ProviderFactory.getDmssMainProvider().getErrorMessage(DeviceDetailActivity.this, loginHandle.errorCode, "");
                                    showToastInfo(errorText, Toast.LENGTH_SHORT);
                                    break;
                            }
                            MethodTrace.exit(52974);
                        }
                    });
                    MethodTrace.exit(60120);
                    return;
                } else {
                    List<String> channelNames = new ArrayList<String>();
                    // Channel names are fetched from the logged-in device, passing -1 as the
                    // channel argument. Only a return of 0 overwrites the stored names for
                    // deviceId, and otherwise the existing names stay.
                    if (ChannelNameModule.instance().getChannelNames(loginHandle, -1, channelNames) == 0) {
                        ChannelManager.instance().updateChannelNames(deviceId, channelNames.toArray(new String[channelNames.size()]));
                    }
                    if (mode.equals("edit")) {
                        // Edit mode writes the row first. When OEMMoudle requires synchronizing
                        // and a cloud user is signed in, the same values also go to the cloud
                        // through modifyDevice, with 15000 as its second argument.
                        DeviceManager.instance().updateDevice(device);
                        String cloudUserName = ProviderFactory.getUserProvider().getCloudUserName();
                        if (OEMMoudle.instance().isNeedSynchronize() && !TextUtils.isEmpty(cloudUserName)) {
                            LocalDeviceToCloudEntity deviceEntity = new LocalDeviceToCloudEntity(ProviderFactory.getUserProvider().getAccountName(), device.getDeviceType(), device.getType(), device.getIp(), device.getPort(), device.getUserName(), device.getPassWord(), device.getDeviceName(),
                                    device.getChannelCount(), device.getPreviewType(), device.getPlaybackType(), 0, "", "");
                            try {
                                boolean result = ProviderFactory.getSaasProvider().modifyDevice(deviceEntity, 15000);
                                LogHelper.d("blue", " modify result = " + result, null);
                                // A false result keeps the screen open with a failure toast and
                                // clears saving. A BusinessException is printed, and the screen
                                // still closes.
                                if (result) {
                                    finish();
                                } else {
                                    resetSavingState();
                                    showToastInfo(StringIds.emap_save_failed, Toast.LENGTH_SHORT);
                                    MethodTrace.exit(60120);
                                    return;
                                }
                            } catch (BusinessException e) {
                                e.printStackTrace();
                                finish();
                            }
                        } else {
                            finish();
                        }
                        MethodTrace.exit(60120);
                        return;
                    } else {
                        // After an add, mode becomes "edit". The result holds the ids of the
                        // device's normal channels under "gIds", with result code 101.
                        mode = "edit";
                        ArrayList<Integer> gIds = new ArrayList<>();
                        List<Channel> channelList = ChannelManager.instance().getNormalChannelsByDid(deviceId);
                        for (Channel channel : channelList) {
                            gIds.add(channel.getId());
                        }
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putIntegerArrayList("gIds", gIds);
                        intent.putExtras(bundle);
                        setResult(101, intent);
                        finish();
                        resetSavingState();
                    }
                }
                MethodTrace.exit(60120);
            }
        }.start();
        MethodTrace.exit(59227);
    }

    /**
     * Turns the devices into local login parameters and adds them with LOGIN_COMMON_TYPE. Only
     * saveAndLogin calls it, and only for error code 199.
     */
    private void addDevicesForLocalLogin(LoginHandle mLoginHandle, LinkedList<Device> devices) {
        MethodTrace.enter(59228);
        List<DeviceLoginParams> paramsList = LoginSAASModule.instance().getDeviceLoginParamsForLocal(devices);
        LoginSAASModule.instance().addDeviceWithNewMode(paramsList, LoginModule.LOGIN_COMMON_TYPE);
        MethodTrace.exit(59228);
    }

    /**
     * onDeviceSelected calls this when the sync row is visible and switched on. If no local row
     * has this serial, it saves and logs in the way saveAndLogin does, removing a row it just
     * inserted if the login fails. In every case it then closes with result 101 and the cloud
     * preview extras.
     */
    private void connectDeviceBySynchronize(final String devOwner) {
        MethodTrace.enter(59230);
        showProgressDialog(StringIds.common_msg_wait, false);
        new Thread() {

            @Override
            public void run() {
                MethodTrace.enter(62192);
                LogHelper.d("blue", "connectDeviceBySynchronize start", null);
                // A serial already stored locally skips the save and login and goes straight to
                // the cloud hand-off.
                if (!DeviceManager.instance().isDevExistBySN(devOwner)) {
                    LogHelper.d("blue", "connectDeviceBySynchronize device not exist", null);
                    boolean add = false;
                    Device device;
                    if (deviceId == -1) {
                        add = true;
                        createDeviceInDb(1);
                        device = DeviceManager.instance().getDeviceByID(deviceId);
                    } else {
                        device = DeviceManager.instance().getDeviceByID(deviceId);
                        device.setDeviceName(nameInput.getText().toString().trim());
                        device.setIp(getDeviceAddress(deviceType).toUpperCase(Locale.US));
                        if (!portInput.getText().toString().trim().isEmpty() || !isSerialType()) {
                            device.setPort(portInput.getText().toString().trim());
                        } else {
                            device.setPort("37777");
                        }
                        device.setDeviceType(deviceType);
                        device.setUserName(userNameInput.getText().toString().trim());
                        device.setPassWord(passwordInput.getText().toString().trim());
                        device.setPreviewType(previewType);
                        device.setPlaybackType(playbackType + 1);
                    }
                    final LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                    if (loginHandle.handle == 0L) {
                        if (add) {
                            DeviceManager.instance().delDeviceById(deviceId);
                            deviceId = -1;
                        }
                        // A failed login only shows the provider's message; the cloud hand-off
                        // below still happens.
                        String errorText = ProviderFactory.getDmssMainProvider().getErrorMessage(DeviceDetailActivity.this, loginHandle.errorCode, "");
                        showToastInfo(errorText, Toast.LENGTH_SHORT);
                    } else {
                        List<String> channelNames = new ArrayList<>();
                        if (ChannelNameModule.instance().getChannelNames(loginHandle, -1, channelNames) == 0) {
                            ChannelManager.instance().updateChannelNames(deviceId, channelNames.toArray(new String[channelNames.size()]));
                        }
                        // After a successful login the row stays, and mode becomes "edit".
                        mode = "edit";
                    }
                } else {
                    LogHelper.d("blue", "connectDeviceBySynchronize device exist", null);
                }
                hideProgressDialog();
                LogHelper.d("blue", "connectDeviceBySynchronize finish", null);
                Intent intent = new Intent();
                intent.putExtra("previewType", "cloud");
                intent.putExtra("deviceSN", devOwner);
                // The caller receives "previewType" set to "cloud" and the serial in "deviceSN".
                setResult(101, intent);
                finish();
                MethodTrace.exit(62192);
            }
        }.start();
        MethodTrace.exit(59230);
    }

    /**
     * Hides the progress dialog and clears saving. Worker threads call it, and so does onDestroy.
     */
    private void resetSavingState() {
        MethodTrace.enter(59224);
        hideProgressDialog();
        saving = false;
        MethodTrace.exit(59224);
    }

    /**
     * Copies the stored row into the original* fields and into the stream and type fields, then
     * fills the form. For example, a stored playback type of 2 becomes index 1.
     */
    private void loadDevice(int deviceId) {
        MethodTrace.enter(59225);
        Device device = DeviceManager.instance().getDeviceByID(deviceId);
        originalIp = device.getIp();
        originalPort = device.getPort();
        originalUserName = device.getUserName();
        originalPassword = device.getPassWord();
        originalDeviceName = device.getDeviceName();
        previewType = device.getPreviewType();
        playbackType = device.getPlaybackType() - 1;
        deviceType = device.getDeviceType();
        fillForm();
        MethodTrace.exit(59225);
    }

    /**
     * Clears field errors and then fills the form from the original values. setAddressText decides whether the
     * address goes into the serial text or the address input.
     */
    private void fillForm() {
        MethodTrace.enter(59226);
        nameInput.setError(null);
        addressInput.setError(null);
        portInput.setError(null);
        userNameInput.setError(null);
        passwordInput.setError(null);
        setAddressText(deviceType);
        nameInput.setText(originalDeviceName);
        portInput.setText(originalPort);
        userNameInput.setText(originalUserName);
        passwordInput.setText(originalPassword);
        MethodTrace.exit(59226);
    }

    @Override
    public void onDeviceSelected(String deviceSN) {
        MethodTrace.enter(59249);
        // The switch only counts while its row is visible. Otherwise the screen closes at once
        // with result 101, asking for cloud preview of this serial.
        if (synchronizeLocalRow.getVisibility() == View.VISIBLE && synchronizeLocalSwitch.isSelected()) {
            connectDeviceBySynchronize(deviceSN);
        } else {
            Intent intent = new Intent();
            intent.putExtra("previewType", "cloud");
            intent.putExtra("deviceSN", deviceSN);
            setResult(101, intent);
            finish();
        }
        MethodTrace.exit(59249);
    }

    /**
     * Hides the progress dialog, then runs a local save once validateInput passes: type 5 through
     * addSmartConfigDevice, and every other type through saveAndLogin.
     */
    @Override
    public void onRefresh() {
        MethodTrace.enter(59250);
        hideProgressDialog();
        if (validateInput()) {
            if (deviceType == 5) {
                addSmartConfigDevice();
            } else {
                saveAndLogin();
            }
        }
        MethodTrace.exit(59250);
    }

    @Override
    public boolean isSynchronizeLocalOn() {
        MethodTrace.enter(59252);
        // Reports the switch state even while the sync row is hidden.
        boolean isSelected = synchronizeLocalSwitch.isSelected();
        MethodTrace.exit(59252);
        return isSelected;
    }

    /**
     * Returns the channel ids under "gIds" with result code 101 and closes. verifyDeviceLogin and
     * showDevices call it from worker threads.
     */
    public void finishWithChannelIds(ArrayList<Integer> gIds) {
        MethodTrace.enter(59244);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("gIds", gIds);
        intent.putExtras(bundle);
        setResult(101, intent);
        finish();
        MethodTrace.exit(59244);
    }

    @Override
    public void showDevices(final List<String> devOwners, final String devOwner) {
        MethodTrace.enter(59251);
        showProgressDialog(StringIds.common_msg_wait, false);
        new Thread() {

            @Override
            public void run() {
                MethodTrace.enter(52888);
                LogHelper.d("blue", "goSynchronizeLocal start", null);
                if (!DeviceManager.instance().isDevExistBySN(devOwner)) {
                    LogHelper.d("blue", "goSynchronizeLocal sn not exist", null);
                    boolean add = false;
                    Device device;
                    if (deviceId == -1) {
                        add = true;
                        createDeviceInDb(1);
                        device = DeviceManager.instance().getDeviceByID(deviceId);
                    } else {
                        device = DeviceManager.instance().getDeviceByID(deviceId);
                        device.setDeviceName(nameInput.getText().toString().trim());
                        device.setIp(getDeviceAddress(deviceType).toUpperCase(Locale.US));
                        if (!portInput.getText().toString().trim().isEmpty() || !isSerialType()) {
                            device.setPort(portInput.getText().toString().trim());
                        } else {
                            device.setPort("37777");
                        }
                        device.setUserName(userNameInput.getText().toString().trim());
                        device.setPassWord(passwordInput.getText().toString().trim());
                        device.setPreviewType(previewType);
                        device.setPlaybackType(playbackType + 1);
                        device.setDeviceType(deviceType);
                    }
                    LogHelper.d("blue", "goSynchronizeLocal start login", null);
                    final LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                    // After a failed login, the screen closes with cloud preview only when the
                    // first owner is this account. Otherwise it returns and leaves the form open
                    // for another try.
                    if (loginHandle.handle == 0) {
                        if (add) {
                            DeviceManager.instance().delDeviceById(deviceId);
                            deviceId = -1;
                        }
                        String errorText = ProviderFactory.getDmssMainProvider().getErrorMessage(DeviceDetailActivity.this, loginHandle.errorCode, "");
                        showToastInfo(errorText, Toast.LENGTH_SHORT);
                        hideProgressDialog();
                        if (devOwners.get(0).equals(ProviderFactory.getUserProvider().getAccountName())) {
                            LogHelper.d("blue", "goSynchronizeLocal login failed cloud", null);

                            Intent cloudIntent = new Intent();
                            cloudIntent.putExtra("previewType", "cloud");
                            cloudIntent.putExtra("deviceSN", devOwner);
                            setResult(101, cloudIntent);
                            finish();
                        } else {
                            LogHelper.d("blue", "goSynchronizeLocal login failed local", null);
                            MethodTrace.exit(52888);
                            return;
                        }
                    } else {
                        List<String> channelNames = new ArrayList<String>();
                        if (ChannelNameModule.instance().getChannelNames(loginHandle, -1, channelNames) == 0) {
                            ChannelManager.instance().updateChannelNames(deviceId, channelNames.toArray(new String[channelNames.size()]));
                        }
                        // After a successful login, mode becomes "edit" before the owner decides
                        // where the screen goes.
                        mode = "edit";
                        String currentDevOwner = devOwners.get(0);
                        if (currentDevOwner.equals(ProviderFactory.getUserProvider().getAccountName())) {
                            LogHelper.d("blue", "goSynchronizeLocal start login cloud", null);
                            showToastInfo(StringIds.cloud_add_device_bound_by_self, Toast.LENGTH_SHORT);
                            Intent cloudIntent = new Intent();
                            cloudIntent.putExtra("previewType", "cloud");
                            cloudIntent.putExtra("deviceSN", devOwner);
                            setResult(101, cloudIntent);
                            finish();
                        } else {
                            LogHelper.d("blue", "goSynchronizeLocal start login local", null);
                            String errorInfo = getResources().getString(StringIds.cloud_add_device_bind_by_others_back);
                            try {
                                // The owner name is passed through StringUtility.encryptUserName
                                // into the message format. If that throws, the
                                // cloud_add_device_bind_repeat text is used instead.
                                String encryptUserName = StringUtility.encryptUserName(currentDevOwner);
                                errorInfo = String.format(errorInfo, encryptUserName);
                            } catch (Exception e) {
                                errorInfo = getResources().getString(StringIds.cloud_add_device_bind_repeat);
                            }
                            showToastInfo(errorInfo, Toast.LENGTH_SHORT);
                            // The local row is looked up again by serial, and its normal channel
                            // ids become the result.
                            Device device2 = DeviceManager.instance().getDeviceBySN(devOwner);
                            ArrayList<Integer> gIds = new ArrayList<Integer>();
                            List<Channel> channelList = ChannelManager.instance().getNormalChannelsByDid(device2.getId());
                            for (Channel channel : channelList) {
                                gIds.add(channel.getId());
                            }
                            finishWithChannelIds(gIds);
                        }
                        hideProgressDialog();
                    }
                } else {
                    // A serial already stored locally follows the same owner split without any
                    // login.
                    String currentDevOwner = devOwners.get(0);
                    if (currentDevOwner.equals(ProviderFactory.getUserProvider().getAccountName())) {
                        LogHelper.d("blue", "goSynchronizeLocal sn exist go cloud", null);
                        showToastInfo(StringIds.cloud_add_device_bound_by_self, Toast.LENGTH_SHORT);
                        Intent cloudIntent = new Intent();
                        cloudIntent.putExtra("previewType", "cloud");
                        cloudIntent.putExtra("deviceSN", devOwner);
                        setResult(101, cloudIntent);
                        finish();
                    } else {
                        LogHelper.d("blue", "goSynchronizeLocal sn exist go local", null);
                        String errorInfo = getResources().getString(StringIds.cloud_add_device_bind_by_others_back);
                        try {
                            String encryptUserName = StringUtility.encryptUserName(currentDevOwner);
                            errorInfo = String.format(errorInfo, encryptUserName);
                        } catch (Exception e) {
                            errorInfo = getResources().getString(StringIds.cloud_add_device_bind_repeat);
                        }
                        showToastInfo(errorInfo, Toast.LENGTH_SHORT);
                        Device device2 = DeviceManager.instance().getDeviceBySN(devOwner);
                        ArrayList<Integer> gIds = new ArrayList<Integer>();
                        List<Channel> channelList = ChannelManager.instance().getNormalChannelsByDid(device2.getId());
                        for (Channel channel : channelList) {
                            gIds.add(channel.getId());
                        }
                        finishWithChannelIds(gIds);
                    }
                    hideProgressDialog();
                }
                MethodTrace.exit(52888);
            }
        }.start();
        MethodTrace.exit(59251);
    }

    @Override
    public void onResult(int result, Object object) {
        MethodTrace.enter(59246);
        hideProgressDialog();
        switch (result) {
            case 700:
                //该序列号在服务器上无记录
                showToastInfo(StringIds.cloud_add_device_no_register, Toast.LENGTH_SHORT);
                break;
            case 701:
                //设备已经属于用户无需添加
                showToastInfo(StringIds.cloud_add_device_bound_by_self, Toast.LENGTH_SHORT);
                break;
            case 702:
                showToastInfo((String) object, Toast.LENGTH_SHORT);
                break;
            case 703:
                showToastInfo((String) object, Toast.LENGTH_SHORT);
                break;
            case 704:
                //设备没有在线
                showToastInfo(StringIds.cloud_add_device_p2p_offline, Toast.LENGTH_SHORT);
                break;
            case 705:
                showToastInfo(this.getResources().getString(StringIds.common_connect_failed), Toast.LENGTH_SHORT);
                break;
            case 706:
                //设备暂不支持该功能
                showToastInfo(StringIds.cloud_add_device_not_support, Toast.LENGTH_SHORT);
                break;
            case 708:
                showToastInfo(StringIds.bind_device_failed, Toast.LENGTH_SHORT);
                break;
        }
        MethodTrace.exit(59246);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodTrace.enter(59239);
        if (requestCode == 127 && resultCode == 101) {
            Intent mIntent = new Intent();
            mIntent.putExtras(data.getExtras());
            setResult(101, mIntent);
            this.finish();
        } else if (requestCode == 126 && resultCode == 101) {
            Intent mIntent = new Intent();
            mIntent.putExtras(data.getExtras());
            setResult(101, mIntent);
            this.finish();
        } else if (requestCode == 126 && resultCode == RESULT_OK) {
            final Bundle mBundle = data.getExtras();
            // deviceId only changes when the extras contain the key. Otherwise the current id
            // stays.
            if (mBundle.containsKey("deviceId")) {
                deviceId = data.getIntExtra("deviceId", -1);
            }
        } else if (requestCode == 156 && resultCode == RESULT_OK) {
            if (data != null) {
                String backFromDeviceList = data.getStringExtra("back_device_list");
                // Only the exact string "true" counts as a return to the device list.
                if (backFromDeviceList != null && backFromDeviceList.equals("true")) {
                    Intent mIntent = new Intent();
                    mIntent.putExtras(data);
                    setResult(101, mIntent);
                    finish();
                } else {
                    // Otherwise the returned DeviceEntity's serial becomes the cloud preview
                    // target.
                    DeviceEntity deviceEntity = (DeviceEntity) data.getSerializableExtra("deviceEntity_back");
                    Intent intent = new Intent();
                    intent.putExtra("previewType", "cloud");
                    intent.putExtra("deviceSN", deviceEntity.getSN());
                    setResult(101, intent);
                    finish();
                }
            }
        } else if (resultCode == RESULT_OK) {
            // Any other RESULT_OK, such as request 124 from the scanner started in onTDCodeClick,
            // is read as a scan. The form switches to type 0, and the "result" string becomes the
            // serial.
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            // Switching to type 0 also shows the serial rows and starts an online-status query.
            updateDeviceTypeUi(0);
            if (!TextUtils.isEmpty(result)) {
                // The serial's error is cleared only when the scan returned text, but the serial
                // text is replaced either way.
                snText.setError(null);
            }
            snText.setText(result);
        }
        super.onActivityResult(requestCode, resultCode, data);
        MethodTrace.exit(59239);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(59241);
        MethodTrace.trackClick(v);
        int i = v.getId();
        if (i == ViewIds.title_left_image) {
            handleBack();
        } else if (i == ViewIds.synchronize_local_switch) {
            // Only flips the switch state. isSynchronizeLocalOn and onDeviceSelected read it later.
            v.setSelected(!v.isSelected());
        } else if (i == ViewIds.synchronize_local_help) {
            startActivity(new Intent(this, SynchronzieLocalHelpActivity.class));
        } else if (i == ViewIds.preview_btn || i == ViewIds.title_right_text) {
            // In edit mode, save and preview go straight to validation and saveAndLogin, with no
            // cloud check.
            if (mode.equals("edit")) {
                if (validateInput()) {
                    saveAndLogin();
                }
            } else {
                // 判断用户是否登录
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getCloudUserName())) {
                    // In add mode, a signed-in cloud user with a serial type, whose serial
                    // Device.isOzDevice rejects, is checked by validateForCloud. The details then
                    // go to the presenter, which is asked to create the entity and to check the
                    // device online. All other cases save locally.
                    if (deviceType == 4 || deviceType == 0 || deviceType == 5) {
                        if (!Device.isOzDevice(snText.getText().toString().trim())) {
                            if (validateForCloud()) {
                                showProgressDialog(StringIds.common_msg_wait, false);
                                // The serial is uppercased with Locale.US, and playbackType is
                                // passed as the index without the shift the save paths apply.
                                presenter.createDeviceEntity(snText.getText().toString().trim().toUpperCase(Locale.US), userNameInput.getText().toString().trim(), passwordInput.getText().toString().trim(), nameInput.getText().toString().trim(), previewType, playbackType);
                                presenter.checkDeviceOnline(snText.getText().toString().trim().toUpperCase(Locale.US));
                            }
                            MethodTrace.exit(59241);
                            return;
                        }
                    }
                }
                if (validateInput()) {
                    saveAndLogin();
                }
            }
        } else if (i == ViewIds.next_btn) {
            // The next button requires Wi-Fi. Its cloud branch skips validateForCloud, and its local branch
            // saves through addSmartConfigDevice.
            if (isWifiConnected()) {
                // 判断用户是否登录
                if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getCloudUserName())) {
                    if (deviceType == 4 || deviceType == 0 || deviceType == 5) {
                        // The same cloud hand-off as the save button, but without
                        // validateForCloud.
                        if (!Device.isOzDevice(snText.getText().toString().trim())) {
                            showProgressDialog(StringIds.common_msg_wait, false);
                            presenter.createDeviceEntity(snText.getText().toString().trim().toUpperCase(Locale.US), userNameInput.getText().toString().trim(), passwordInput.getText().toString().trim(), nameInput.getText().toString().trim(), previewType, playbackType);
                            presenter.checkDeviceOnline(snText.getText().toString().trim().toUpperCase(Locale.US));
                            MethodTrace.exit(59241);
                            return;
                        }
                    }
                }
                if (validateInput()) {
                    addSmartConfigDevice();
                }
            }
        } else if (i == ViewIds.modify_password_row) {
            // The password screen gets the current deviceId, and onMessageEvent applies its change
            // back to this form.
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.setClass(this, ModifyPasswordActivity.class);
            this.goToActivity(intent);
        }
        MethodTrace.exit(59241);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        MethodTrace.enter(59214);
        // Field errors are refreshed before the superclass handles the change.
        refreshFieldErrors();
        super.onConfigurationChanged(newConfig);
        MethodTrace.exit(59214);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(59240);
        // Hides the progress dialog and clears saving when the screen is destroyed.
        resetSavingState();
        super.onDestroy();
        MethodTrace.exit(59240);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MethodTrace.enter(59208);
        // Back is routed through handleBack so that the one-time unsaved warning applies. Returning false
        // does not pass the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            MethodTrace.exit(59208);
            return false;
        }
        // Keys other than back go to the superclass as usual.
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        MethodTrace.exit(59208);
        return onKeyDown;
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(59206);
        super.onMessageEvent(event);
        if (event instanceof DMSSCommonEvent) {
            final String eventCode = event.getCode();
            if (DMSSCommonEvent.DEVICE_PWD_MODIFY.equalsIgnoreCase(eventCode)) {
                final Bundle eventBundle = ((DMSSCommonEvent) event).getBundle();
                final int deviceIdValue = eventBundle.getInt("deviceId");
                final String newPassword = eventBundle.getString("devPassword");
                if (deviceId == deviceIdValue) {
                    //修改页面密码
                    passwordInput.setText(newPassword);
                }
            }
        }
        MethodTrace.exit(59206);
    }

    /**
     * A stored device closes at once with RESULT_CANCELED. For a new device (deviceId -1), the
     * first back press shows the no-preview toast instead of closing when the name, the address or
     * serial, and the user name all have text. noPreviewWarned then lets the next press close.
     */
    private void handleBack() {
        MethodTrace.enter(59207);
        if (deviceId == -1) {
            boolean isEmpty = true;
            if (nameInput.getText().toString().length() <= 0) isEmpty = false;
            if (getDeviceAddress(deviceType).length() <= 0) isEmpty = false;
            if (portInput.getText().toString().length() > 0) ;
            if (userNameInput.getText().toString().length() <= 0) isEmpty = false;
            if (isEmpty && !noPreviewWarned) {
                noPreviewWarned = true;
                showToastInfo(StringIds.dev_msg_no_preview, Toast.LENGTH_SHORT);
                MethodTrace.exit(59207);
                return;
            }
        }
        setResult(Activity.RESULT_CANCELED);
        finish();
        MethodTrace.exit(59207);
    }

    /**
     * Asks for the camera permission through HiPermission. Once it is granted, it opens
     * CaptureActivity with request 124, whose RESULT_OK lands in the last branch of
     * onActivityResult. The close, finish and deny callbacks do nothing.
     */
    public void onTDCodeClick(View btn) {
        MethodTrace.enter(59212);
        HiPermission.create(this).checkSinglePermission("android.permission.CAMERA",
                new PermissionCallback() {

                    @Override
                    public void onClose() {}

                    @Override
                    public void onFinish() {}

                    @Override
                    public void onDeny(String s, int i) {}

                    @Override
                    public void onGuarantee(String s, int i) {
                        MethodTrace.enter(89840);
                        Intent intent = new Intent(DeviceDetailActivity.this, CaptureActivity.class);
                        DeviceDetailActivity.this.startActivityForResult(intent, 124);
                        MethodTrace.exit(89840);
                    }
                }
        );
        MethodTrace.exit(59212);
    }

    @Override
    public void onError(int result, int leftLogTimes) {
        MethodTrace.enter(59247);
        hideProgressDialog();
        switch (result) {
            case -2147483548:
            case -2147483547:
            case -2147483531:
            case 201:
            case 202:
            case 217:
                if (leftLogTimes > 0 && leftLogTimes <= 5) {
                    String errorText = String.format(getResources().getString(StringIds.device_add_login_error_count), leftLogTimes, leftLogTimes);
                    new CommonAlertDialog.Builder(this).setMessage(errorText).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {

                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(92950);
                            dialog.dismiss();
                            MethodTrace.exit(92950);
                        }
                    }).show();
                } else {
                    String errorText = ProviderFactory.getDmssMainProvider().getErrorMessage(this, result, "");
                    new CommonAlertDialog.Builder(this).setMessage(errorText).setNegativeButton(StringIds.device_add_kown_tag, new CommonAlertDialog.OnClickListener() {

                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(85699);
                            dialog.dismiss();
                            MethodTrace.exit(85699);
                        }
                    }).show();
                }
                break;
            case -2147483544:
            case 205:
                new CommonAlertDialog.Builder(this).setMessage(StringIds.device_add_lock_tag).setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {

                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.enter(101670);
                        dialog.dismiss();
                        MethodTrace.exit(101670);
                    }
                }).show();
                break;
            default:
                showToastInfo(ProviderFactory.getDmssMainProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
                break;
        }
        MethodTrace.exit(59247);
    }
}
