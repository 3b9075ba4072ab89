/*
 * Lets the user pick a detection sensitivity level from 1 to 6 and save it to the device on a
 * background thread. onCreate reads the device, the current level and two ability flags from the
 * intent, binds the six level icons and marks the current level; initView is left empty. A level
 * tap stores selectedSensitivity, enables the save button and tags the title's right views with 1
 * to mark an unsaved change. Save picks one of three SaaS provider calls, and each one posts its
 * outcome to the handler. The handler then closes the screen with the level, or shows an error
 * toast. On back, the tags decide whether to close at once or ask for confirmation first.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import diagnostics.MethodTrace;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.businesstip.UniBusinessErrorTip;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;

/**
 * 检测灵敏度设置界面
 */
public class DetectionSensitivityActivity extends BaseMvpActivity implements View.OnClickListener{

    /**
     * One icon per level; selectSensitivity keeps at most one of them selected.
     */
    private ImageView sensitivity1Icon;
    private ImageView sensitivity2Icon;
    private ImageView sensitivity3Icon;
    private ImageView sensitivity4Icon;
    private ImageView sensitivity5Icon;
    private ImageView sensitivity6Icon;
    /**
     * From the "ability" and "abilityCOMSEN" extras, both false by default; on save,
     * supportsComSen wins over supportsAbility, and the plain call is used when both are false.
     */
    private boolean supportsAbility;
    private boolean supportsComSen;
    /**
     * The level passed in the "sensitivity" extra, or -1 when it is absent. A value outside 1..6
     * leaves no icon selected.
     */
    private int sensitivityLevel;

    private Device device;
    /**
     * Starts as sensitivityLevel and changes only on a level tap; saving needs it to be within
     * 1..6.
     */
    private int selectedSensitivity; //当前选中灵敏度

    /**
     * Tag 0 and disabled at half opacity until a level is tapped.
     */
    private TextView saveButton;

    @Override
    protected void initData() {

    }

