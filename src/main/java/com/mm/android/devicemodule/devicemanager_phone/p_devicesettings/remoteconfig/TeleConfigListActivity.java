/*
 * Shows a device's remote-configuration menu as a two-level expandable list parsed from the
 * tele_config XML resource, removes rows according to intent extras and cloud-device properties,
 * and turns row taps into asynchronous configuration queries. With no fixed channel (channelNum
 * -1), a tap first opens ChannelChooseActivity with the row id as request code, and
 * onActivityResult then starts the query for the picked channel. The pending channel is kept in
 * chooseChannel, channelId or telriLorChooseChannel. The matching callback reads it, usually
 * resets it to 0, and either opens a detail screen with the returned struct or shows a toast.
 * setupItems needs the adapter and layouts that bindViews assigns.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.company.NetSDK.CFG_ALARMIN_INFO;
import com.company.NetSDK.CFG_ENCODE_INFO;
import com.company.NetSDK.CFG_EXALARMINPUT_INFO;
import com.company.NetSDK.CFG_FLASH_LIGHT;
import com.company.NetSDK.CFG_LOCAL_EXT_ALARME_INFO;
import com.company.NetSDK.CFG_MOTION_INFO;
import com.company.NetSDK.CFG_NETALARMIN_INFO;
import com.company.NetSDK.CFG_NET_MONITOR_ABORT_INFO;
import com.company.NetSDK.CFG_RECORD_INFO;
import com.company.NetSDK.CFG_SHELTER_INFO;
import com.company.NetSDK.INetSDK;
import com.company.NetSDK.NET_CFG_COAXIAL_LIGHT_INFO;
import com.company.NetSDK.NET_CFG_DISABLE_LINKAGE_TIME_SECTION;
import com.company.NetSDK.NET_DDNS_INFO;
import com.company.NetSDK.NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS;
import com.company.NetSDK.NET_OUT_GET_PIR_ALARM_PARAM;
import com.company.NetSDK.SDK_HARDDISK_STATE;
import com.company.NetSDK.SDK_TSECT;
import com.mm.android.devicemodule.R;
import com.mm.android.devicemodule.devicemanager_base.contract.DdnsView;
import com.mm.android.devicemodule.devicemanager_base.contract.DevicePresenter2;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DevicePresenterImpl;
import com.mm.android.devicemodule.devicemanager_phone.bean.SingleChannelDisk;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud.MTUSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.ChannelChooseActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.common.OpenDetectTimeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.account.ModifyPasswordActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmboxin.TelrilorInActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmmotion.AlarmMotionActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmnet.AlarmNetActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutline.AlarmIpcOutlineActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.alarmoutside.AlarmIpcOutsideActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.blinddetect.BlindDetectConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.blinddetect.BlindDetectController;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.ddns.DDNSConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.disk.DiskStateActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.encode.ChannelConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.encode.EncodeConfigManager;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.flashlight.FlashlightConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.motiondetect.MotionDetectConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.motiondetect.MotionDetectSettings;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.pir.LightConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.recordplan.RecordPlanConfigActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.remoteconfig.recordplan.RecordPlanManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.params.EncodeCapabilities;
import com.mm.android.mobilecommon.mm.params.VideoStandar;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.thread.BaseRxOnSubscribe;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import app.provider2.ProviderFactory;
import app.alarm.input.AlarmInputManager;
import app.device.control.CoaxialManager;
import app.alarm.exinput.ExAlarmInputManager;
import app.alarm.localext.LocalExtAlarmManager;
import dvr.motion.MotionQueryTask;
import app.alarm.netalarm.NetAlarmManager;
import app.alarm.netmonitor.NetMonitorAbortManager;
import dvr.record.RecordQueryTask;
import app.device.blinddetect.BlindDetectQueryTask;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Generic over the presenter type so initPresenter can install a DevicePresenterImpl as T. The
 * activity receives results from the configuration managers it queries, implements DdnsView,
 * passes itself to the presenter, and handles clicks on its own list. The singleton managers get
 * it as their listener in onResume, while the motion, record-plan and blind-detect queries receive
 * it as an argument on each call.
 */
