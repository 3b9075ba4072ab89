/*
 * Lets the user assign an alarm box's child parts to the home, outside and custom modes, then
 * writes the result to the device. onCreate reads the device and the starting mode from the
 * intent, loads the child parts and their stored states, and shows a BoxModeFragment for that
 * mode. The three mode views swap fragments, and modeStates keeps each part's state across those
 * swaps. Saving is a two-step exchange with ConfigManager, whose callback is this activity: it
 * fetches the "CommGlobal" config, fills each scene's alarm-in channels from the parts, and sends
 * it back. On success it saves the states to default preferences and closes.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ui.strings.DrawableRes2;
import app.ui.strings.LayoutRes;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;

import com.company.NetSDK.CFG_COMMGLOBAL_INFO;
import com.company.NetSDK.CFG_SCENE_INFO;
import com.mm.android.devicemodule.devicebase.helper.TelriLorHelper;
import com.mm.android.mobilecommon.mm.commonconfig.ConfigManager;
import com.mm.android.mobilecommon.mm.db.TelriLorDevice;
import com.mm.android.mobilecommon.mm.db.AlarmPart;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.db.AlarmPartManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import diagnostics.MethodTrace;

public class BoxModeSettingActivity extends BaseMvpFragmentActivity implements View.OnClickListener, ConfigManager.ConfigCallback {
    BoxModeFragment modeFragment;
    private TextView indoorText, outdoorText, mystyleText;
    SharedPreferences preferences;
    ImageView titleLeftImage;
    TelriLorDevice telriLorDevice;
    CFG_COMMGLOBAL_INFO commGlobalInfo;
    /**
     * Maps each child part's SN name to its mode state. It is filled from the loaded parts,
     * refreshed from the fragment before each mode switch or save, and read when scene channels
     * are built.
     */
    HashMap<String, Integer> modeStates;
    /**
     * Mode whose fragment is showing; it is set only through showMode.
     */
    TelriLorHelper.TelriLorMode mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(78399);
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.device_module_telrilor_mode_setting);
        // initViews must run before initIntentData, because loadChildDevices passes the
        // preferences that initViews assigns. showMode below needs both the text views and
        // telriLorDevice.
        initViews();
        initIntentData();
        // The intent must carry a non-null "mode" extra, because showMode switches on it and a
        // switch on a null enum throws NullPointerException.
        mode = (TelriLorHelper.TelriLorMode) this.getIntent().getSerializableExtra("mode");
        showMode(mode);
        // Registers this activity for ConfigManager results, which is how onGetNewDevConfigResult
        // and OnSetNewDevConfigResult receive the answers to the get and set requests of a save.
        ConfigManager.instance().setCallback(this);
        MethodTrace.exit(78399);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initView() {
    }

    private void initViews() {
        MethodTrace.enter(78400);
        initTitleBar();
        findViewById(ViewIds.indoor_view).setOnClickListener(this);
        findViewById(ViewIds.outdoor_view).setOnClickListener(this);
        findViewById(ViewIds.mystyle_view).setOnClickListener(this);
        // Assigned here for loadChildDevices and OnSetNewDevConfigResult, which load and save part
        // states through it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        indoorText = (TextView) findViewById(ViewIds.indoor_text);
        outdoorText = (TextView) findViewById(ViewIds.outdoor_text);
        mystyleText = (TextView) findViewById(ViewIds.mystyle_text);
        MethodTrace.exit(78400);
    }

    private void initIntentData() {
        MethodTrace.enter(78402);
        // telriLorDevice is dereferenced straight away in loadChildDevices, so a missing
        // "telriLorInfo" extra throws there.
        telriLorDevice = (TelriLorDevice) getIntent().getSerializableExtra("telriLorInfo");
        commGlobalInfo = (CFG_COMMGLOBAL_INFO) getIntent().getSerializableExtra("telriLorStateInfo");
        loadChildDevices();
        MethodTrace.exit(78402);
    }

    private void loadChildDevices() {
        MethodTrace.enter(78403);
        // The returned list must be an ArrayList, or the cast on the next line throws
        // ClassCastException.
        List<AlarmPart> allChild = AlarmPartManager.getInstance().getOtherPartsByBoxSn(telriLorDevice.getIp());
        telriLorDevice.setChildDevices((ArrayList<AlarmPart>) allChild);
        modeStates = new HashMap<String, Integer>();
        // Runs after setChildDevices so it acts on the freshly loaded parts, and before the loop
        // so modeStates copies whatever states it applied.
        TelriLorHelper.loadModeStates(preferences, telriLorDevice);

        for (AlarmPart part : telriLorDevice.getChildDevices()) {
            modeStates.put(part.getSnName(), part.getModeState());
        }
        MethodTrace.exit(78403);
    }

    private void initTitleBar() {
        MethodTrace.enter(78401);
        View titleView = findViewById(ViewIds.mode_setting_title);
        titleLeftImage = (ImageView) titleView.findViewById(ViewIds.title_left_image);
        titleLeftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        titleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodTrace.enter(97772);
                MethodTrace.onViewClick(v);
                finish();
                MethodTrace.exit(97772);
            }
        });
        TextView titleCenter = (TextView) titleView.findViewById(ViewIds.title_center);
        titleCenter.setText(StringIds.telrilor_mode_type_setting);

        View titleRightImage = titleView.findViewById(ViewIds.title_right_image);
        titleRightImage.setVisibility(View.GONE);

        TextView titleRightText = (TextView) titleView.findViewById(ViewIds.title_right_text);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText(StringIds.common_save);
        titleRightText.setOnClickListener(this);
        MethodTrace.exit(78401);
    }

    /**
     * Each call builds a new fragment with the mode and device as arguments and replaces the one
     * in the container. It then marks only the matching mode label as selected; a mode outside the
     * three cases leaves the labels as they were.
     */
    private void showMode(TelriLorHelper.TelriLorMode mode) {
        MethodTrace.enter(78405);
        this.mode = mode;
        modeFragment = new BoxModeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mode", mode);
        bundle.putSerializable("telriLorInfo", telriLorDevice);
        modeFragment.setArguments(bundle);
        switchFragment(modeFragment, ViewIds.mode_container);
        switch (mode) {
            case HOME:
                indoorText.setSelected(true);
                mystyleText.setSelected(false);
                outdoorText.setSelected(false);
                break;
            case OUTSIDE:
                indoorText.setSelected(false);
                mystyleText.setSelected(false);
                outdoorText.setSelected(true);
                break;
            case CUSTOM:
                indoorText.setSelected(false);
                mystyleText.setSelected(true);
                outdoorText.setSelected(false);
                break;
            default:
                break;
        }
        MethodTrace.exit(78405);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.trackWindowFocus(this, hasFocus);
    }

    @Override
    public void OnQueryNewSystemInfoResult(int cmdType, int msgSeq, Object msgContent) {
    }

    @Override
    public void onGetNewDevConfigResult(int errorCode, int sequece, Object msgContent) {
        MethodTrace.enter(78411);
        // Any nonzero code ends the save here, and the progress dialog shown in onClick is hidden
        // on this path and on the non-config path below.
        if (errorCode != 0) {
            hideProgressDialog();
            showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
            MethodTrace.exit(78411);
            return;
        }
        // On success the fetched config replaces the field, and the dialog stays up until
        // OnSetNewDevConfigResult answers the set request that applyAlarmInChannels sends.
        if (msgContent instanceof CFG_COMMGLOBAL_INFO) {
            commGlobalInfo = (CFG_COMMGLOBAL_INFO) msgContent;
            applyAlarmInChannels(telriLorDevice);
        } else {
            hideProgressDialog();
            showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
        }
        MethodTrace.exit(78411);
    }

    /**
     * Rebuilds the alarm-in channel list of the first three scenes from the fragment's parts, then
     * sends the whole config back with setNewDevConfigAsync. commGlobalInfo must already hold a
     * fetched CommGlobal result with at least three scenes.
     */
    private void applyAlarmInChannels(TelriLorDevice telriLorDevice) {
        MethodTrace.enter(78410);
        for (int i = 0; i < 3; i++) {
            CFG_SCENE_INFO sceneInfo = commGlobalInfo.stuScense[i];
            // An emName outside the three handled codes keeps this HOME default.
            TelriLorHelper.TelriLorMode scenceInfoMode = TelriLorHelper.TelriLorMode.HOME;
            // Map the scene name code of the device to a box mode
            switch (sceneInfo.emName) {
                case 2:
                    scenceInfoMode = TelriLorHelper.TelriLorMode.HOME;
                    break;
                case 1:
                    scenceInfoMode = TelriLorHelper.TelriLorMode.OUTSIDE;
                    break;
                case 8:
                    scenceInfoMode = TelriLorHelper.TelriLorMode.CUSTOM;
                    break;
                default:
                    break;
            }
            // index both places the next channel and counts the matches, so channels are packed
            // from slot 0. For example, parts with channel IDs 4, 7 and 9, where isInMode accepts
            // only the first and third, give pnAlarmInChannels starting 4, 9 and
            // nAlarmInChannelsCount 2.
            int index = 0;
            for (AlarmPart part : modeFragment.getChildParts()) {
                int ch = modeStates.get(part.getSnName());
                if (TelriLorHelper.isInMode(scenceInfoMode, ch)) {
                    sceneInfo.pnAlarmInChannels[index] = part.getChannelID();
                    index++;
                }
            }
            sceneInfo.nAlarmInChannelsCount = index;
            commGlobalInfo.stuScense[i] = sceneInfo;
        }
        ConfigManager.instance().setNewDevConfigAsync(telriLorDevice, -1, "CommGlobal", commGlobalInfo);
        MethodTrace.exit(78410);
    }

    @Override
    public void OnSetNewDevConfigResult(int errorCode) {
        MethodTrace.enter(78412);
        hideProgressDialog();
        if (errorCode != 0) {
            showToastInfo(StringIds.common_msg_save_cfg_failed, 0);
            MethodTrace.exit(78412);
        } else {
            showToastInfo(StringIds.common_msg_save_cfg_success, 20000);

            // States are saved only after the device accepts the config, so a failed save leaves
            // preferences unchanged and the screen open for another try.
            TelriLorHelper.saveModeStates(preferences, telriLorDevice);
            finish();
            MethodTrace.exit(78412);
        }
    }

    /**
     * Returns the live shared map, not a copy, so callers see later updates made by
     * syncModeStates.
     */
    public HashMap<String, Integer> getModeStates(TelriLorHelper.TelriLorMode mode) {
        return modeStates;
    }

    /**
     * Copies each part's state from the current fragment into modeStates. onClick calls it first,
     * so the states held by the outgoing fragment are kept before showMode replaces it or a save
     * begins.
     */
    public void syncModeStates(TelriLorHelper.TelriLorMode mode) {
        MethodTrace.enter(78413);
        for (AlarmPart part : modeFragment.getChildParts()) {
            modeStates.put(part.getSnName(), part.getModeState());
        }
        MethodTrace.exit(78413);
    }

    /**
     * replace removes whatever fragment is in the container, and commit schedules the change
     * instead of running it at once. A null target does nothing.
     */
    public void switchFragment(Fragment targetFragment, int containerViewId) {
        MethodTrace.enter(78406);
        if (targetFragment == null) {
            MethodTrace.exit(78406);
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(containerViewId, targetFragment);
        transaction.commit();
        MethodTrace.exit(78406);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.enter(78407);
        MethodTrace.onViewClick(v);
        syncModeStates(mode);
        int id = v.getId();
        if (id == ViewIds.indoor_view) {
            showMode(TelriLorHelper.TelriLorMode.HOME);
        } else if (id == ViewIds.outdoor_view) {
            showMode(TelriLorHelper.TelriLorMode.OUTSIDE);
        } else if (id == ViewIds.mystyle_view) {
            showMode(TelriLorHelper.TelriLorMode.CUSTOM);
        } else if (id == ViewIds.title_right_text) {
            telriLorDevice.setChildDevices(modeFragment.getChildParts());
            // The dialog stays up across both asynchronous requests, and each end of the flow,
            // whether success or failure, hides it.
            showProgressDialog(StringIds.common_msg_save_cfg, false);
            requestCommGlobalConfig(telriLorDevice);
        }
        MethodTrace.exit(78407);
    }

    /**
     * Starts the first half of a save by asking for the device's "CommGlobal" config into a new
     * CFG_COMMGLOBAL_INFO built with the fragment's part count. The field commGlobalInfo is
     * replaced only when onGetNewDevConfigResult receives the result.
     */
    private void requestCommGlobalConfig(TelriLorDevice plugDeviceInfo) {
        MethodTrace.enter(78409);
        int channelCnt = modeFragment.getChildParts().size();
        CFG_COMMGLOBAL_INFO commGlobalInfo = new CFG_COMMGLOBAL_INFO(channelCnt);
        ConfigManager.instance().getNewDevConfigAsync(plugDeviceInfo, -1, "CommGlobal", commGlobalInfo);
        MethodTrace.exit(78409);
    }
}
