/*
 * Runs a device firmware upgrade screen: it shows the current and target versions, asks for
 * confirmation, starts the upgrade through UpgradeManager, and reports progress until success or
 * failure. onCreate reads the version and device from the intent and the local database, builds
 * the views, then resumes any upgrade the intent says is already running. Once a start request
 * returns 20000, a Timer polls progress every two seconds. Answers arrive through onProgress,
 * onPrgress, onError or a bus event, most of which post to uiHandler, which switches the screen
 * into progress, success or failure. The shared flags upgradeFinished and queryEnabled gate late
 * callbacks and the polling.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

import com.mm.android.devicemodule.devicemanager_base.upgrade.task.QueryUpgradeProgressTask;
import com.mm.android.devicemodule.devicemanager_base.upgrade.task.UpgradeDeviceTask;
import com.mm.android.devicemodule.devicemanager_base.upgrade.task.UpgradeManager;
import com.mm.android.mobilecommon.base.handler.LCBusinessHandler;
import com.mm.android.mobilecommon.cloud.bean.DeviceVersion;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceInfo;
import com.mm.android.mobilecommon.entity.arc.ArcDeviceReq;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.message.UniAlarmMessageType;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.exception.BusinessException;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.NetWorkHelper;
import com.mm.android.mobilecommon.utils.TimeUtils;
import com.mm.easy4IpApi.IAppListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CloudUpgradeActivity extends BaseMvpActivity implements IAppListener, UpgradeDeviceTask.UpgradeResultCallback, QueryUpgradeProgressTask.UpgradeProgressCallback {
    private ImageView titleLeftImage;

    private TextView titleCenterText;

    private ImageView titleRightImage;

    private TextView currentVersionText;

    private TextView latestVersionText;

    private TextView latestVersionValue;

    private TextView upgradeDescriptionText;

    private TextView upgradeButton;

    private View progressPanel;

    private ProgressBar progressBar;

    private TextView progressText;

    /**
     * Read from the intent extra "deviecVersion" in loadDeviceInfo; when it is null,
     * refreshVersionInfo fills nothing and the views keep their layout text.
     */
    private DeviceVersion deviceVersion;

    /**
     * Set once a success or failure message is handled. onError, onPrgress and
     * handleProgressStatus drop their input while it is true, so a late progress report cannot
     * reopen the panel. startUpgrade and the platform-2 resume path in parseIntentStatus clear it.
     */
    private boolean upgradeFinished;

    /**
     * Checked on each Timer tick. stopQuery clears it and the confirm button sets it again.
     * onDestroy also reads it: if it is still true, no stop was reached, so a cloud-upgrade event
     * is posted there.
     */
    private boolean queryEnabled = true;

    /**
     * Only one Timer lives at a time: onUpgradeResult cancels the previous one before scheduling a
     * new one, and stopQuery cancels the current one.
     */
    private Timer queryTimer;

    private int lastPercent = 0;//防止收到的进度值一会大一会小

    private String lastStatus = "";//防止收到的状态一会烧录，一会升级

    /**
     * Looked up by serial number in loadDeviceInfo. Its platform and type choose the upgrade path,
     * the pre-upgrade check and the version formatting.
     */
    private DeviceEntity deviceEntity;

    private View upgradeContainer;

    private ScrollView contentScrollView;

    private TextView upgradeErrorTipView;


    /**
     * Created on the thread that builds the activity, so handleMessage runs on that thread's
     * looper and can touch views even when the message comes from the Timer or a background
     * callback. what 1 carries text in obj and the percent in arg2; what 2 marks failure; what 3
     * marks success.
     */
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            MethodTrace.enter(51820);
            switch (msg.what) {
            case 1: //获取升级进度
                // arg1 holds the step, or 0 when the message comes from handleProgressStatus, and
                // is not read here.
                String content = (String) msg.obj;
                progressText.setText(content);
                progressBar.setProgress(msg.arg2);
                break;

            case 3: //升级成功
                upgradeFinished = true;
                // The device now runs the target version, so that version is shown as current and
                // the latest-version value is hidden.
                currentVersionText.setText(formatVersion(deviceVersion.getUpgradeVersion()));
                contentScrollView.setVisibility(View.GONE);
                progressPanel.setVisibility(View.GONE);
                latestVersionValue.setVisibility(View.GONE);
                latestVersionText.setText(StringIds.device_upgrade_alreay_latest_version);
                showToastInfo(StringIds.device_settings_cloud_upgrade_success, 20000);

                Bundle bundle = new Bundle();
                if (null != deviceEntity) {
                    // This event carries the id plus 1000000, while onDestroy sends the same event
                    // with the unchanged id.
                    bundle.putInt("deviceId", deviceEntity.getId() + 1000000);
                }
                CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_CLOUD_UPGRAD, bundle);
                break;
            case 2: //升级失败
                // The error code sent in obj is not read. The upgrade button container comes back
                // so the user can try again.
                upgradeFinished = true;
                upgradeContainer.setVisibility(View.VISIBLE);
                progressPanel.setVisibility(View.GONE);
                showToastInfo(StringIds.device_settings_cloud_upgrade_faild, 0);
                break;
            default:
                break;
            }
            MethodTrace.exit(51820);
        }

    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.traceWindowFocus(this, hasFocus);
    }

    /***
     * @description: 解析intent的数据
     */
    private void parseIntentStatus() {
        MethodTrace.enter(92873);
        String upgradestatus = getIntent().getExtras().getString("upgradeStatus");
        String upgradepercent = getIntent().getExtras().getString("upgradePercent");
        LogUtil.d("lyw", "check is enter status:" + upgradestatus + "--percent:" + upgradepercent);
        if (upgradestatus != null) {
            // The statuses "download", "upgrade" and "reboot" send a new request through
            // startUpgrade. The reported percent is then replayed as step 1, 2 or 3, in that
            // order.
            if ("download".equals(upgradestatus) || "upgrade".equals(upgradestatus) || "reboot".equals(upgradestatus)) {
                startUpgrade();

                if (upgradepercent != null && !"".equals(upgradepercent)) {
                    // Only null and empty are screened out, so a non-numeric percent makes
                    // Integer.valueOf throw NumberFormatException.
                    int percent = Integer.valueOf(upgradepercent);
                    int upgradestep;
                    if ("download".equals(upgradestatus)) {
                        upgradestep = 1;
                    } else if ("upgrade".equals(upgradestatus)) {
                        upgradestep = 2;
                    } else {
                        upgradestep = 3;
                    }
                    // Because the replay goes through onPrgress, "reboot" (step 3) or "upgrade" at
                    // 100 is treated at once as success. For example, "download" with "40" shows
                    // the download text plus 40% and sets the bar to 40.
                    onPrgress(upgradestep, percent);
                }
            }

            // For platform 2, "downloading" and "upgrading" send no new request. The progress
            // panel is shown, onUpgradeResult(20000) is called only to start the polling Timer,
            // and the given percent is then shown through handleProgressStatus.
            if (deviceEntity.getDevPlatform() == 2) {
                if ("downloading".equals(upgradestatus) || "upgrading".equals(upgradestatus)) {
                    upgradeFinished = false;
                    upgradeContainer.setVisibility(View.GONE);
                    progressPanel.setVisibility(View.VISIBLE);
                    onUpgradeResult(20000);

                    if (upgradepercent != null && !"".equals(upgradepercent)) {
                        handleProgressStatus("", upgradestatus, upgradepercent);
                    }
                }
            }
        }
        MethodTrace.exit(92873);
    }

    /**
     * Runs before startUpgrade for device type 11. A background RxThread task reads the device
     * info and its area list, and the LCBusinessHandler shows the outcome. Any enabled area in
     * mode "p1" or "T", a device info with power type 1, or a failed fetch each shows a tip and
     * turns the button into a retry; in every other case the upgrade starts. The wait dialog is
     * hidden on every outcome.
     */
    private void checkDefenceAndUpgrade() {
        MethodTrace.enter(92872);
        showProgressDialog(StringIds.common_msg_wait, false);
        Handler handler = new LCBusinessHandler(this) {
            @Override
            public void handleBusiness(Message msg) {
                MethodTrace.enter(101718);
                hideProgressDialog();
                if (msg.what == 1) {
                    Bundle data = msg.getData();
                    if (data != null) {
                        boolean isDefence = data.getBoolean("isDefence", false);
                        // Defence takes precedence: the power type is checked only when no area is
                        // armed.
                        if (isDefence) {
                            upgradeErrorTipView.setVisibility(View.VISIBLE);
                            upgradeErrorTipView.setText(getResources().getText(StringIds.arc_defence_notallow_updrade));
                            contentScrollView.setVisibility(View.VISIBLE);
                            upgradeContainer.setVisibility(View.VISIBLE);
                            // Only the button text changes. A click still opens the confirm
                            // dialog, which runs this check again.
                            upgradeButton.setText(StringIds.mobile_common_download_manager_retry);
                        } else {
                            ArcDeviceInfo arcDeviceInfo = (ArcDeviceInfo) data.getSerializable("arcDeviceInfo");
                            if (arcDeviceInfo != null && arcDeviceInfo.getPowerType() == 1) {//判断是否电池供电
                                upgradeErrorTipView.setVisibility(View.VISIBLE);
                                upgradeErrorTipView.setText(getResources().getText(StringIds.arc_main_poewer_disconnect));
                                contentScrollView.setVisibility(View.VISIBLE);
                                upgradeContainer.setVisibility(View.VISIBLE);
                                upgradeButton.setText(StringIds.mobile_common_download_manager_retry);
                            } else {
                                startUpgrade();
                            }
                        }
                    } else {
                        upgradeErrorTipView.setVisibility(View.VISIBLE);
                        upgradeErrorTipView.setText(getResources().getText(StringIds.arc_upgrade_error));
                        contentScrollView.setVisibility(View.VISIBLE);
                        upgradeContainer.setVisibility(View.VISIBLE);
                        upgradeButton.setText(StringIds.mobile_common_download_manager_retry);
                    }
                } else {
                    upgradeErrorTipView.setVisibility(View.VISIBLE);
                    upgradeErrorTipView.setText(getResources().getText(StringIds.arc_upgrade_error));
                    contentScrollView.setVisibility(View.VISIBLE);
                    upgradeContainer.setVisibility(View.VISIBLE);
                    upgradeButton.setText(StringIds.mobile_common_download_manager_retry);
                }

                MethodTrace.exit(101718);
            }
        };
        BaseRxOnSubscribe task = new BaseRxOnSubscribe(handler) {
            @Override
            public void doTask() throws BusinessException {
                MethodTrace.enter(82923);
                // Both provider calls block this worker thread, for up to 15 and 30 seconds
                // respectively.
                ArcDeviceReq req = new ArcDeviceReq(deviceEntity.getSN(), deviceEntity.getUserName(), deviceEntity.getPassWord());
                ArcDeviceInfo info = ProviderFactory.getSaasProvider().getArcDeviceInfo(req, 15
                        * 1000);
                ArrayList<AreaRoomBean> mArrayList = ProviderFactory.getSaasProvider().getAreaRoomList(deviceEntity.getSN(), deviceEntity.getUserName(), deviceEntity.getPassWord(), 30
                        * 1000);
                // A null info, a null list or an empty list sends what 2, which is shown as the
                // generic upgrade error.
                if (info != null && mArrayList != null && mArrayList.size() > 0) {
                    List<AreaRoomBean> tempList = new ArrayList<AreaRoomBean>();
                    for (AreaRoomBean areaRoomBean : mArrayList) {
                        // The mode comparison ignores case. For example, areas [enabled "P1",
                        // disabled "T", enabled "home"] leave one match, so isDefence is true.
                        if (areaRoomBean.isEnable() && ("p1".equalsIgnoreCase(areaRoomBean.getMode()) || "T".equalsIgnoreCase(areaRoomBean.getMode()))) {
                            tempList.add(areaRoomBean);
                        }
                    }
                    boolean isDefence = tempList.size() > 0;
                    Message msg = Message.obtain();
                    Bundle data = new Bundle();
                    data.putSerializable("arcDeviceInfo", info);
                    data.putBoolean("isDefence", isDefence);
                    msg.setData(data);
                    msg.what = 1;
                    handler.sendMessage(msg);
                } else {
                    handler.obtainMessage(2).sendToTarget();
                }
                MethodTrace.exit(82923);
            }
        };
        RxThread mRxThread = new RxThread();
        mRxThread.createThread(task);
        MethodTrace.exit(92872);
    }

    /**
     * Must run before initViews, because refreshVersionInfo reads deviceVersion and formatVersion
     * reads deviceEntity. The database is opened for the account username returned by the
     * provider.
     */
    private void loadDeviceInfo() {
        MethodTrace.enter(92870);
        deviceVersion = (DeviceVersion) getIntent().getExtras().getSerializable("deviecVersion");
        String devSN = getIntent().getExtras().getString("devSN");
        deviceEntity = DeviceDao.getInstance(this, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceBySN(devSN);
        MethodTrace.exit(92870);
    }

    private void initViews() {
        MethodTrace.enter(92871);
        initTitleBar();

        upgradeErrorTipView = (TextView) findViewById(ViewIds.upgrade_error_tip_tv);

        currentVersionText = (TextView) findViewById(ViewIds.current_version);
        latestVersionValue = (TextView) findViewById(ViewIds.latest_version);
        upgradeDescriptionText = (TextView) findViewById(ViewIds.upgrage_description);
        upgradeButton = (TextView) findViewById(ViewIds.upgrade);
        upgradeContainer = findViewById(ViewIds.upgrade_contianer);

        contentScrollView = (ScrollView) findViewById(ViewIds.cloud_upgrade_content);
        progressPanel = findViewById(ViewIds.progress_panel);
        progressBar = (ProgressBar) findViewById(ViewIds.progressbar);
        progressText = (TextView) findViewById(ViewIds.progress_text);

        // Called once every view that refreshVersionInfo uses is bound. latestVersionText is bound
        // further down and is only written in uiHandler's success case.
        refreshVersionInfo();

        upgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(79001);
                MethodTrace.traceClick(v);
                new CommonAlertDialog.Builder(CloudUpgradeActivity.this)
                        .setMessage(StringIds.device_settings_cloud_upgrade_hints)
                        .setNegativeButton(StringIds.common_cancel, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(82455);
                                dialog.dismiss();
                                MethodTrace.exit(82455);
                            }
                        })
                        .setPositiveButton(StringIds.common_confirm, new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                MethodTrace.enter(94308);
                                // Re-enables polling that an earlier stopQuery turned off.
                                queryEnabled = true;
                                // Only device type 11 goes through the defence and power check;
                                // other types start directly. The error tip is hidden first so an
                                // old tip does not stay on screen during the check.
                                if(deviceEntity.getDeviceType() == 11)
                                {
                                    upgradeErrorTipView.setVisibility(View.GONE);
                                    checkDefenceAndUpgrade();
                                }else{
                                    startUpgrade();
                                }
                                MethodTrace.exit(94308);
                            }
                        }).show();
                MethodTrace.exit(79001);
            }
        });

        latestVersionText = (TextView) findViewById(ViewIds.latest_version_text);

        MethodTrace.exit(92871);
    }

    private void initTitleBar() {
        MethodTrace.enter(92874);
        titleLeftImage = (ImageView) findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleLeftImage.setVisibility(View.VISIBLE);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(99948);
                MethodTrace.traceClick(v);
                // Leaving only finishes the activity; polling is stopped in onDestroy.
                finish();
                MethodTrace.exit(99948);
            }
        });

        titleCenterText = (TextView) findViewById(ViewIds.title_center);
        titleCenterText.setText(StringIds.device_settings_cloud_upgrade_title);

        titleRightImage = (ImageView) findViewById(ViewIds.title_right_image);
        titleRightImage.setVisibility(View.INVISIBLE);
        MethodTrace.exit(92874);
    }

    private void refreshVersionInfo() {
        MethodTrace.enter(92875);
        if (deviceVersion != null) {
            currentVersionText.setText(formatVersion(deviceVersion.getSWVersion()));
            latestVersionValue.setText(formatVersion(deviceVersion.getUpgradeVersion()));

            // When no upgrade is offered, the description, the button container and the scroll
            // area are hidden and a toast explains why. The version texts stay visible.
            if (!deviceVersion.isCanBeUpgrade()) {
                upgradeDescriptionText.setVisibility(View.GONE);
                upgradeContainer.setVisibility(View.GONE);
                contentScrollView.setVisibility(View.GONE);
                showToastInfo(StringIds.device_settings_cloud_upgrade_no_version, 0);
            } else {
                LogUtil.d("lyw", "getUpgradeDescription:" + deviceVersion.getUpgradeDescription());
                upgradeDescriptionText.setText(deviceVersion.getUpgradeDescription());
                upgradeContainer.setVisibility(View.VISIBLE);
                contentScrollView.setVisibility(View.VISIBLE);
            }
        }
        MethodTrace.exit(92875);
    }

    /**
     * Kept for a component listener that reports the finish separately; the IAppListener of this
     * tree has no such member, and onPrgress already treats step 2 at 100% and later steps as the
     * finish, so nothing is needed here.
     */
    public void onUpgradeFinshed() {
    }

    /**
     * 升级请求的回应函数
     * @param result
     */
    @Override
    public void onUpgradeResult(int result) {
        MethodTrace.enter(92883);
        LogUtil.d("lyw", "UpgradeDeviceResult result:" + result);
        // Only result 20000 starts polling. Any other code shows the failure toast and restores
        // the upgrade button at once, without going through uiHandler and without setting
        // upgradeFinished.
        if (result == 20000) {
            if (queryTimer != null) {
                queryTimer.cancel();
            }
            // The schedule is fixed-rate with no initial delay: the first query runs at once, then
            // every 2000 ms on the Timer's own thread. queryEnabled is checked at each tick, so a
            // tick already running when stopQuery is called sends nothing.
            queryTimer = new Timer();
            queryTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    MethodTrace.enter(49574);
                    if (queryEnabled) {
                        UpgradeManager.getInstance().queryProgress(CloudUpgradeActivity.this, deviceEntity.getSN());
                    }
                    MethodTrace.exit(49574);
                }
            }, 0L, 2000l);
        } else {
            showToastInfo(StringIds.device_settings_cloud_upgrade_faild, 0);
            setUpgradeViewVisible(true);
        }
        MethodTrace.exit(92883);
    }

    /**
     * Stops polling in two ways: the flag covers a tick already in progress, and cancel ends the
     * Timer. The reference is kept, so cancel may run again on a cancelled Timer, which Timer
     * accepts with no effect.
     */
    public void stopQuery() {
        MethodTrace.enter(92879);
        queryEnabled = false;
        if (queryTimer != null) {
            queryTimer.cancel();
        }
        MethodTrace.exit(92879);
    }

    /**
     * 缩短版本号，如 V31.00.R.00000.2MP.31.031.191026 显示为 31.00.031.191026
     * @param source
     * @return
     */
    public String formatVersion(String source) {
        MethodTrace.enter(92880);
        // Null and empty input are returned unchanged, and device type 15 keeps the full string.
        if (null == source || TextUtils.isEmpty(source)) {
            MethodTrace.exit(92880);
            return source;
        }
        DeviceEntity curCmaDev = deviceEntity;
        if (null != curCmaDev && curCmaDev.getDeviceType() == 15) {
            MethodTrace.exit(92880);
            return source;
        }

        String version = null;
        // Upper-casing happens before the remaining checks, so even the strings returned unchanged
        // below come back in upper case.
        source = source.toUpperCase();
        StringBuilder temp = new StringBuilder();
        String[] fromArray = source.split("\\.");
        if (fromArray.length >= 4) {
            if (!fromArray[0].contains("V")) {
                MethodTrace.exit(92880);
                return source;
            }
            String first = fromArray[0];
            if (first.length() < 2) {
                MethodTrace.exit(92880);
                return source;
            }
            // Only the last two characters of the first part are kept, which drops the V when the
            // major number has two or more digits.
            String two = first.substring(
                    first.length() - 2, first.length());
            String three = fromArray[1];
            String six = fromArray[fromArray.length - 1];
            String seven = fromArray.length >= 2 ?
                    fromArray[fromArray.length - 2] : "R";
            // The result is the two-character major, part two, the second-to-last part and the
            // last part; every part in between is dropped.
            temp.append(two).append(".").append(three).append(".").append
                    (seven).append
                    (".").append(six);
        } else {
            temp.append(source);
        }
        version = temp.toString();
        MethodTrace.exit(92880);
        return version;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(92869);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_cloud_device_update);

        // The order matters: data first, then the views that read it, then the intent status,
        // because startUpgrade and onPrgress write into the bound views.
        loadDeviceInfo();
        initViews();
        parseIntentStatus();
        MethodTrace.exit(92869);
    }

    @Override
    protected void onDestroy() {
        MethodTrace.enter(92885);
        super.onDestroy();
        // If queryEnabled is still true, neither a final poll status nor a bus event stopped
        // polling. In that case the event is posted with the unchanged device id before the Timer
        // is cancelled.
        if(queryEnabled)
        {
            Bundle bundle = new Bundle();
            if (null != deviceEntity) {
                bundle.putInt("deviceId", deviceEntity.getId());
            }
            CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_CLOUD_UPGRAD, bundle);
        }
        stopQuery();
        MethodTrace.exit(92885);
    }

    @Override
    public void onError(int eventType, int errorCode) {
        MethodTrace.enter(92882);
        // Errors after a final result are dropped, so an error from a later poll cannot turn a
        // success into a failure.
        if (upgradeFinished) {
            MethodTrace.exit(92882);
            return;
        }

        Message msg = uiHandler.obtainMessage(2, errorCode);
        uiHandler.sendMessage(msg);
        MethodTrace.exit(92882);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(92868);
        super.onMessageEvent(event);
        String code = event.getCode();
        // The code comparison ignores case. The event is then cast to DMSSCommonEvent to read its
        // bundle.
        if (DMSSCommonEvent.DEVICE_CLOUD_UPGRAD.equalsIgnoreCase(code)) {
            if (deviceEntity != null) {
                Bundle bundle = ((DMSSCommonEvent)event).getBundle();
                String deviceSn = bundle.getString("devSN");
                // An event for another serial number, or one without a serial number, changes no
                // view, but polling is still stopped below.
                if (!TextUtils.isEmpty(deviceSn) && deviceSn.equals(deviceEntity.getSN())) {
                    String upgradeState = bundle.getString("upgradeState");
                    // Any other state, including a missing one, counts as a failure with code
                    // -120.
                    if (upgradeState != null && (UniAlarmMessageType.accessUpgradeSuccess.name().equalsIgnoreCase(upgradeState) || UniAlarmMessageType.upgradeSuccess.name().equalsIgnoreCase(upgradeState))) {
                        uiHandler.sendEmptyMessage(3);
                    } else {
                        Message msg = uiHandler.obtainMessage(2, -120);
                        uiHandler.sendMessage(msg);
                    }
                }
            }

            // Polling stops for every event with this code, whichever device it names.
            stopQuery();
        }
        MethodTrace.exit(92868);
    }

    /**
     * 获取升级的进度,该接口为升级品升级过程中使用
     * @param step 升级过程-升级包下载中，升级中，安装中使用
     * @param percent 升级百分比
     */
    @Override
    public void onPrgress(int step, int percent) {
        MethodTrace.enter(92881);
        if (upgradeFinished) {
            MethodTrace.exit(92881);
            return;
        }

        String content = null;
        // Steps 1 and 2 append the percent, steps 3 and 4 use fixed text, and any other step
        // leaves content null.
        switch (step) {
        case 1:
            content = getString(StringIds.device_settings_cloud_upgrade_download) + percent + "%";
            break;
        case 2:
            content = getString(StringIds.device_settings_cloud_upgrade_upgrading) + percent + "%";
            break;
        case 3:
            content = getString(StringIds.device_settings_cloud_upgrade_installing);
            break;
        case 4:
            content = getString(StringIds.device_settings_cloud_upgrade_complete);
            break;
        default:
            break;
        }

        // Example: step 2 at 99 posts a progress message with arg1 2 and arg2 99. Step 2 at 100,
        // or step 3 or 4 at any percent, posts success instead, so the installing and complete
        // texts built above are never drawn from here.
        if ((step == 2
                && percent == 100)
                || step > 2) {
            uiHandler.sendEmptyMessage(3);
            LogHelper.d("upgrade", "onUpgradeFinshed", null);
        } else {
            LogHelper.d("upgrade", "onPrgress " + content, null);
            Message msg = uiHandler.obtainMessage(1, step, percent, content);
            uiHandler.sendMessage(msg);
        }
        MethodTrace.exit(92881);
    }

    /**
     * Left empty; layout, data and views are all set up from onCreate.
     */
    @Override
    protected void initLayout() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
    }

    public void startUpgrade() {
        MethodTrace.enter(92876);
        //判断网络状态
        if (!NetWorkHelper.isConnected(this)) {
            showToastInfo(StringIds.common_network_exception, 0);
            MethodTrace.exit(92876);
            return;
        }

        // Resetting the dedupe state lets the first poll of a new upgrade through, even if it
        // repeats the previous run's status and percent.
        upgradeFinished = false;
        lastStatus = "";
        lastPercent = 0;
        upgradeErrorTipView.setVisibility(View.GONE);
        upgradeContainer.setVisibility(View.GONE);
        progressPanel.setVisibility(View.VISIBLE);
        progressText.setText(getResources().getString(StringIds.device_settings_cloud_upgrade_download));
        progressBar.setProgress(0);

        LogUtil.d("lyw", "startUpgrade getDevPlatform:" + deviceEntity.getDevPlatform());
        // Platform 2 sends the package URL directly. Other platforms start a cloud upgrade with
        // the build date formatted as text. Both calls pass this activity as the callback.
        if (deviceEntity.getDevPlatform() == 2) {
            UpgradeManager.getInstance().upgradeDevice(this, deviceEntity.getSN(), deviceVersion.getUpgradeUrl());
        } else {
            UpgradeManager.getInstance().startCloudUpgrade(deviceEntity,
                    TimeUtils.Date2String(deviceVersion.getUpgradeBuild(), "yyyy-MM-dd HH:mm:ss"), this);
        }
        MethodTrace.exit(92876);
    }

    /**
     * 处理进度状态信息
     * @param version
     * @param status
     * @param percent
     */
    public void handleProgressStatus(String version, String status, String percent) {
        MethodTrace.enter(92878);
        LogUtil.d("lyw", "version:" + version + "--status:" + status + "--percent:" + percent);
        if (upgradeFinished) {
            MethodTrace.exit(92878);
            return;
        }

        String content = null;
        switch (status) {
        case "downloading":
            content = getString(StringIds.device_settings_cloud_upgrade_download) + percent + "%";
            break;

        case "upgrading":
            content = getString(StringIds.device_settings_cloud_upgrade_upgrading) + percent + "%";
            break;
        case "idle":
            content = getString(StringIds.device_settings_cloud_upgrade_complete);
            break;
        default:
            break;
        }

        // "upgrading" at "100" is success. "idle" is success only at "100"; idle at any other
        // percent is a failure with code -123. Everything else posts progress: for example,
        // "downloading" at "37" gives arg1 0 and arg2 37.
        if ((status.equals("upgrading") && percent.equals("100"))
                || (status.equals("idle") && percent.equals("100"))) {
            uiHandler.sendEmptyMessage(3);
        } else if (status.equals("idle")) {
            Message msg = uiHandler.obtainMessage(2, -123);
            uiHandler.sendMessage(msg);
        } else {
            LogHelper.d("upgrade", "onPrgress " + content, null);
            Message msg = uiHandler.obtainMessage(1, 0, Integer.parseInt(percent), content);
            uiHandler.sendMessage(msg);
        }
        MethodTrace.exit(92878);
    }

    /**
     * 是否显示云升级提示界面
     * @param isTipsShow
     */
    public void setUpgradeViewVisible(boolean isTipsShow) {
        MethodTrace.enter(92877);
        // true shows the upgrade button container and hides the progress panel; false does the
        // reverse.
        if (isTipsShow) {
            upgradeContainer.setVisibility(View.VISIBLE);
            progressPanel.setVisibility(View.GONE);
        } else {
            upgradeContainer.setVisibility(View.GONE);
            progressPanel.setVisibility(View.VISIBLE);
        }
        MethodTrace.exit(92877);
    }

    /**
     * 获取升级进度结果信息
     * @param result
     * @param version
     * @param status
     * @param percent
     */
    @Override
    public void onProgress(int result, String version, String status, String percent) {
        MethodTrace.enter(92884);
        LogUtil.d("lyw", "QueryProgressResult result:" + result + "--version:" + version + "--status--mStatus:" + lastStatus + "--percent:" + percent);
        // Results other than 20000 are ignored, and polling continues.
        if (result == 20000) {
            // A report passes when the status changes or the percent rises. For example, after
            // "downloading" 40, another "downloading" 40 or 35 is dropped, "downloading" 55
            // passes, and "upgrading" 10 passes and resets lastPercent to 10.
            if (!lastStatus.equals(status) || lastPercent < Integer.parseInt(percent)) {
                handleProgressStatus(version, status, percent);
                lastStatus = status;
                lastPercent = Integer.parseInt(percent);
            }

            // Polling stops on "upgrading" at "100" or on any "idle", which are the cases that
            // handleProgressStatus turns into a final message.
            if ((status.equals("upgrading") && percent.equals("100"))
                    || status.equals("idle")) {
                stopQuery();
            }
        }
        MethodTrace.exit(92884);
    }


}