public class TeleConfigListActivity<T extends DevicePresenter2> extends BaseMvpActivity<T> implements
        EncodeConfigManager.EncodeListener, AlarmInputManager.AlarmInputListener,
        NetAlarmManager.NetAlarmManagerListener, ExAlarmInputManager.ExAlarmInputListener,
        NetMonitorAbortManager.NetMonitorAbortListener,
        LocalExtAlarmManager.LocalExtAlarmListener,
        MotionQueryTask.MotionQueryCallback,
        BlindDetectQueryTask.Listener,
        RecordQueryTask.RecordQueryCallback, ConfigManager.ConfigCallback, CoaxialManager.CoaxialListener,
        DdnsView,
        AdapterView.OnItemClickListener {
    /**
     * Labels for the I/O alarm-input chooser, built by buildAlarmInNames from the ioCount extra.
     * It stays null unless ioCount is above zero, so openAlarmInChannelChooser sends null names in
     * that case.
     */
    private String[] alarmInNames;

    /**
     * Labels for the alarm-box input chooser, built only when the telriLorInArr extra is
     * non-empty.
     */
    private String[] telriLorInNames;
    private ListView listView;
    /**
     * Taken from the "id" extra, with -1 when it is absent. In the preview row, values of 1000000
     * and above are looked up through DeviceDao after subtracting that offset.
     */
    private int deviceId;
    private Device device;
    private String[] channelNames;
    private List<ChannelEntity> cloudChannels;
    /**
     * channelNum is -1 when no channel is fixed, and then rows go through the chooser first.
     * chooseChannel and channelId hold the channel of the query in flight until its callback reads
     * them.
     */
    private int channelNum, chooseChannel, channelId;
    private ListElement clickedElement;
    /**
     * visibleElements is exactly what the adapter shows, in display order, and the positions in
     * onItemClick index into it. allElements keeps every parsed row, including collapsed children,
     * which expansion copies back in.
     */
    private List<ListElement> visibleElements = new ArrayList<ListElement>();
    private List<ListElement> allElements = new ArrayList<ListElement>();
    private ConfigListAdapter adapter = null;
    private RelativeLayout alarmFunctionLayout;
    private RelativeLayout mtuFunctionLayout;
    private View ddnsFunctionLayout;
    private boolean hasIoChannels = true, hasFlashLight = true,
            showItem21 = false, hasTelriLorIn = false;

    /**
     * References to specific rows, found by id in setupItems, so the rows can be removed from both
     * lists by identity. ArrayList.remove(null) leaves a list without null entries unchanged, so a
     * missing row is harmless.
     */
    private ListElement telriLorInItem = null, telriLorOutItem = null,
            item21 = null, flashLightItem = null, telriLorItem = null, eventManagerItem = null,
            deviceStatusItem = null;
    /**
     * saveDisableTimeSections writes the parsed time grid into this struct, and sends it only when
     * it is non-null.
     */
    private NET_CFG_DISABLE_LINKAGE_TIME_SECTION disableLinkageSection;
    /**
     * Channel numbers of the device, appended by collectChannelNumbers.
     */
    private ArrayList<Integer> channelNumbers = new ArrayList<Integer>();

    /**
     * Reads the launch extras, resolves channel names and cloud channels, sets the title, builds
     * the rows, and decides whether the MTU row shows. The presenter receives the intent before
     * mPresenter.getDevice() is read for the title.
     */
    @Override
    protected void initData() {
        getIntent().getBooleanExtra("fromDeviceFunction", false);
        deviceId = getIntent().getIntExtra("id", -1);
        device = (Device) getIntent().getSerializableExtra("device");
        // collectChannelNumbers appends into the channelNumbers field and returns that same list,
        // so the assignment keeps the field's identity.
        channelNumbers = collectChannelNumbers(device);
        channelNum = getIntent().getIntExtra("channelNum", -1);

        channelNames = ChannelManager.instance().getNormalChannelNamesByDid(deviceId)
                .toArray(new String[0]);
        // cloudChannels stays null for devices not from the cloud. findChannelEntity and the
        // single-channel check in onItemClick treat null as "no cloud channels".
        if (device.isFromCloud()) {
            cloudChannels = ChannelManager.instance().getCloudNormalChannelByDid(deviceId);
        }
        mPresenter.dispatchIntentData(getIntent());
        TextView title = (TextView) findViewById(R.id.title_center);
        // The cloud channel name is used only when channelNum is a valid list index. For example,
        // channelNum 2 with three cloud channels shows the third entry's name, and with two
        // channels it falls back to the device name. The value is a list position here, not a
        // getNum match.
        if (channelNum != -1) {
            if (cloudChannels != null && cloudChannels.size() > channelNum)
                title.setText(cloudChannels.get(channelNum).getName());
            else
                title.setText(mPresenter.getDevice().getDeviceName());

        } else {
            title.setText(mPresenter.getDevice().getDeviceName());
        }
        setupItems();
        // The MTU row stays visible unless a channel is fixed and the cloud device type is 3. For
        // example, channelNum 0 on a type-3 device hides it, and channelNum -1 shows it for every
        // device.
        if (channelNum == -1 || device == null || device.getCloudDevice() == null
                || device.getCloudDevice().getDeviceType() != 3)
            mtuFunctionLayout.setVisibility(View.VISIBLE);
        else
            mtuFunctionLayout.setVisibility(View.GONE);
    }

    /**
     * Returns false when no channel is fixed or when no cloud channel has that number (matched by
     * getNum, not by index). Otherwise it returns the ability check of that channel.
     */
    private boolean hasAbilityOnChannel(String resource, int channelNum) {
        if (channelNum == -1)
            return false;
        ChannelEntity entity = findChannelEntity(channelNum);
        if (entity != null)
            return entity.hasAbility(resource) || entity.hasAbility(resource);
        else
            return false;
    }

    /**
     * Rebuilds the row model in a fixed order: parse the XML, adjust row 8, cache row references
     * by id, then drop rows the extras rule out and refresh the adapter. Without a device it
     * returns before touching either list. parseItemList also appends the top-level rows to
     * visibleElements as a side effect.
     */
    private void setupItems() {
        if (device == null)
            return;
        allElements.clear();
        allElements.addAll(parseItemList());

        // Only the first row with id 8 is handled. The loop breaks right after it, so removing
        // from allElements inside the index loop cannot skip or repeat an element.
        for (int i = 0; i < allElements.size(); i++) {
            if (allElements.get(i).getId() == 8) {
                if (device.getCloudDevice() != null &&
                        (device.getCloudDevice().getDeviceType() == 5
                                || device.getCloudDevice().getDeviceType() == 8
                                || device.getCloudDevice().getDeviceType() == 9)) {
                    // Row 8 is removed for cloud device types 5, 8 and 9. For other cloud devices
                    // that are offline (isOnline "false", any case) or shared (isShared 1), it
                    // stays but is marked -1.
                    allElements.remove(allElements.get(i));
                } else if (device.getCloudDevice() != null && ("false".equalsIgnoreCase(device.getCloudDevice().getIsOnline()) || device.getCloudDevice().getIsShared() == 1)) {
                    allElements.get(i).setIsOnline(-1);
                }
                break;
            }
        }

        item21 = null;
        flashLightItem = null;
        telriLorItem = null;
        telriLorInItem = null;
        telriLorOutItem = null;
        // Scans the parsed rows once and keeps the last row found for each id. Ids that do not
        // occur leave the reference null.
        for (ListElement e : allElements) {
            if (e.getId() == 21) {
                item21 = e;
            }

            if (e.getId() == 22) {
                flashLightItem = e;
            }

            if (e.getId() == 21) {
                item21 = e;
            }

            if (e.getId() == 6) {
                telriLorItem = e;
            }

            if (e.getId() == 8) {
                eventManagerItem = e;
            }

            if (e.getId() == 23) {
                telriLorInItem = e;
            }

            if (e.getId() == 24) {
                telriLorOutItem = e;
            }

            if (e.getId() == 4) {
                deviceStatusItem = e;
            }
        }

        // Every extra has a default: a missing ioCount gives 0 and hides the I/O rows, and a
        // missing hasFlash gives false and drops the flash-light row.
        int ioCount = getIntent().getIntExtra("ioCount", 0);
        final boolean hasFlash = getIntent().getBooleanExtra("hasFlash", false);
        int telriLorInCount = getIntent().getIntExtra("telriLorInCount", 0);
        int telriLorOutCount = getIntent().getIntExtra("telriLorOutCount", 0);
        ArrayList<Integer> telriLorInArr = getIntent().getIntegerArrayListExtra("telriLorInArr");
        ArrayList<Integer> telriLorOutArr = getIntent().getIntegerArrayListExtra("telriLorOutArr");

        hasIoChannels = ioCount > 0;
        // Expects the telriLorInArr extra to be present. An empty list removes the alarm-box row.
        hasTelriLorIn = telriLorInArr.size() > 0;
        hasFlashLight = hasFlash;
        // Row 6 is removed from both lists because top-level rows are already in visibleElements
        // after parsing.
        if (!hasTelriLorIn) {
            allElements.remove(telriLorItem);
            visibleElements.remove(telriLorItem);
        } else {
            // The counts and channel lists saved here are forwarded later by
            // openTelriLorChannelChooser and by the alarm-box onGetResult. The lists are cleared
            // first so a rebuild does not append duplicates.
            buildTelriLorInNames(telriLorInCount);
            this.telriLorInCount = telriLorInCount;
            this.telriLorOutCount = telriLorOutCount;
            telriLorInChannels.clear();
            telriLorOutChannels.clear();
            telriLorInChannels.addAll(telriLorInArr);
            telriLorOutChannels.addAll(telriLorOutArr);
        }

        // Rows 21 and 22 are removed from allElements only. Expansion copies children from
        // allElements, so a removed child row cannot appear again.
        if (!showItem21) {
            allElements.remove(item21);
        }

        if (!hasFlashLight) {
            allElements.remove(flashLightItem);
        }

        if (!hasIoChannels) {
            allElements.remove(telriLorInItem);
            visibleElements.remove(telriLorInItem);
            allElements.remove(telriLorOutItem);
            visibleElements.remove(telriLorOutItem);
        } else {
            // The names are sized to ioCount. For example, ioCount 3 produces the input label
            // followed by " 01", " 02" and " 03".
            buildAlarmInNames(ioCount);
        }
        adapter.notifyDataSetChanged();

        final boolean notSupportEventMgr = getIntent().getBooleanExtra("notSupportEventManager", false);
        if (notSupportEventMgr) {
            allElements.remove(eventManagerItem);
            visibleElements.remove(eventManagerItem);
            adapter.notifyDataSetChanged();
        }

        // Under cloud login, a platform-2 cloud device with one channel loses the device-status
        // row from the visible list. queryDeviceStatus branches on the same condition.
        if (ProviderFactory.getUserProvider().isCloudLogin() && device.getCloudDevice() != null && device.getCloudDevice().getDevPlatform() == 2
                && device.getChannelCount() == 1) {
            visibleElements.remove(deviceStatusItem);
        }

        // cloud device ids start at 1000000
        boolean shouldShowAlarm = false;
        // The alarm entry appears only under cloud login, with a device id of 1000000 or more and
        // app type 101. It also needs an AlarmMD or MobileDetect ability, either on a
        // single-channel cloud device or on the fixed channel.
        if (ProviderFactory.getUserProvider().isCloudLogin() && device.getId() >= 1000000 && ProviderFactory.getAppProvider().getAppType() == 101) {
            if (hasCloudAbility("AlarmMD") || hasCloudAbility("MobileDetect") || hasAbilityOnChannel("AlarmMD", channelNum) || hasAbilityOnChannel("MobileDetect", channelNum)) {
                shouldShowAlarm = true;
            }
        }
        if (shouldShowAlarm) {
            alarmFunctionLayout.setVisibility(View.VISIBLE);
            // The listener reads channelNum when clicked, not when it is set up, so a 0 written
            // later by onItemClick for single-channel cloud devices is what gets passed.
            alarmFunctionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("deviceId", device.getId());
                    intent.putExtra("channelNum", channelNum);
                    intent.setClass(TeleConfigListActivity.this, ProviderFactory.getRouteProvider().getAlarmSettingActivity());
                    goToActivity(intent);
                }
            });
        }

        mtuFunctionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeleConfigListActivity.this, MTUSettingActivity.class);
                intent.putExtra("device", device);
                goToActivity(intent);
            }
        });

        // The DDNS row is hidden here, and a click on it calls the presenter's saveDevice.
        ddnsFunctionLayout.setVisibility(View.GONE);
        ddnsFunctionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DevicePresenter2) mPresenter).saveDevice();
            }
        });
    }

    /**
     * Answers only for cloud devices with at most one channel. Multi-channel devices get false,
     * which leaves the decision to hasAbilityOnChannel for a fixed channel.
     */
    private boolean hasCloudAbility(String ability) {
        DeviceEntity deviceEntity = device.getCloudDevice();
        if (deviceEntity != null && deviceEntity.getChannelCount() <= 1) {
            return deviceEntity.hasAbility(ability) || deviceEntity.hasAbility(ability);
        } else {
            return false;
        }
    }

    /**
     * Linear search by channel number (getNum), not list position. The first match wins, and it
     * returns null when cloudChannels is null or has no match.
     */
    private ChannelEntity findChannelEntity(int channelNumber) {
        if (cloudChannels != null) {
            for (ChannelEntity cloudChannelEntity : cloudChannels) {
                if (cloudChannelEntity.getNum() == channelNumber) {
                    return cloudChannelEntity;
                }
            }
        }
        return null;
    }

    private void hideLoading() {
        this.hideProgressDialog();
    }

    /**
     * Filled from the telriLorInArr and telriLorOutArr extras in setupItems. They are passed to
     * the alarm-box chooser and to TelrilorInActivity.
     */
    private ArrayList<Integer> telriLorInChannels = new ArrayList<Integer>();
    private ArrayList<Integer> telriLorOutChannels = new ArrayList<Integer>();

    /**
     * Appends the number of each channel in the device's list to the channelNumbers field and
     * returns the field itself. A null device or null channel list leaves it unchanged.
     */
    private ArrayList<Integer> collectChannelNumbers(Device device) {
        if (device != null && device.getChannelList() != null) {
            for (Channel c : device.getChannelList()) {
                channelNumbers.add(c.getNum());
            }
        }

        return channelNumbers;
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is. %02d pads to two digits, so
     * input 1 becomes " 01" and input 12 becomes " 12".
     */
    private void buildAlarmInNames(int ioCount) {
        String name = getString(R.string.remote_alarm_in);
        alarmInNames = new String[ioCount];
        for (int i = 0; i < ioCount; ++i) {
            alarmInNames[i] = name + String.format(Locale.US, " %02d", i + 1);
        }
    }

    /**
     * Shared exit path for the back key and the title back button. The progress dialog is hidden
     * before finish.
     */
    private void exitPage() {
        this.hideLoading();
        finish();
    }

    /**
     * Same naming scheme as buildAlarmInNames, with the alarm-box label and count.
     */
    private void buildTelriLorInNames(int telriLorInCount) {
        String name = getString(R.string.remote_type_telrilor_alarm_in);
        telriLorInNames = new String[telriLorInCount];
        for (int i = 0; i < telriLorInCount; ++i) {
            telriLorInNames[i] = name + String.format(Locale.US, " %02d", i + 1);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_teleconfig);

    }

    /**
     * Unchecked cast of the concrete presenter to T. setupItems and queryDeviceStatus later cast
     * mPresenter back to DevicePresenter2 to reach its extra methods.
     */
    @Override
    protected void initPresenter() {
        mPresenter = (T) new DevicePresenterImpl<>(this);

    }

    /**
     * Expects "<enable> HH:MM:SS-HH:MM:SS". For example, "1 08:00:00-18:30:00" gives bEnable 1,
     * begin 8:0:0 and end 18:30:0. A string that does not match throws NumberFormatException or
     * ArrayIndexOutOfBoundsException, and that happens on the saveDisableTimeSections worker
     * thread.
     */
    private SDK_TSECT parseTimeSection(String timeDesc) {
        SDK_TSECT tsect = new SDK_TSECT();
        final String[] strs = timeDesc.split(" ");
        tsect.bEnable = Integer.valueOf(strs[0]);
        final String[] strs2 = strs[1].split("-");
        final String begin = strs2[0];
        final String end = strs2[1];
        final String[] beginStrs = begin.split(":");
        final String[] endStrs = end.split(":");
        tsect.iBeginHour = Integer.parseInt(beginStrs[0]);
        tsect.iBeginMin = Integer.parseInt(beginStrs[1]);
        tsect.iBeginSec = Integer.parseInt(beginStrs[2]);
        tsect.iEndHour = Integer.parseInt(endStrs[0]);
        tsect.iEndMin = Integer.parseInt(endStrs[1]);
        tsect.iEndSec = Integer.parseInt(endStrs[2]);
        return tsect;
    }

    @Override
    protected void initView() {
        bindViews();
    }

    /**
     * Creates the adapter and binds the alarm, DDNS and MTU layouts. setupItems calls
     * notifyDataSetChanged and sets listeners on these fields, so this must have run first.
     */
    private void bindViews() {
        ImageView titleLeftImage = (ImageView) findViewById(R.id.title_left_image);
        titleLeftImage.setBackgroundResource(R.drawable.title_btn_back);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitPage();
            }
        });
        listView = (ListView) findViewById(R.id.list);
        adapter = new ConfigListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        alarmFunctionLayout = (RelativeLayout) findViewById(R.id.alarm_function_rl);
        ddnsFunctionLayout = findViewById(R.id.ddns_function_rl);
        mtuFunctionLayout = (RelativeLayout) findViewById(R.id.mtu_function_rl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        this.hideLoading();
        super.onDestroy();
    }

    /**
     * Back is consumed and routed through exitPage, so the dialog is hidden before finish.
     */
    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the query for a row once its channel is known. Query rows store the channel, show the
     * wait dialog and call a manager, and the matching callback hides the dialog. Row 7 runs no
     * query and navigates straight to the preview route.
     */
    private void openConfigByItem(int itemId) {
        switch (itemId) {
            case 31: {
                // chooseChannel is read back by onEncodeInfoListChanged, which also resets it.
                chooseChannel = channelNum;
                showProgressDialog(R.string.common_msg_wait, false);
                EncodeConfigManager.getInstance().saveEncodeConfig(device, chooseChannel);
            }
            break;
            case 11: {
                chooseChannel = channelNum;
                showProgressDialog(R.string.common_msg_wait, false);
                MotionDetectSettings.getInstance().queryConfig(device, chooseChannel, this);
            }
            break;
            case 41: {
                chooseChannel = channelNum;
                showProgressDialog(R.string.common_msg_wait, false);
                RecordPlanManager.getInstance().requestRecordPlan(device, chooseChannel, this);
            }
            break;
            case 12: {
                chooseChannel = channelNum;
                showProgressDialog(R.string.common_msg_wait, false);
                BlindDetectController.getInstance().queryBlindDetect(device, chooseChannel, this);
            }
            break;
            case 25: {
                chooseChannel = channelNum;
                showProgressDialog(R.string.common_msg_wait, false);
                ExAlarmInputManager.getInstance().queryExAlarmInput(device, chooseChannel);
            }
            break;
            case 26: {
                chooseChannel = channelNum;
                showProgressDialog(R.string.common_msg_wait, false);
                NetMonitorAbortManager.getInstance().requestGetConfig(device, chooseChannel);
            }
            break;

            case 7: {
                Bundle para = new Bundle();
                chooseChannel = channelNum;

                para.putBoolean("play_with_single_window", true);

                // A channel id of -1 means no match, so the "gIds" extra is left out of the
                // bundle.
                int channelId = ChannelManager.instance().getNormalChannelIdByDidWithChannelNum(deviceId, chooseChannel);
                if (channelId != -1) {
                    ArrayList<Integer> ids = new ArrayList<>();
                    ids.add(channelId);
                    para.putIntegerArrayList("gIds", ids);
                }
                channelNames = ChannelManager.instance()
                        .getNormalChannelNamesByDid(deviceId).toArray(new String[0]);
                // For a deviceId of 1000000 or more, the DAO id is deviceId minus 1000000, so
                // 1000012 looks up device 12. The channel name then comes from the DAO by serial
                // number and channel number. The local device variable here hides the field.
                if (deviceId >= 1000000) {
                    DeviceEntity device = DeviceDao
                            .getInstance(
                                    TeleConfigListActivity.this,
                                    ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceById(deviceId - 1000000);

                    if (device != null) {
                        ChannelEntity chlEntity = ChannelDao.getInstance(TeleConfigListActivity.this,
                                ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getChannelBySNAndNum(device.getSN(), chooseChannel);

                        if (chlEntity != null) {
                            para.putString("channelNames", chlEntity.getName());
                        }
                    }
                } else {
                    // Local devices index channelNames by chooseChannel, so the channel number
                    // must be below the name count.
                    para.putString("channelNames", channelNames[chooseChannel]);
                }

                para.putBoolean("play_show_settings", false);

                para.putBoolean("play_show_none", true);
                Postcard postcard = ARouter.getInstance().build("/DMSSPlayModule/activity/ ConfigPreviewActivity");
                postcard.withBundle("play_param", para);
                postcard.withInt("play_type", AppDefine.PlayType.config_preview.ordinal());
                postcard.navigation();
            }
            break;

            case 27: {
                // Row 27 writes channelId rather than chooseChannel because the coaxial callbacks
                // read channelId.
                channelId = channelNum;
                showProgressDialog(R.string.common_msg_wait, false);
                if (device != null) {
                    CoaxialManager.getInstance().queryCoaxialCaps(device, channelId);
                }
            }
            break;

            default:
                break;
        }
    }

    /**
     * The row id becomes the request code, so onActivityResult case 61 gets the picked channel.
     * The box counts and lists ride along under the same keys that TelrilorInActivity later
     * receives.
     */
    private void openTelriLorChannelChooser(int itemId) {
        Intent intent = new Intent();
        int[] usefulChannel = new int[]{0};
        intent.putExtra("type", 102);
        intent.putExtra("usefulChannel", usefulChannel);
        intent.putExtra("channelNames", telriLorInNames);
        intent.putIntegerArrayListExtra("showlist", telriLorInChannels);
        intent.putExtra("key", 1);
        intent.putExtra("remote_setting_item", itemId);
        intent.putExtra("device", device);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("flashLightInfo", hasFlashLight);
        intent.putExtra("channel_numbers", channelNum);
        intent.putExtra("alarmInCount", telriLorInCount);
        intent.putExtra("alarmOutCount", telriLorOutCount);
        intent.putExtra("alarmboxin", telriLorInChannels);
        intent.putExtra("alarmboxout", telriLorOutChannels);
        intent.setClass(TeleConfigListActivity.this, ChannelChooseActivity.class);
        this.goToActivityForResult(intent, itemId);
    }

    /**
     * Used for rows 23 and 24. The request code tells onActivityResult whether to query the alarm
     * input or the network alarm.
     */
    private void openAlarmInChannelChooser(int itemId) {
        Intent intent = new Intent();
        int[] usefulChannel = new int[]{0};
        intent.putExtra("type", 102);
        intent.putExtra("usefulChannel", usefulChannel);
        intent.putExtra("channelNames", alarmInNames);
        intent.putExtra("key", 1);
        intent.putExtra("remote_setting_item", itemId);
        intent.putExtra("device", device);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("flashLightInfo", hasFlashLight);
        intent.putExtra("channel_numbers", channelNum);
        intent.setClass(TeleConfigListActivity.this, ChannelChooseActivity.class);
        this.goToActivityForResult(intent, itemId);
    }

    /**
     * Preview row 7 sends channel ids with type 101. Other rows use type 102. Channel names are
     * re-read from ChannelManager so the chooser sees the current list.
     */
    private void openChannelChooser(int itemId) {
        Intent intent = new Intent();
        int[] usefulChannel = new int[]{0};
        if (itemId == 7) {
            intent.putIntegerArrayListExtra("openChannels", (ArrayList<Integer>) ChannelManager
                    .instance().getNormalChannelIdsByDid(deviceId));
            intent.putExtra("type", 101);
        } else {
            intent.putIntegerArrayListExtra("channel_numbers", channelNumbers);
            intent.putExtra("type", 102);
        }
        channelNames = ChannelManager.instance()
                .getNormalChannelNamesByDid(deviceId)
                .toArray(new String[0]);
        intent.putExtra("usefulChannel", usefulChannel);
        intent.putExtra("channelNames", channelNames);
        intent.putExtra("key", 1);
        intent.putExtra("remote_setting_item", itemId);
        intent.putExtra("device", device);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("flashLightInfo", hasFlashLight);
        intent.putExtra("channel_numbers", channelNum);
        intent.setClass(TeleConfigListActivity.this, ChannelChooseActivity.class);
        this.goToActivityForResult(intent, itemId);
    }

    /**
     * Parses the raw XML with android.sax callbacks. A single mutable listItem collects each
     * <item>'s fields, and at the item's end a new ListElement copies it. A field missing from an
     * item therefore carries over from the previous item. Items keep document order.
     */
    private List<ListElement> parseItemList() {
        RootElement root = new RootElement("items");

        final List<ListElement> items = new ArrayList<ListElement>();
        Element item = root.getChild("item");
        final ListElement listItem = new ListElement(0, 0, "",
                true, true, 0, "", 0, false, 0, 0, 0);
        item.setEndElementListener(new EndElementListener() {

            @Override
            public void end() {
                ListElement newItem = new ListElement(
                        listItem.getId(), listItem.getNum(), listItem.getName(), listItem.isMhasParent(),
                        listItem.isMhasChild(), listItem.getParent(), listItem.getParentName(),
                        listItem.getLevel(), listItem.isExpanded(),
                        listItem.getIsOnline(), listItem.getIsFavorite(), listItem.getGroupId());

                // Only top-level rows have the child flag, so only they start out visible.
                // Children wait in allElements until their parent expands.
                if (newItem.isMhasChild()) {
                    visibleElements.add(newItem);
                }
                items.add(newItem);
            }

        });

        Element elementItemId = item.getChild("id");
        elementItemId.setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String body) {
                listItem.setId(Integer.parseInt(body));
            }

        });

        Element elementItemNum = item.getChild("num");
        elementItemNum.setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String body) {
                listItem.setNum(Integer.parseInt(body));
            }

        });

        Element elementItemParent = item.getChild("parent");
        elementItemParent.setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String body) {
                // Parent -1 makes a top-level, expandable row at level 0. Any other value makes a
                // level-1 leaf whose parent id is matched against the top-level row id during
                // expansion.
                if (Integer.parseInt(body) == -1) { // 父节点
                    listItem.setMhasParent(false);
                    listItem.setMhasChild(true);
                    listItem.setLevel(0);
                } else {
                    listItem.setMhasParent(true);
                    listItem.setMhasChild(false);
                    listItem.setLevel(1);
                }
                listItem.setParent(Integer.parseInt(body));
            }

        });

        Element elementItemTitle = item.getChild("title");
        elementItemTitle.setEndTextElementListener(new EndTextElementListener() {

            @Override
            public void end(String body) {
                // The title text is a resource name resolved at runtime. getIdentifier returns 0
                // for an unknown name, and getString(0) then throws, so every title must name an
                // existing resource.
                int resid = getResources().getIdentifier(body, null, getPackageName());
                listItem.setName(getString(resid));
            }

        });
        // try-with-resources closes the stream. Any parse error is rethrown unchecked, so a broken
        // resource stops setup instead of giving a partial menu.
        try (InputStream in = this.getResources().openRawResource(R.raw.tele_config)) {
            Xml.parse(in,
                    Xml.Encoding.UTF_8,
                    root.getContentHandler());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return items;
    }

    /**
     * The progress dialog is hidden on every path. A no-permission result and other non-zero
     * results show different toasts. Success opens ChannelConfigActivity with only the device id.
     */
    @Override
    public void onEncodeInfoChanged(int result, CFG_ENCODE_INFO encodeInfo, EncodeCapabilities caps,
                                    VideoStandar videoStandard) {

        if (this.isFinishing()) {
            this.hideProgressDialog();
            return;
        }

        if (result != 0) {
            if (result == -2147483623) {
                this.showToast(this.getString(R.string.common_msg_no_permission), Toast.LENGTH_SHORT);
            } else {
                this.hideProgressDialog();
                this.showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""),
                        Toast.LENGTH_SHORT);
            }
            this.hideProgressDialog();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.setClass(TeleConfigListActivity.this, ChannelConfigActivity.class);
        this.goToActivity(intent);
        this.hideProgressDialog();
    }

    /**
     * The dialog is hidden first. Two specific result codes map to the no-permission and
     * not-supported messages, and any other non-zero code gets the generic message. Success sends
     * the resolution list under the "channelNames" key, plus the chosen channel and, when fixed,
     * channelNum.
     */
    @Override
    public void onEncodeInfoListChanged(int result, CFG_ENCODE_INFO encodeInfo,
                                        EncodeCapabilities caps, VideoStandar videoStandard,
                                        ArrayList<String> resolutionList) {

        this.hideProgressDialog();
        if (this.isFinishing()) {
            return;
        }

        if (result == -2147483623) {
            this.showToast(this.getString(R.string.common_msg_no_permission), Toast.LENGTH_SHORT);
            return;
        }
        if (result == -2147483625) {
            this.showToast(this.getString(R.string.livepreview_function_paas_not_support), Toast.LENGTH_SHORT);
            return;
        }
        if (result != 0) {
            this.showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""),
                    Toast.LENGTH_SHORT);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.putStringArrayListExtra("channelNames", resolutionList);
        intent.putExtra("chooseChannel", chooseChannel);
        if (channelNum != -1)
            intent.putExtra("channelNum", channelNum);
        intent.setClass(TeleConfigListActivity.this, ChannelConfigActivity.class);
        this.goToActivity(intent);
        chooseChannel = 0;
    }

    @Override
    public void onSetResult(int arg0) {

    }

    /**
     * The alarm-box configuration result. On success the box counts and channel lists gathered in
     * setupItems travel to TelrilorInActivity.
     */
    @Override
    public void onGetResult(int result, LoginHandle loginHandle, CFG_LOCAL_EXT_ALARME_INFO info) {
        if (this.isFinishing()) {
            hideProgressDialog();
            return;
        }
        hideProgressDialog();
        if (result != 0) {
            if (result == -2147483623) {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, result, ""));
            } else {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""));
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("dvrType", loginHandle.dvrType);
            intent.putExtra("alarmInCount", telriLorInCount);
            intent.putExtra("alarmOutCount", telriLorOutCount);
            intent.putExtra("alarmboxin", telriLorInChannels);
            intent.putExtra("alarmboxout", telriLorOutChannels);
            intent.putExtra("alamrNetInfo", info);
            intent.putExtra("chooseChannel", telriLorChooseChannel);
            intent.putExtra("flashLightInfo", hasFlashLight);
            intent.setClass(TeleConfigListActivity.this, TelrilorInActivity.class);
            goToActivity(intent);
            // Reset so that a later query without a chooser result does not reuse the previous box
            // channel.
            telriLorChooseChannel = 0;
        }
    }

    /**
     * Leaf rows dispatch by id into openConfigByItem, a chooser or a direct screen. Top-level rows
     * may open a screen and then toggle their expansion. A second tap within 500 ms is dropped.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (UIUtils.isFastDoubleClick(500)) {
            return;
        }

        clickedElement = visibleElements.get(position);

        if (!clickedElement.isMhasChild()) {
            final int itemId = clickedElement.getId();
            List<ChannelEntity> chlList = cloudChannels;
            // A cloud device with exactly one cloud channel, of a type other than 3, gets
            // channelNum forced to 0, so later taps skip the chooser. The field keeps that value
            // for later clicks and callbacks.
            if (chlList != null && chlList.size() == 1 && device.getCloudDevice() != null) {
                if (device.getCloudDevice().getDeviceType() != 3) {
                    channelNum = 0;
                }
            }
            if (itemId == 11 || itemId == 12) {
                if (channelNum != -1)
                    openConfigByItem(itemId);
                else
                    openChannelChooser(itemId);
            } else {
                switch (itemId) {
                    case 31: {
                        if (channelNum != -1) {
                            openConfigByItem(31);
                        } else {
                            openChannelChooser(31);
                        }
                    }
                    break;
                    case 26: {
                        if (channelNum != -1) {
                            openConfigByItem(26);
                        } else {
                            openChannelChooser(26);
                        }
                    }
                    break;
                    case 22: {
                        showProgressDialog(R.string.common_msg_wait, false);
                        // The flash-light config is always read for channel 0, and the result
                        // arrives in onGetNewDevConfigResult.
                        ConfigManager.instance().getNewDevConfigAsync(device, 0, "FlashLight", new CFG_FLASH_LIGHT());
                    }
                    break;
                    case 25: {
                        if (channelNum != -1) {
                            openConfigByItem(25);
                        } else {
                            openChannelChooser(25);
                        }
                    }
                    break;
                    case 51: {
                        Intent intent = new Intent();
                        intent.putExtra("deviceId", deviceId);
                        intent.setClass(this, ModifyPasswordActivity.class);
                        goToActivity(intent);
                    }
                    break;

                    case 23:
                    case 24: {
                        openAlarmInChannelChooser(itemId);
                    }
                    break;

                    case 61:
                        openTelriLorChannelChooser(itemId);
                        break;
                    case 27:
                        if (channelNum != -1) {
                            openConfigByItem(27);
                        } else {
                            openChannelChooser(27);
                        }
                        break;
                }
            }
        } else {
            // Rows 9, 7, 41, 4 and 8 act here and then still fall through to the expand or
            // collapse logic below.
            int itemId = clickedElement.getId();
            if (itemId == 9) {
                Intent intent = new Intent();
                intent.putExtra("deviceId", device.getId());
                intent.putExtra("channelNum", channelNum);
                intent.setClass(TeleConfigListActivity.this, ProviderFactory.getRouteProvider().getAlarmSettingActivity());
                goToActivity(intent);
            }
            if (itemId == 7 || itemId == 41) {
                if (channelNum != -1)
                    openConfigByItem(itemId);
                else
                    openChannelChooser(itemId);
            }
            if (itemId == 4) {
                queryDeviceStatus();
            }
            if (itemId == 8) {
                Intent intent = new Intent(this, OpenDetectTimeActivity.class);
                intent.putExtra("device", mPresenter.getDevice());
                goToActivity(intent);
            }
            // Collapse removes the run of rows after position whose level is deeper. For example,
            // a parent at 2 with children at 3 and 4 and the next parent at 5 removes rows 3 and 4
            // and stops at 5.
            if (clickedElement.isExpanded()) {
                clickedElement.setExpanded(false);
                ArrayList<ListElement> tempListElements = new ArrayList<ListElement>();
                for (int i = position + 1; i < visibleElements.size()
                        && clickedElement.getLevel() < visibleElements.get(i).getLevel(); ++i) {
                    tempListElements.add(visibleElements.get(i));
                }
                visibleElements.removeAll(tempListElements);
                adapter.notifyDataSetChanged();
            } else {
                clickedElement.setExpanded(true);
                if (!clickedElement.isMhasParent()) {
                    // Each matching child is inserted at position+1 while allElements is walked
                    // backwards. Later children are pushed down, so the children end up in forward
                    // document order, inserted collapsed.
                    for (int i = allElements.size() - 1; i > 0; --i) {
                        if (clickedElement.getId() == allElements.get(i).getParent()) {
                            allElements.get(i).setExpanded(false);
                            visibleElements.add(position + 1, allElements.get(i));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Renders visibleElements, with a different layout for top-level rows and child rows. Recycled
     * views have their background and visibility reset before each row is bound.
     */
    private class ConfigListAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private int selectorRightIcon = R.drawable.selector_rightopen_icon;
        private int selectorDownIcon = R.drawable.selector_downopen_icon;

        public ConfigListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return visibleElements == null ? 0 : visibleElements.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder2 holder = null;

            // Inflates once and caches the child views in a ViewHolder2 tag. Recycled views reuse
            // the holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.device_module_changel_item, null);
                holder = new ViewHolder2();
                holder.idImage = (ImageView) convertView.findViewById(R.id.changel_id);
                holder.iconImage = (ImageView) convertView.findViewById(R.id.changel_icon);
                holder.deviceNameText = (TextView) convertView
                        .findViewById(R.id.changel_item_dname);
                holder.channelNameText = (TextView) convertView
                        .findViewById(R.id.changel_item_cname);
                holder.itemIcon = (ImageView) convertView.findViewById(R.id.change_item_icon);
                holder.rootView = convertView.findViewById(R.id.root);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }

            convertView.setVisibility(View.VISIBLE);
            // indent the arrow by the item's level
            int level = visibleElements.get(position).getLevel();
            holder.idImage.setPadding(level * 35, holder.idImage.getPaddingTop(), 0,
                    holder.idImage.getPaddingBottom());

            final ListElement li = visibleElements.get(position);

            // Both icons are hidden on every bind, so a recycled view cannot keep them from an
            // earlier row.
            holder.itemIcon.setVisibility(View.GONE);
            holder.iconImage.setVisibility(View.GONE);
            convertView.setBackgroundResource(0);
            if (!li.isMhasParent()) {
                convertView.setBackgroundResource(R.drawable.cameralist_list_bg_selector);
                holder.channelNameText.setVisibility(View.VISIBLE);
                holder.channelNameText.setText(li.getName());
                holder.deviceNameText.setVisibility(View.GONE);
                holder.idImage.setVisibility(View.VISIBLE);
                holder.idImage.setImageResource(li.isExpanded() ? selectorDownIcon : selectorRightIcon);
                // These rows open a screen on click, so their arrow is hidden but keeps its space
                // (INVISIBLE) to preserve alignment.
                if (li.getId() == 7
                        || li.getId() == 8
                        || li.getId() == 41 || li.getId() == 4 || li.getId() == 9) {
                    holder.idImage.setVisibility(View.INVISIBLE);
                }
                // Row 8 with isOnline -1 is drawn disabled at half opacity. Both states are set
                // explicitly because the view may be recycled from either one.
                if (li.getId() == 8 && li.getIsOnline() == -1) {
                    holder.rootView.setEnabled(false);
                    holder.rootView.setAlpha(0.5f);
                } else if (li.getId() == 8) {
                    holder.rootView.setEnabled(true);
                    holder.rootView.setAlpha(1f);
                }

            } else {
                // Level-1 leaves get padding (level-1)*35, which is 0 for level 1, and show their
                // name in the device-name field instead of the channel-name field.
                if (!li.isMhasChild()) {
                    convertView.setBackgroundResource(R.drawable.cameralist_list_bg_selector);
                    holder.idImage.setPadding((level - 1) * 35, holder.idImage.getPaddingTop(), 0,
                            holder.idImage.getPaddingBottom());
                    holder.idImage.setVisibility(View.INVISIBLE);
                    holder.iconImage.setVisibility(View.GONE);
                    holder.deviceNameText.setVisibility(View.VISIBLE);
                    holder.deviceNameText.setText(li.getName());
                    holder.channelNameText.setVisibility(View.GONE);
                }
            }
            return convertView;
        }

        /**
         * Holds the views found in the inflated row, so getView skips findViewById on recycled
         * views.
         */
        class ViewHolder2 {
            View rootView;
            ImageView idImage;
            ImageView iconImage;
            TextView deviceNameText;
            TextView channelNameText;
            ImageView itemIcon;
        }

    }

    @Override
    public void showDdnsStatus(int status) {
        // Status 14700 shows the no-storage text, and any other status shows the SD-card read
        // failure.
        if (status == 14700)
            showToast(getString(R.string.text_no_storage));
        else
            showToast(getString(R.string.dev_sdcard_get_faile));
    }

    @Override
    public void showDdnsInfo(NET_DDNS_INFO ddnsInfo) {
        Intent intent = new Intent();
        intent.putExtra(AppConstant.DEVICE, device);
        intent.putExtra("ddns_info", ddnsInfo);
        intent.setClass(this, DDNSConfigActivity.class);
        goToActivity(intent);
    }

    /**
     * Under cloud login, a platform-2 single-channel cloud device calls renameDevice with its
     * serial number. Every other case calls deleteDevice.
     */
    private void queryDeviceStatus() {
        if (ProviderFactory.getUserProvider().isCloudLogin() && device.getCloudDevice() != null) {
            if (device.getCloudDevice().getDevPlatform() == 2 && device.getChannelCount() == 1) {
                ((DevicePresenter2) mPresenter).renameDevice(device.getCloudDevice().getSN());
            } else {
                ((DevicePresenter2) mPresenter).deleteDevice();
            }
        } else {
            ((DevicePresenter2) mPresenter).deleteDevice();
        }
    }

    /**
     * Listeners are set again on each resume, so the singleton managers report to this instance
     * after a child screen returns. ConfigManager uses setCallback rather than setListener.
     */
    @Override
    protected void onResume() {
        EncodeConfigManager.getInstance().setListener(this);
        AlarmInputManager.getInstance().setListener(this);
        ConfigManager.instance().setCallback(this);
        NetAlarmManager.getInstance().setListener(this);
        CoaxialManager.getInstance().setListener(this);
        ExAlarmInputManager.getInstance().setListener(this);
        NetMonitorAbortManager.getInstance().setListener(this);
        LocalExtAlarmManager.getInstance().setListener(this);
        super.onResume();
    }

    /**
     * Expects at least two sizes, total first and used second, with free computed as their
     * difference. For example, [64000, 16000] gives free 48000. Fewer values or no presenter
     * device shows the no-storage toast.
     */
    @Override
    public void showDeletedIds(List<Long> deleted_sizes) {
        if (!isFinishing()) {
            if (deleted_sizes == null || deleted_sizes.size() < 2 || this.mPresenter.getDevice() == null) {
                LogHelper.d("blue", "presenter get device is null", null);
                showToastInfo(R.string.text_no_storage, Toast.LENGTH_SHORT);
                return;
            }

            SingleChannelDisk single_channel_disk = new SingleChannelDisk();
            single_channel_disk.setTotalSpace(deleted_sizes.get(0));
            single_channel_disk.setUsedSpace(deleted_sizes.get(1));
            single_channel_disk.setFreeSpace(single_channel_disk.getTotalSpace() - single_channel_disk.getUsedSpace());

            Intent intent = new Intent();
            intent.putExtra("deviceId", mPresenter.getDevice().getId());
            intent.putExtra("pass_single_channel_disk", single_channel_disk);
            intent.setClass(this, DiskStateActivity.class);
            // Request code 104 has no case in onActivityResult, so the disk screen's result is not
            // acted on here.
            startActivityForResult(intent, 104);
        } else {
            showToastInfo(R.string.text_no_storage, Toast.LENGTH_SHORT);
        }
    }

    /**
     * The dialog is hidden first. A zero or negative disk count shows the no-storage toast, one
     * specific error code gets its own message, and other failures get the generic one.
     */
    @Override
    public void showHddState(int result, SDK_HARDDISK_STATE diskState) {
        hideProgressDialog();
        if (!isFinishing()) {
            if (result == 0) {
                if (diskState.dwDiskNum <= 0) {
                    showToastInfo(R.string.text_no_storage, Toast.LENGTH_SHORT);
                    return;
                }

                if (mPresenter.getDevice() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("deviceId", mPresenter.getDevice().getId());
                    intent.putExtra("disk_info", diskState);
                    intent.setClass(this, DiskStateActivity.class);
                    startActivityForResult(intent, 104);
                } else {
                    LogHelper.d("blue", "presenter get device is null", null);
                }
            } else if (result == -2147483623) {
                showToastInfo(
                        ProviderFactory.getErrorProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
            } else {
                showToastInfo(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""),
                        Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * The request code is the row id given to the chooser. The local channelNum, which defaults to
     * 0, hides the field, so the fixed-channel field stays as it was. Each case stores the pick in
     * the field its callback reads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int itemId = requestCode;
            int channelNum = data.getIntExtra("channelNum", 0);
            switch (itemId) {
                case 25: {
                    this.chooseChannel = channelNum;
                    showProgressDialog(R.string.common_msg_wait, false);
                    ExAlarmInputManager.getInstance().queryExAlarmInput(device, this.chooseChannel);
                }
                break;
                case 26: {
                    this.chooseChannel = channelNum;
                    showProgressDialog(R.string.common_msg_wait, false);
                    NetMonitorAbortManager.getInstance().requestGetConfig(device, this.chooseChannel);
                }
                break;
                case 41: {
                    this.chooseChannel = channelNum;
                    showProgressDialog(R.string.common_msg_wait, false);
                    RecordPlanManager.getInstance().requestRecordPlan(device, this.chooseChannel, this);
                }
                break;
                case 12: {
                    this.chooseChannel = channelNum;
                    showProgressDialog(R.string.common_msg_wait, false);
                    BlindDetectController.getInstance().queryBlindDetect(device, this.chooseChannel, this);
                }
                break;
                case 11: {
                    this.chooseChannel = channelNum;
                    showProgressDialog(R.string.common_msg_wait, false);
                    MotionDetectSettings.getInstance().queryConfig(device, this.chooseChannel, this);
                }
                break;

                case 31: // 编码
                {
                    this.chooseChannel = channelNum;
                    showProgressDialog(R.string.common_msg_wait, false);
                    EncodeConfigManager.getInstance().saveEncodeConfig(device, this.chooseChannel);
                }
                break;

                case 23: {
                    this.channelId = channelNum;
                    this.showProgressDialog(R.string.common_msg_wait, false);
                    AlarmInputManager.getInstance().queryAlarmInput(this.device, this.channelId);
                }
                break;

                case 24: {
                    this.channelId = channelNum;
                    this.showProgressDialog(R.string.common_msg_wait, false);
                    NetAlarmManager.getInstance().requestNetAlarm(this.device, this.channelId);
                }
                break;

                case 27: {
                    this.channelId = channelNum;
                    this.showProgressDialog(R.string.common_msg_wait, false);
                    if (this.device != null) {
                        CoaxialManager.getInstance().queryCoaxialCaps(this.device, this.channelId);
                    }
                }
                break;

                case 61: {
                    telriLorChooseChannel = channelNum;
                    this.showProgressDialog(R.string.common_msg_wait, false);
                    if (this.device != null) {
                        LocalExtAlarmManager.getInstance().requestGetConfig(this.device, telriLorChooseChannel);
                    }
                }
                break;
                case 103: {
                    showProgressDialog(R.string.common_msg_wait, false);
                    // 保存布撤防
                    ArrayList<String> disableTimeSections = data.getStringArrayListExtra("time");
                    if (disableTimeSections != null) {
                        saveDisableTimeSections(disableTimeSections);
                    }
                }
                break;
                case 204: {
                    Bundle bundle = new Bundle();
                    // Row 204 broadcasts the device id as a string together with its current name
                    // through the common event channel.
                    bundle.putString("deviceId", String.valueOf(this.device.getId()));
                    bundle.putString("devName", this.device.getDeviceName());
                    CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_NAME_MODITY, bundle);
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Parses the 42 section strings and sends them on an RxThread worker. Results come back
     * through a Handler bound to the calling thread's Looper, where message 1 means success and 2
     * means failure, and either one hides the dialog.
     */
    private void saveDisableTimeSections(final ArrayList<String> disableTimeSections) {
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                hideProgressDialog();
                switch (msg.what) {
                    case 1: {
                        showToast(getString(R.string.motion_area_save_succeed));
                    }
                    break;
                    case 2: {
                        showToast(getString(R.string.motion_area_save_failed));
                    }
                    break;
                }
            }
        };
        BaseRxOnSubscribe subscriber = new BaseRxOnSubscribe(handler) {

            @Override
            public void doTask() {
                LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                // 8 rows of 6 sections; the 8th row is left empty
                SDK_TSECT[][] tsects = new SDK_TSECT[8][6];
                if (disableTimeSections != null) {
                    for (int i = 0; i < 8; ++i) {
                        for (int j = 0; j < 6; ++j) {
                            if (i < 7) {
                                // Row i, column j reads index i*6+j. For example, row 2 and column
                                // 3 read entry 15, so the list needs at least 42 entries.
                                String timeDesc = disableTimeSections.get(i * 6 + j);
                                tsects[i][j] = parseTimeSection(timeDesc);
                            } else {
                                SDK_TSECT nullSection = new SDK_TSECT();
                                tsects[i][j] = nullSection;
                            }
                        }
                    }
                }
                // The grid replaces stuTimeSection, and SetConfig runs only when
                // disableLinkageSection is non-null. Its boolean result selects message 1 or 2,
                // and the failure message also carries GetLastError.
                if (disableLinkageSection != null) {
                    disableLinkageSection.stuTimeSection = tsects;
                    boolean ret = INetSDK.SetConfig(loginHandle.handle, 9301, -1, disableLinkageSection, 15000, null,
                            null);
                    if (ret) {
                        LogHelper.d("gdmss", "Set DisableLinkageTimeSection Succeed!", null);
                        handler.obtainMessage(1).sendToTarget();
                    } else {
                        LogHelper.d("gdmss", "Set DisableLinkageTimeSection Failed!, error is" + INetSDK.GetLastError(), null);
                        handler.obtainMessage(2, INetSDK.GetLastError()).sendToTarget();
                    }
                }
            }

        };
        new RxThread().createThread(subscriber);
    }

    /**
     * Returns "" when the names are null or channelID is out of range, so toasts still build.
     */
    private String getChannelName(int channelID) {
        if (channelNames != null && channelNames.length > channelID) {
            return channelNames[channelID];
        } else {
            return "";
        }
    }

    /**
     * The counts are set in setupItems. telriLorChooseChannel is set by request code 61 and read,
     * then reset, in the alarm-box onGetResult.
     */
    private int telriLorInCount;
    private int telriLorOutCount;
    private int telriLorChooseChannel;

    /**
     * First step of the light chain. If the channel supports light control, the dialog stays up
     * and the channel count is queried next. Otherwise the dialog is hidden and a "not supported"
     * toast is shown with the channel name.
     */
    @Override
    public void onCoaxialCaps(int result, NET_OUT_GET_COAXIAL_CONTROL_IO_CAPS coaxialCaps) {
        if (result == 0) {
            if (coaxialCaps.bSupportControlLight) {
                CoaxialManager.getInstance().queryChannelCount(this.device, this.channelId);
            } else {
                hideProgressDialog();
                showToast(getChannelName(channelId) + " "
                        + getString(R.string.pir_light_not_support), Toast.LENGTH_SHORT);
            }
        } else {
            hideProgressDialog();
            showToast(getChannelName(channelId) + " "
                    + getString(R.string.pir_light_not_support), Toast.LENGTH_SHORT);
        }
    }

    /**
     * The coaxial light info is passed with isCVI true. onPirParam uses the same "LightPara" key
     * with isCVI false, so LightConfigActivity tells them apart by that flag.
     */
    @Override
    public void onLightConfigured(int result, NET_CFG_COAXIAL_LIGHT_INFO coaxialLightInfo) {
        hideProgressDialog();
        if (result == 0) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.device.getId());
            intent.putExtra("channelID", this.channelId);
            intent.putExtra("isCVI", true);
            intent.putExtra("LightPara", coaxialLightInfo);
            intent.setClass(this, LightConfigActivity.class);
            goToActivity(intent);
        } else {
            showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onPirParam(int result, NET_OUT_GET_PIR_ALARM_PARAM pirParam) {
        hideProgressDialog();
        if (result == 0) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", this.device.getId());
            intent.putExtra("channelID", this.channelId);
            intent.putExtra("isCVI", false);
            intent.putExtra("LightPara", pirParam);
            intent.setClass(this, LightConfigActivity.class);
            goToActivity(intent);
        } else {
            showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Type 0 is success. A count of 1 queries the light config and 2 queries the PIR parameters,
     * and other counts start nothing. The parameter channelNum hides the field. The dialog is
     * hidden after the next query is issued.
     */
    @Override
    public void onChannelNumber(int type, int channelNum) {
        if (type == 0) {
            if (channelNum == 1) {
                CoaxialManager.getInstance().queryLightConfig(this.device, this.channelId);
            } else if (channelNum == 2) {
                CoaxialManager.getInstance().queryPirParam(this.device, this.channelId);
            }
            hideProgressDialog();
        } else {
            LogUtil.d(ProviderFactory.getErrorProvider().getErrorMessage(this, type, ""));
            hideProgressDialog();
            showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, type, ""), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onChannelStatus(int type) {

    }

    @Override
    public void onSetDone(int type) {

    }

    @Override
    public void onExAlarmInputSet(int type) {

    }

    @Override
    public void onStreamStarted(int type) {

    }

    @Override
    public void onStreamStopped(int type) {

    }

    @Override
    public void onLightOn(int type) {

    }

    /**
     * Network-monitor result. chooseChannel goes to AlarmIpcOutlineActivity and is then reset.
     * Failures show the error text for one specific code and the generic message otherwise.
     */
    @Override
    public void onGetResult(int result, LoginHandle loginHandle, Integer alarmInCount,
                            Integer alarmOutCount, CFG_NET_MONITOR_ABORT_INFO info) {
        if (this.isFinishing()) {
            hideProgressDialog();
            return;
        }
        hideProgressDialog();
        if (result != 0) {
            if (result == -2147483623) {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
            } else {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""), Toast.LENGTH_SHORT);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("dvrType", loginHandle.dvrType);
            intent.putExtra("alarmInCount", alarmInCount.intValue());
            intent.putExtra("alarmOutCount", alarmOutCount.intValue());
            intent.putExtra("alamrNetInfo", info);
            intent.putExtra("chooseChannel", chooseChannel);
            intent.putExtra("flashLightInfo", hasFlashLight);
            if (channelNum != -1)
                intent.putExtra("channelNum", channelNum);
            intent.setClass(TeleConfigListActivity.this, AlarmIpcOutlineActivity.class);
            goToActivity(intent);
            chooseChannel = 0;
        }
    }

    @Override
    public void onGetResult(int result, LoginHandle loginHandle, Integer alarmInCount,
                            Integer alarmOutCount, CFG_NETALARMIN_INFO alarmNetInfo) {
        if (this.isFinishing()) {
            hideProgressDialog();
            return;
        }
        hideProgressDialog();
        if (result != 0) {
            if (result == -2147483623) {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
            } else {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""), Toast.LENGTH_SHORT);
            }
        } else {
            // The channel picked in onActivityResult is written into the returned struct, and
            // channelId is reset for the next query.
            alarmNetInfo.nChannelID = this.channelId;
            this.channelId = 0;
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("dvrType", loginHandle.dvrType);
            intent.putExtra("alarmInCount", alarmInCount.intValue());
            intent.putExtra("alarmOutCount", alarmOutCount.intValue());
            intent.putExtra("alamrNetInfo", alarmNetInfo);
            intent.putExtra("flashLightInfo", hasFlashLight);
            intent.setClass(TeleConfigListActivity.this, AlarmNetActivity.class);
            goToActivity(intent);
        }
    }

    /**
     * Alarm-input result. channelId is written into nChannelID and reset, and the struct opens
     * AlarmMotionActivity.
     */
    @Override
    public void onQueryDone(int result, LoginHandle loginHandle, Integer alarmInCount,
                                 Integer alarmOutCount, CFG_ALARMIN_INFO alarmInInfo) {
        if (this.isFinishing()) {
            hideProgressDialog();
            return;
        }
        hideProgressDialog();
        if (result != 0) {
            if (result == -2147483623) {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
            } else {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""), Toast.LENGTH_SHORT);
            }
        } else {
            alarmInInfo.nChannelID = this.channelId;
            this.channelId = 0;
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("dvrType", loginHandle.dvrType);
            intent.putExtra("alarmInCount", alarmInCount.intValue());
            intent.putExtra("alarmOutCount", alarmOutCount.intValue());
            intent.putExtra("alarmMotionInfo", alarmInInfo);
            intent.putExtra("flashLightInfo", hasFlashLight);
            intent.setClass(TeleConfigListActivity.this, AlarmMotionActivity.class);
            goToActivity(intent);
        }
    }

    @Override
    public void onQueryDone(int result, LoginHandle loginHandle, Integer alarmInCount, Integer alarmOutCount,
                            CFG_EXALARMINPUT_INFO alarmNetInfo) {
        if (this.isFinishing()) {
            hideProgressDialog();
            return;
        }
        hideProgressDialog();
        if (result != 0) {
            if (result == -2147483623) {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, result, ""), Toast.LENGTH_SHORT);
            } else {
                showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""), Toast.LENGTH_SHORT);
            }
        } else {
            // The external alarm input keeps its channel in the nested stuAlarmIn, so
            // chooseChannel is written there.
            alarmNetInfo.stuAlarmIn.nChannelID = chooseChannel;
            chooseChannel = 0;
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("dvrType", loginHandle.dvrType);
            intent.putExtra("alarmInCount", alarmInCount.intValue());
            intent.putExtra("alarmOutCount", alarmOutCount.intValue());
            intent.putExtra("alamrNetInfo", alarmNetInfo);
            intent.putExtra("flashLightInfo", hasFlashLight);
            if (channelNum != -1)
                intent.putExtra("channelNum", channelNum);
            intent.setClass(TeleConfigListActivity.this, AlarmIpcOutsideActivity.class);
            goToActivity(intent);
        }

    }

    /**
     * Only a CFG_FLASH_LIGHT result opens a screen. Other config types are passed over silently
     * once the dialog is hidden.
     */
    @Override
    public void onGetNewDevConfigResult(int result, int seq, Object configObject) {
        hideProgressDialog();
        if (this.isFinishing()) {
            return;
        }
        if (result != 0) {
            showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""),
                    Toast.LENGTH_SHORT);
            return;
        }

        if (configObject instanceof CFG_FLASH_LIGHT) {
            Intent intent = new Intent();
            intent.putExtra("deviceId", deviceId);
            intent.putExtra("flashLightInfo", (CFG_FLASH_LIGHT) configObject);
            intent.setClass(TeleConfigListActivity.this, FlashlightConfigActivity.class);
            goToActivity(intent);
        }
    }

    @Override
    public void OnSetNewDevConfigResult(int i) {

    }

    @Override
    public void OnQueryNewSystemInfoResult(int i, int i1, Object o) {

    }

    /**
     * A no-permission result stops here. Other failures show a toast but still open the plan
     * screen with a null recordPlan.
     */
    @Override
    public void onRecordQueried(int result, CFG_RECORD_INFO recordInfo) {
        hideProgressDialog();
        if (this.isFinishing()) {
            return;
        }
        if (result == -2147483623) {
            showToast(this.getString(R.string.common_msg_no_permission), Toast.LENGTH_SHORT);
            return;
        }
        if (result != 0) {
            recordInfo = null;
            showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""), Toast.LENGTH_SHORT);
        }
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("recordPlan", recordInfo);
        intent.putExtra("chooseChannel", chooseChannel);
        if (channelNum != -1)
            intent.putExtra("channelNum", channelNum);
        intent.setClass(TeleConfigListActivity.this, RecordPlanConfigActivity.class);
        this.goToActivity(intent);
        chooseChannel = 0;

    }

    @Override
    public void onNetAlarmSet(int arg0) {

    }

    @Override
    public void onNetMonitorAbortSet(int arg0) {

    }

    /**
     * chooseChannel is written into the motion struct before being reset. The alarm-out channel
     * count from the query goes along as "alarmout_channel".
     */
    @Override
    public void onMotionQueried(int result, LoginHandle loginHandle, int alarmOutChannel, CFG_MOTION_INFO motionInfo) {
        hideProgressDialog();
        if (this.isFinishing()) {
            return;
        }
        if (result == -2147483623) {
            showToast(this.getString(R.string.common_msg_no_permission), Toast.LENGTH_SHORT);
            return;
        }
        if (result != 0) {
            showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""), Toast.LENGTH_SHORT);
            return;
        }
        motionInfo.nChannelID = chooseChannel;
        chooseChannel = 0;
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("dvrType", loginHandle.dvrType);
        intent.putExtra("flashLightInfo", hasFlashLight);
        intent.putExtra("motionDetect", motionInfo);
        intent.putExtra("alarmout_channel", alarmOutChannel);
        if (channelNum != -1) {
            intent.putExtra("channelNum", channelNum);
        }
        intent.setClass(TeleConfigListActivity.this, MotionDetectConfigActivity.class);
        this.goToActivity(intent);
    }

    /**
     * Blind-detect result. The shelter info travels under the "motionDetect" key, with
     * chooseChannel written into its nChannelID.
     */
    @Override
    public void onResult(int result, LoginHandle loginHandle, int alarmChannel, CFG_SHELTER_INFO shelterInfo) {
        hideProgressDialog();
        if (this.isFinishing()) {
            return;
        }
        if (result == -2147483623) {
            showToast(this.getString(R.string.common_msg_no_permission), Toast.LENGTH_SHORT);
            return;
        }
        if (result != 0) {
            showToast(ProviderFactory.getErrorProvider().getErrorMessage(this, 60004, ""), Toast.LENGTH_SHORT);
            return;
        }
        shelterInfo.nChannelID = chooseChannel;
        chooseChannel = 0;
        Intent intent = new Intent();
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("dvrType", loginHandle.dvrType);
        intent.putExtra("motionDetect", shelterInfo);
        intent.putExtra("alarmout_channel", alarmChannel);
        if (channelNum != -1)
            intent.putExtra("channelNum", channelNum);
        intent.setClass(TeleConfigListActivity.this, BlindDetectConfigActivity.class);
        this.goToActivity(intent);
    }
}
