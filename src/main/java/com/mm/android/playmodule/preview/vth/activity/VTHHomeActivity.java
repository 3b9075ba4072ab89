/*
 * Home screen for a VTH device whose Device arrives in the intent extras. initView reads the
 * device and its cloud entity and shows the cached arming state. initPresenter then creates a
 * VthHomePresenter, which picks the preview or no-preview layout and fetches fresh status after a
 * device add. initData attaches a DeviceVtoAreaFragment for the same entity. Tapping the status
 * area opens a popup whose buttons request a mode change, and onSetDefenceResult applies the
 * result to the icon, the label and the cached entity. Talk taps go to the presenter, while the
 * preview-window callbacks are empty.
 */
package com.mm.android.playmodule.preview.vth.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.res.strings2.ColorRes;
import app.res.strings2.DrawableIds;
import app.res.strings2.LayoutIds;
import app.res.strings2.StringIds;
import app.res.strings2.ViewIds;
import app.provider2.ProviderFactory;
import diagnostics.MethodTrace;

import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.mm.android.mobilecommon.dmss.AppDefine;
import com.mm.android.mobilecommon.dmss.devicemanager.DeviceManagerCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.StatusBarUtils;
import com.mm.android.mobilecommon.utils.UIUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;
import com.mm.android.playmodule.dipatcher.WindowOperationDispatcher;
import com.mm.android.playmodule.helper.PlayHelper;
import com.mm.android.playmodule.preview.vth.VthDefenceView;
import com.mm.android.playmodule.preview.vth.VthDefenceModel;
import com.mm.android.playmodule.preview.vth.VthHomePresenter;
import com.mm.android.playmodule.preview.vth.fragment.DeviceVtoAreaFragment;

import java.util.List;

/**
 * Calls in this class go through the presenter field, not the base class's mPresenter.
 */
public class VTHHomeActivity<T extends com.mm.android.mobilecommon.mvp.IBasePresenter> extends BaseMvpActivity<T> implements VthDefenceView, View.OnClickListener {

    private Device device;
    private DeviceEntity deviceEntity;
    private LinearLayout headLayout;
    private RelativeLayout defenceStatusLayout;
    private ImageView talkConnectIcon;
    private CommonTitle title;
    private ImageView defenceStateIcon;
    private TextView defenceStateTv;
    /**
     * Null until the first showDefencePopup call, then reused for later shows.
     */
    private PopupWindow defencePopup = null;
    private ImageView callIcon;
    /**
     * Read from the device_add_over_key extra. When true, initView skips the cached state and
     * initPresenter fetches fresh status from the device instead.
     */
    private boolean deviceAddOverFlag;

    private RelativeLayout withPreviewLayout;
    private RelativeLayout withoutPreviewLayout;
    /**
     * Created in initPresenter. initData, onStop, startTalk and the popup buttons all use it
     * without a null check, so it must exist before any of them run.
     */
    private VthHomePresenter presenter;

    /**
     * Created and added in initData. startTalk stops this fragment's talk before starting a new
     * one.
     */
    private DeviceVtoAreaFragment areaFragment;

    /**
     * Returns false to the base class; the translucent status bar is set up in initLayout instead.
     */
    @Override
    protected boolean initImmerse() {
        return false;
    }

    /**
     * 跳转到设备的功能界面
     */
    private void openDeviceFunction() {
        // Converts the entity back to a Device for the routed screen. deviceEntity must be
        // non-null here, since toDevice is called on it directly.
        MethodTrace.begin(10976);
        Postcard postcard = ARouter.getInstance().build("/DeviceModule/activity/ DeviceFunctionCombineActivity");
        postcard.withSerializable(AppConstant.DEVICE, deviceEntity.toDevice());
        postcard.navigation();
        MethodTrace.end(10976);
    }