    private void initTitleBar() {
        MethodTrace.enter(70445);
        ImageView leftIv = findViewById(ViewIds.title_left_image);
        leftIv.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftIv.setOnClickListener(this);
        saveButton = findViewById(ViewIds.title_right_text);
        saveButton.setText(StringIds.common_save);
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setOnClickListener(this);
        // Tag 0 means no unsaved change. onClick sets the tag to 1 after any level tap, and back
        // then asks for confirmation.
        saveButton.setTag(0);
        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);
        TextView tvCenter = findViewById(ViewIds.title_center);
        tvCenter.setText(getResources().getString(StringIds.device_function_stall_value));
        MethodTrace.exit(70445);
    }

    /**
     * Looks up the cloud DeviceEntity in DeviceDao for the account user name, using device.getIp()
     * as the SN key. It then calls setComSensitivity with that entity's SN, user name, real
     * password, the selected level and 15000. The result goes to the handler as what 1; if no
     * entity is found, what 2 is posted instead.
     */
    private void saveSensitivityByCloud() {
        MethodTrace.enter(70448);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(60500);
                DeviceEntity deviceEntity = DeviceDao.getInstance(DetectionSensitivityActivity.this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(device.getIp());
                if (deviceEntity != null) {
                    String deviceId = deviceEntity.getSN();
                    String usrname = deviceEntity.getUserName();
                    String pwd = deviceEntity.getRealPwd();
                    boolean result = ProviderFactory.getSaasProvider().setComSensitivity(deviceId, usrname, pwd, selectedSensitivity, 15000);
                    // Uses the activity's handler field directly, while the other two save paths
                    // go through getHander() and a null check.
                    handler.obtainMessage(1, result).sendToTarget();
                } else {
                    // A what 2 message has no arg1 set, so the handler looks up the error tip for
                    // arg1 0.
                    handler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.exit(60500);
            }
        };

        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(70448);
    }

    /**
     * Clears all six icons, then selects the one for the index. For example, index 3 leaves only
     * icon 3 selected. An index outside 1..6 returns before clearing, so the previous selection
     * stays; this is why the final else can only mean 6.
     */
    private void selectSensitivity(int index) {
        MethodTrace.enter(70446);
        if (index < 1 || index > 6) {
            MethodTrace.exit(70446);
            return;
        }
        sensitivity1Icon.setSelected(false);
        sensitivity2Icon.setSelected(false);
        sensitivity3Icon.setSelected(false);
        sensitivity4Icon.setSelected(false);
        sensitivity5Icon.setSelected(false);
        sensitivity6Icon.setSelected(false);
        if (index == 1) {
            sensitivity1Icon.setSelected(true);

        } else if (index == 2) {
            sensitivity2Icon.setSelected(true);

        } else if (index == 3) {
            sensitivity3Icon.setSelected(true);

        } else if (index == 4) {
            sensitivity4Icon.setSelected(true);

        } else if (index == 5) {
            sensitivity5Icon.setSelected(true);

        } else {
            sensitivity6Icon.setSelected(true);

        }
        MethodTrace.exit(70446);
    }

    /**
     * The plain path: calls setSensitivity with device.getIp(), "0", the level and 15000. If
     * getHander() returns null, no result is posted and the progress dialog is not hidden by this
     * path.
     */
    public void saveSensitivity() {
        MethodTrace.enter(70450);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(77032);
                boolean result = ProviderFactory.getSaasProvider().setSensitivity(device.getIp(), "0", selectedSensitivity, 15000);
                Handler handler = getHander();
                if (null != handler) {
                    handler.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.exit(77032);
            }

        };

        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(70450);
    }

    /**
     * The ability path: the same flow as saveSensitivity but with setAbilitySensitivity.
     */
    public void saveSensitivityOnline() {
        MethodTrace.enter(70449);
        BaseRxOnSubscribe baseRxOnSubscribe = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(72494);
                boolean result = ProviderFactory.getSaasProvider().setAbilitySensitivity(device.getIp(), "0", selectedSensitivity, 15000);
                Handler handler = getHander();
                if (null != handler) {
                    handler.obtainMessage(1, result).sendToTarget();
                }
                MethodTrace.exit(72494);
            }
        };
        new RxThread().createThread(baseRxOnSubscribe);
        MethodTrace.exit(70449);
    }

    @Override
    protected void initLayout() {
        MethodTrace.enter(70451);
        setContentView(LayoutRes.device_module_detection_sensitivity);
        MethodTrace.exit(70451);
    }

    /**
     * Views are bound in onCreate instead.
     */
    @Override
    protected void initView() {

    }

    /**
     * The no-argument Handler runs on the looper of the thread that builds the activity. It
     * receives the results that the background save tasks post.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(99466);
            // Closes the progress dialog opened in onClick, whatever the outcome.
            hideProgressDialog();
            if (msg.what == 1) {
                // what 1 carries a Boolean. On true, the level goes back to the caller under
                // "value" with RESULT_OK and the screen closes. On false, only a failure toast
                // appears, so the user can try again.
                if ((Boolean) msg.obj) {
                    showToastInfo(getString(StringIds.common_msg_save_cfg_success));
                    Intent intent = new Intent();
                    intent.putExtra("value", selectedSensitivity );
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToastInfo(getString(StringIds.emap_save_failed));
                }
            } else {
                // Any other message shows the business error tip for its arg1.
                showToastInfo(UniBusinessErrorTip.getErrorTip(msg.arg1, getBaseContext()));
            }
            MethodTrace.exit(99466);
        }
    };

    @Override
    public void onClick(View v) {
        MethodTrace.enter(70447);
        MethodTrace.trackClick(v);
        int vId = v.getId();
        int i = ViewIds.title_left_image;
        // The tag value that marks a pending, unsaved level change.
        Integer integer = 1;
        if (vId == i) {
            // If neither title right view is tagged 1, nothing has changed, so the screen cancels
            // and closes without a prompt. A missing tag counts as unchanged.
            if (null == findViewById(ViewIds.title_right_image).getTag()
                    || (int) findViewById(ViewIds.title_right_image).getTag() != 1) {
                if (null == findViewById(ViewIds.title_right_text).getTag()
                        || (int) findViewById(ViewIds.title_right_text).getTag() != 1) {
                    setResult(RESULT_CANCELED);
                    finish();
                    MethodTrace.exit(70447);
                    return;
                }
            }
            // The dialog cannot be dismissed by tapping outside. The positive button, labelled
            // cancel, just closes the dialog. The negative button, labelled confirm, drops the
            // change and closes the screen with RESULT_CANCELED.
            new CommonAlertDialog.Builder(this)
                    .setMessage(StringIds.device_function_back_tips)
                    .setPositiveButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(95696);
                            dialog.dismiss();
                            MethodTrace.exit(95696);
                        }
                    })
                    .setNegativeButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.enter(92316);
                            setResult(RESULT_CANCELED);
                            finish();
                            dialog.dismiss();
                            MethodTrace.exit(92316);
                        }
                    })
                    .setCancelable(false)
                    .show();
            MethodTrace.exit(70447);
            return;
        }

        // Both title right views act as save.
        if (vId ==ViewIds.title_right_image ||  vId == ViewIds.title_right_text) {

            // Guards against a level outside 1..6. For example, a screen opened with no
            // "sensitivity" extra holds -1 until a tap, so save does nothing.
            if (selectedSensitivity < 1 || selectedSensitivity > 6) {
                MethodTrace.exit(70447);
                return;
            }
            // Shown before the background task starts and hidden again in the handler.
            showProgressDialog(StringIds.common_msg_wait, false);
            if (supportsComSen) {
                saveSensitivityByCloud();
            } else if (supportsAbility) {
                saveSensitivityOnline();
            } else {
                saveSensitivity();
            }
            MethodTrace.exit(70447);
            return;
        }

        // Each level tap stores its level and makes save usable. Only the six icons, the back
        // image and the save text have this listener, so only icon taps get this far.
        if (vId == ViewIds.device_manager_sensitivity_1) {
            selectedSensitivity = 1;
            saveButton.setEnabled(true);
            saveButton.setAlpha(1);
        } else if (vId == ViewIds.device_manager_sensitivity_2) {
            selectedSensitivity = 2;
            saveButton.setEnabled(true);
            saveButton.setAlpha(1);
        } else if (vId == ViewIds.device_manager_sensitivity_3) {
            selectedSensitivity = 3;
            saveButton.setEnabled(true);
            saveButton.setAlpha(1);
        } else if (vId == ViewIds.device_manager_sensitivity_4) {
            selectedSensitivity = 4;
            saveButton.setEnabled(true);
            saveButton.setAlpha(1);
        } else if (vId == ViewIds.device_manager_sensitivity_5) {
            selectedSensitivity = 5;
            saveButton.setEnabled(true);
            saveButton.setAlpha(1);
        } else if (vId == ViewIds.device_manager_sensitivity_6) {
            selectedSensitivity = 6;
            saveButton.setEnabled(true);
            saveButton.setAlpha(1);
        }
        // Marks the change as unsaved, even when the tapped level equals the starting one.
        findViewById(ViewIds.title_right_image).setTag(integer);
        findViewById(ViewIds.title_right_text).setTag(integer);
        // Redraws the icons so that only the tapped level is marked.
        selectSensitivity(selectedSensitivity);
        MethodTrace.exit(70447);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the intent after super.onCreate. "device" must be present, because its cloud
        // device is used below with no null check.
        MethodTrace.enter(70444);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        device = (Device) intent.getSerializableExtra("device");
        sensitivityLevel = intent.getIntExtra("sensitivity", -1);
        supportsAbility = intent.getBooleanExtra("ability", false);
        supportsComSen = intent.getBooleanExtra("abilityCOMSEN",false);
        // Looks up title views, so the layout must already be set by this point.
        initTitleBar();
        sensitivity1Icon = findViewById(ViewIds.device_manager_sensitivity_1);
        sensitivity2Icon = findViewById(ViewIds.device_manager_sensitivity_2);
        sensitivity3Icon = findViewById(ViewIds.device_manager_sensitivity_3);
        sensitivity4Icon = findViewById(ViewIds.device_manager_sensitivity_4);
        sensitivity5Icon = findViewById(ViewIds.device_manager_sensitivity_5);
        sensitivity6Icon = findViewById(ViewIds.device_manager_sensitivity_6);
        // For device types 9, 21, 14 and 13, level 6 and its label are hidden and level 5 is
        // relabelled "5(MAX)".
        if (device.getCloudDevice().getDeviceType() == 9 || device.getCloudDevice().getDeviceType() == 21 || device.getCloudDevice().getDeviceType() == 14
            || device.getCloudDevice().getDeviceType() == 13) {

            findViewById(ViewIds.device_manager_sensitivity_6_layout).setVisibility(View.GONE);
            findViewById(ViewIds.device_manager_sensitivity_text_6_layout).setVisibility(View.GONE);
            ((TextView)findViewById(ViewIds.device_manager_sensitivity_text_5)).setText("5(MAX)");
        }

        // Type 15 gets the same five-level layout unless its cloud device reports the COMSEN
        // ability.
        if(device.getCloudDevice().getDeviceType() == 15 && !device.getCloudDevice().hasAbility("COMSEN")) {
            findViewById(ViewIds.device_manager_sensitivity_6_layout).setVisibility(View.GONE);
            findViewById(ViewIds.device_manager_sensitivity_text_6_layout).setVisibility(View.GONE);
            ((TextView)findViewById(ViewIds.device_manager_sensitivity_text_5)).setText("5(MAX)");
        }

        sensitivity1Icon.setOnClickListener(this);
        sensitivity2Icon.setOnClickListener(this);
        sensitivity3Icon.setOnClickListener(this);
        sensitivity4Icon.setOnClickListener(this);
        sensitivity5Icon.setOnClickListener(this);
        sensitivity6Icon.setOnClickListener(this);

        // Marks the level passed in. With -1 no icon is selected, and the save guard blocks saving
        // until a tap.
        selectSensitivity(sensitivityLevel);
        selectedSensitivity = sensitivityLevel;
        MethodTrace.exit(70444);
    }
}