    private void initTitleBar() {
        MethodTrace.begin(10975);
        title.initView(DrawableIds.common_nav_home_white_selector, DrawableIds.title_dev_list_btn_white, StringIds.device_module_vth_name);
        title.setIconRight(DrawableIds.title_setting_btn_white_selector);
        title.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int i) {
                MethodTrace.begin(27123);
                // Title index 0 closes the screen and index 2 opens the device functions; any
                // other index does nothing.
                if (i == 0) {
                    finish();
                } else if (i == 2) {
                    openDeviceFunction();
                }
                MethodTrace.end(27123);
            }
        });
        title.setTextColorCenter(ColorRes.color_common_button_text);
        MethodTrace.end(10975);
    }

    private void showDefencePopup() {
        MethodTrace.begin(10980);
        // The popup view and its listeners are built only once. The four mode buttons call
        // changeAlarmStatus with enable true and their mode name, and the cancel button passes
        // false, "DisArm", false. The answer arrives later in onSetDefenceResult, which dismisses
        // the popup.
        if (defencePopup == null) {
            View view = LayoutInflater.from(this).inflate(LayoutIds.popup_window_change_vth_deference, null);
            // MATCH_PARENT on both sides lets the popup cover the whole window when anchored to
            // the decor view below.
            defencePopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            view.findViewById(ViewIds.defence_status_sleeping).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.begin(27891);
                    MethodTrace.trackClick(v);
                    presenter.changeAlarmStatus(true, "Sleeping", true, deviceEntity);
                    MethodTrace.end(27891);
                }
            });
            view.findViewById(ViewIds.defence_status_at_home).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.begin(23054);
                    MethodTrace.trackClick(v);
                    presenter.changeAlarmStatus(true, "AtHome", true, deviceEntity);
                    MethodTrace.end(23054);
                }
            });
            view.findViewById(ViewIds.defence_status_work).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.begin(5290);
                    MethodTrace.trackClick(v);
                    presenter.changeAlarmStatus(true, "Outdoor", true, deviceEntity);
                    MethodTrace.end(5290);
                }
            });
            view.findViewById(ViewIds.defence_status_custom).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.begin(24098);
                    MethodTrace.trackClick(v);
                    presenter.changeAlarmStatus(true, "Custom", true, deviceEntity);
                    MethodTrace.end(24098);
                }
            });
            view.findViewById(ViewIds.defence_status_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.begin(19946);
                    MethodTrace.trackClick(v);
                    presenter.changeAlarmStatus(false, "DisArm", false, deviceEntity);
                    MethodTrace.end(19946);
                }
            });
            view.findViewById(ViewIds.dismiss_popup_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.begin(20941);
                    MethodTrace.trackClick(v);
                    // Dismissing here also runs the dismiss listener, which restores the window
                    // alpha.
                    defencePopup.dismiss();
                    MethodTrace.end(20941);
                }
            });
        }

        // Dims the activity window to alpha 0.2 while the popup is up; the dismiss listener sets
        // it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.2f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        defencePopup.showAsDropDown(getWindow().getDecorView());
        // Set on each show, replacing the previous listener, so exactly one restore runs per
        // dismiss.
        defencePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MethodTrace.begin(24164);
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                MethodTrace.end(24164);
            }
        });
        MethodTrace.end(10980);
    }

    private void openPreview(Bundle previewParam, int productTypeCode) {
        MethodTrace.begin(10979);
        // Writes the two display flags into the caller's own bundle before handing it, with the
        // product type code, to the play provider.
        previewParam.putBoolean("play_show_settings", true);
        previewParam.putBoolean("play_show_none", false);
        ProviderFactory.getPlayCompatibleProvider().openPlayPage(previewParam, productTypeCode, this);
        MethodTrace.end(10979);
    }

    private void startTalk() {
        MethodTrace.begin(10978);
        // Ignores a rapid second tap.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.end(10978);
            return;
        }
        // Needs a loaded device and an area-fragment presenter. It stops that presenter's talk
        // first, then starts talk on channel id + 1000000, the same offset DoorCallingActivity
        // subtracts from a pushed channel. For example, device id 7 talks on channel 1000007.
        if (deviceEntity != null) {
            if (areaFragment.getPresenter() != null) {
                //正常情况下这个areaFragment不会是空,会在initData创建
                areaFragment.getPresenter().stopTalk();
                presenter.startTalk(deviceEntity.getId() + 1000000, deviceEntity.getSN());
            }
        }
        MethodTrace.end(10978);
    }

    @Override
    public void showDefenceStatusList(List<? extends VTHDefenceStatusInfo> vTHDefenceStatusInfoList) {
        MethodTrace.begin(11072);
        // Only the first entry is applied; a null or empty list leaves the display as it was.
        // isNotify is false, so no update event is posted.
        if (vTHDefenceStatusInfoList != null && vTHDefenceStatusInfoList.size() > 0) {
            VTHDefenceStatusInfo vTHDefenceStatusInfo = vTHDefenceStatusInfoList.get(0);
            updateDefenceState(false, vTHDefenceStatusInfo.isAlarmEnable(), vTHDefenceStatusInfo.getCurrentDeferenceStatus());
        }
        MethodTrace.end(11072);
    }

    @Override
    public void setTalkState(boolean isTalk, boolean isConverTalk, PlayHelper.TalkMode talkMode) {
        MethodTrace.begin(11028);
        boolean isTalking;
        // Hang-up is shown only when both flags are true; any other combination shows the connect
        // icon.
        if (isTalk && isConverTalk) {
            isTalking = true;
        } else {
            isTalking = false;
        }
        if (isTalking) {
            // Only the icon in the visible layout changes, checking the no-preview layout first.
            // If neither layout is visible, nothing changes.
            if (withoutPreviewLayout.getVisibility() == View.VISIBLE) {
                callIcon.setImageResource(DrawableIds.vto_main_talk_hangup_n);
            } else if (withPreviewLayout.getVisibility() == View.VISIBLE) {
                talkConnectIcon.setImageResource(DrawableIds.vto_main_talk_hangup_n);
            }
        } else {
            if (withoutPreviewLayout.getVisibility() == View.VISIBLE) {
                callIcon.setImageResource(DrawableIds.vto_main_talk_connect_n);
            } else if (withPreviewLayout.getVisibility() == View.VISIBLE) {
                talkConnectIcon.setImageResource(DrawableIds.vto_main_talk_connect_n);
            }
        }
        MethodTrace.end(11028);
    }

    public VthHomePresenter getVthPresenter() {
        return presenter;
    }

    @Override
    public void setPreviewVisible(boolean isOpen) {
        MethodTrace.begin(11003);
        // Keeps exactly one of the two layouts visible, which setTalkState relies on to pick the
        // icon it updates.
        if (isOpen) {
            findViewById(ViewIds.vth_with_preview_rl).setVisibility(View.VISIBLE);
            findViewById(ViewIds.vth_without_preview_rl).setVisibility(View.GONE);
        } else {
            findViewById(ViewIds.vth_with_preview_rl).setVisibility(View.GONE);
            findViewById(ViewIds.vth_without_preview_rl).setVisibility(View.VISIBLE);
        }
        MethodTrace.end(11003);
    }

    public void updateDefenceState(boolean isNotify, boolean defenceState, String alarmMode) {
        MethodTrace.begin(10994);
        // With isNotify true, the update event is posted before the display changes.
        if (isNotify) {
            new DeviceManagerCommonEvent("device_vth_update_defence_status", getBundle()).notifyEvent();
        }
        // Mode names match case-insensitively. For example, (false, true, "atHome") shows the home
        // icon and text. An armed mode outside the four known names returns without touching the
        // display, keeping whatever was shown before. A false state or "DisArm" falls through to
        // the disarm icon and text.
        if (defenceState && !"DisArm".equalsIgnoreCase(alarmMode)) {
            if ("Outdoor".equalsIgnoreCase(alarmMode)) {
                defenceStateIcon.setImageResource(DrawableIds.vto_main_work_n);
                defenceStateTv.setText(getString(StringIds.time_defence_add_order_out));
            } else if ("AtHome".equalsIgnoreCase(alarmMode)) {
                defenceStateIcon.setImageResource(DrawableIds.vto_main_home_n);
                defenceStateTv.setText(getString(StringIds.time_defence_add_order_home));
            } else if ("Sleeping".equalsIgnoreCase(alarmMode)) {
                defenceStateIcon.setImageResource(DrawableIds.vto_main_sleep_n);
                defenceStateTv.setText(getString(StringIds.device_module_vth_sleeping_defence));
            } else if ("Custom".equalsIgnoreCase(alarmMode)) {
                defenceStateIcon.setImageResource(DrawableIds.vto_main_custom_n);
                defenceStateTv.setText(getString(StringIds.device_module_vth_custom_defence));
            }
            MethodTrace.end(10994);
            return;
        }
        defenceStateIcon.setImageResource(DrawableIds.vto_main_disarm_n);
        defenceStateTv.setText(getString(StringIds.time_defence_add_order_no));
        MethodTrace.end(10994);
    }

    @Override
    public void onSetDefenceResult(boolean success, String alarmMode, String errorMessage) {
        MethodTrace.begin(10999);
        // Dismisses the popup, which showDefencePopup has created, since its buttons are the only
        // shown source of mode changes.
        defencePopup.dismiss();
        if (success) {
            // The cached entity stores 1 for DisArm and 0 otherwise, and the armed flag is read
            // back from it. So "Sleeping" stores 0, counts as armed and shows the sleep icon,
            // while "DisArm" stores 1 and shows the disarm icon. On failure only the error text is
            // shown, and the entity and display are left unchanged.
            deviceEntity.setVthAllDefence("DisArm".equalsIgnoreCase(alarmMode) ? 1 : 0);
            //successfully set the alarm mode
            updateDefenceState(true, deviceEntity.getVthAllDefence() == 0, alarmMode);
            showToastInfo(getString(StringIds.common_msg_save_cfg_success));
        } else {
            showToastInfo(errorMessage);
        }
        MethodTrace.end(10999);
    }

    @Override
    protected void initData() {
        MethodTrace.begin(10982);
        // Uses the presenter, so initPresenter must have run before this.
        presenter.resetTalkDispatcher();
        areaFragment = new DeviceVtoAreaFragment();
        Bundle areaArgs = new Bundle();
        // The entity can be null if the intent had no device; the fragment receives whatever is
        // there under BUNDLE_KEY.
        areaArgs.putSerializable(AppConstant.BUNDLE_KEY, deviceEntity);
        areaFragment.setArguments(areaArgs);
        getSupportFragmentManager().beginTransaction().add(ViewIds.fl_content, areaFragment).commit();
        MethodTrace.end(10982);
    }

    @Override
    protected void initLayout() {
        MethodTrace.begin(10969);
        setContentView(LayoutIds.activity_device_vth_home);
        // Content is drawn under the translucent status bar, so the header is padded down by the
        // status bar height to stay below it.
        StatusBarUtils.setActivityTranslucent(this);
        headLayout = (LinearLayout) findViewById(ViewIds.device_vth_home_head);
        headLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        defenceStatusLayout = (RelativeLayout) findViewById(ViewIds.defence_status_rl);
        defenceStatusLayout.setOnClickListener(this);
        talkConnectIcon = (ImageView) findViewById(ViewIds.vth_main_talk_connect_iv);
        talkConnectIcon.setOnClickListener(this);
        callIcon = (ImageView) findViewById(ViewIds.vth_call_iv);
        callIcon.setOnClickListener(this);
        title = (CommonTitle) findViewById(ViewIds.device_vth_home_title);
        defenceStateIcon = (ImageView) findViewById(ViewIds.defence_state_iv);
        defenceStateTv = (TextView) findViewById(ViewIds.defence_state_tv);

        withoutPreviewLayout = (RelativeLayout) findViewById(ViewIds.vth_without_preview_rl);
        withPreviewLayout = (RelativeLayout) findViewById(ViewIds.vth_with_preview_rl);
        // Only the no-preview layout is itself clickable, routing to startTalk; in the preview
        // layout the talk icon takes the tap instead.
        withoutPreviewLayout.setOnClickListener(this);
        MethodTrace.end(10969);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(10974);
        // Reads deviceEntity, which initView fills from the intent. The fresh status fetch runs
        // only after a device add and with an entity present; otherwise initView has already shown
        // the cached state.
        presenter = new VthHomePresenter<VthDefenceView, VthDefenceModel>(this);
        presenter.judgeShowPreview(deviceEntity);
        if (deviceAddOverFlag && deviceEntity != null) {
            presenter.getVthDeferenceStatus(deviceEntity);
        }
        MethodTrace.end(10974);
    }

    @Override
    protected void initView() {
        MethodTrace.begin(10971);
        // Both extras are optional. Without a DEVICE extra, deviceEntity stays null, which skips
        // the cached state display, the preview action and startTalk.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(AppConstant.DEVICE)) {
            device = (Device) getIntent().getExtras().getSerializable(AppConstant.DEVICE);
            deviceEntity = device.getCloudDevice();
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("device_add_over_key")) {
            deviceAddOverFlag = getIntent().getExtras().getBoolean("device_add_over_key");
        }
        initTitleBar();
        // Cached state: vthAllDefence 0 means armed, the same encoding onSetDefenceResult writes.
        if (deviceEntity != null && !deviceAddOverFlag) {
            updateDefenceState(false, deviceEntity.getVthAllDefence() == 0, deviceEntity.getDefenceStatus());
        }
        MethodTrace.end(10971);
    }

    @Override
    public void onClick(View v) {
        MethodTrace.begin(10977);
        MethodTrace.trackClick(v);
        if (v.getId() == ViewIds.vth_main_live_preview_btn) {
            // Opens a cloud preview by serial number, using the ordinal of the door play type as
            // the product code.
            if (deviceEntity != null) {
                //直接打开直播预览界面
                Bundle args = new Bundle();
                args.putString("previewType", "cloud");
                args.putString("deviceSN", deviceEntity.getSN());
                openPreview(args, AppDefine.PlayType.door.ordinal());
            }
        } else if (v.getId() == ViewIds.vth_main_talk_connect_iv) {
            startTalk();
        } else if (v.getId() == ViewIds.vth_call_iv || v.getId() == ViewIds.vth_without_preview_rl) {
            startTalk();
        } else if (v.getId() == ViewIds.defence_status_rl) {
            showDefencePopup();
        }
        MethodTrace.end(10977);
    }

    @Override
    protected void onStop() {
        MethodTrace.begin(11006);
        super.onStop();
        // Talk is stopped whenever the screen leaves view, after the base class has handled
        // onStop.
        presenter.stopTalk();
        MethodTrace.end(11006);
    }

    /**
     * This callback and the window, playback and control callbacks that follow are no-ops, so
     * presenter updates through them leave this screen unchanged.
     */
    @Override
    public void onWindowClickType(int i, WindowOperationDispatcher.WinClickType winClickType) {
    }

    @Override
    public void setWindowsEnabled(boolean enable) {
    }

    @Override
    public void bindCellWindow(CellWindow cellWindow, String s, boolean b) {

    }

    @Override
    public void setWindowsCount(int i) {

    }

    @Override
    public void setWindowsVisible(boolean b) {

    }

    @Override
    public void setWindowsLocked(boolean b) {

    }

    public void clearWindows(boolean b) {

    }

    @Override
    public void setWindowSplit(int i, int i1) {

    }

    @Override
    public void onWindowSelected(int i) {

    }

    @Override
    public void setWindowIndexes(List<Integer> list, String s) {

    }

    @Override
    public void setWindowName(int i, String s) {

    }

    @Override
    public void setWindowText(int i, int i1, String s) {

    }

    @Override
    public void onWindowExtra(int i, int i1, Bundle bundle) {

    }

    @Override
    public void setWindowStatus(int i) {

    }

    @Override
    public void onSelectWinIndexChange(int i, int i1) {

    }

    @Override
    public void onTouch(int i, MotionEvent motionEvent) {

    }

    @Override
    public void onResolutionChanged(int i, int i1, int i2) {

    }

    @Override
    public void onSplitNumber(int i, int i1, int i2, int i3) {

    }

    @Override
    public void onFishEyeZoomBegin(int i) {

    }

    @Override
    public void onFishEyeZooming(int i, float v) {

    }

    @Override
    public void onMoveWindowBegin(int i) {

    }

    @Override
    public boolean onMoveWindowEnd(int i, float v, float v1) {
        // Returns false, reporting the window move as not handled.
        return false;
    }

    @Override
    public void onMovingWindow(int i, float v, float v1) {

    }

    @Override
    public void onPageChange(int i, int i1, int i2) {

    }

    @Override
    public void onFishEyeWindowUserClick(int i, float v, float v1) {

    }

    @Override
    public void onFishEyeWindowUserMoveBegin(int i, float v, float v1) {

    }

    @Override
    public void onFishEyeWindowUserMoving(int i, float v, float v1) {

    }

    @Override
    public void onFishEyeWindowUserMoveEnd(int i, float v, float v1) {

    }

    @Override
    public void onWindowDBClick(int i, int i1) {

    }

    @Override
    public void onWindowFling(int i, MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

    }

    @Override
    public void onWindowsRefresh() {

    }

    @Override
    public void onWindowsCleared() {

    }

    @Override
    public void setChannelState(int i, boolean b) {

    }

    public void setCountDownProgress(int i) {

    }

    @Override
    public void setVolume(int i) {

    }

    @Override
    public void setSpeedLevel(int i, boolean b) {

    }

    @Override
    public void setPlayEnabled(boolean b) {

    }

    @Override
    public void setLoading(boolean b) {

    }

    @Override
    public void setPlayProgress(int i, int i1) {

    }

    @Override
    public void setPaused(boolean b) {

    }

    @Override
    public void setFastForward(boolean b) {

    }

    @Override
    public void setRewind(boolean b) {

    }

    @Override
    public void setPlayIndex(int i) {

    }

    @Override
    public void setPlayMode(int i) {

    }

    @Override
    public void showDevice(Device device, int i) {

    }

    @Override
    public void postWindowTask(Runnable runnable) {

    }

    @Override
    public void onFileTime(int i, long l, long l1) {

    }

    @Override
    public void onWindowTime(int i, long l) {

    }

    @Override
    public void onWindowTimeRange(int i, long l, long l1) {

    }

    @Override
    public void hideControls() {

    }

    @Override
    public void showControls() {

    }

    @Override
    public void setControlsEnabled(boolean b, boolean b1) {

    }

    @Override
    public long getCurrentOnPlayTime() {
        // Reports zero play time; this screen keeps no playback position.
        return 0;
    }

    @Override
    public void setPlaybackMode(boolean b) {

    }

    @Override
    public void setSoundEnabled(boolean b) {

    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        // Focus changes reach the tracing helper after the base class has handled them.
        super.onWindowFocusChanged(b);
        MethodTrace.trackWindowFocus(this, b);
    }

    @Override
    public void onWindowsHidden() {

    }

    @Override
    public void onWindowsShown() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void resetPlayback() {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop2() {

    }

    @Override
    public void onWindowsReset() {

    }

    @Override
    public void showTitle(String s) {

    }

    @Override
    public void onLayoutChanged() {

    }

    @Override
    public void onPlayStateChanged() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String s, boolean b) {

    }

    @Override
    public void onWindowsDismissed() {

    }
}
