/*
 * Drives one section of a part's settings page. initView inflates the layout named by getLayoutId,
 * stores the context and presenter, and then runs onViewReady; data later arrives through
 * onDeviceCapsLoaded, onArcPartInfoLoaded and the forwarding methods at the end, each of which
 * passes its value on to several inherited hooks in a fixed order. Taps arrive in onClick, which
 * either opens a detail activity carrying the presenter's packed bundle or asks the presenter to
 * set a switch to the opposite of its current selected state. Views are looked up through a per-id
 * weak cache rooted at the inflated view. initView must run before any lookup, click binding or
 * release.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.arc_part;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;
import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.ArcPartEditPresenter;
import com.mm.android.devicemodule.devicemanager_phone.p_telrilor.box.LinkDeviceListActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcFacMatchActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.device_detail.ArcOperateModeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.AllocationAreaActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcControlAuthorityActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcControlAuthorityActivity2;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcDelayedTimeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcExternalInputActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcExternalTamperActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcLedBrightnessActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartAlarmDurationActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartAlarmTypeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartCommonListItemActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartEditDetailActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartInputTypeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartKeyboardAlarmActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartKeyboardBrightActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartKeyboardCardActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartKeyboardLockActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartOutputModeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartOutputTypeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartRFHDTestActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartSceneSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartSensitivityActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartSingleIntensityCheckActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartTempAlarmActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartUpgradeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartVoiceSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPartWifiSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcPreventPressActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.ArcWirelessTypeActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.CaptureSettingActivity;
import com.mm.android.devicemodule.devicemanager_phone.p_arc.part_detail.EnableAllocationActivity;
import com.mm.android.mobilecommon.R;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.arc.ArcPartInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceCaps;
import com.mm.android.mobilecommon.mvp.BaseMvpActivity;
import com.mm.android.mobilecommon.utils.AppConstant;

import java.lang.ref.WeakReference;

/**
 * The presenter type is generic so each subclass can use its own presenter, but every click branch
 * here needs only packBundle, deletePart and the setters of ArcPartEditPresenter.
 */
public abstract class ArcPartBase<P extends ArcPartEditPresenter> extends ArcPartCallback implements View.OnClickListener {
    /**
     * Set by initView and cleared by release; every onClick branch dereferences it.
     */
    private P presenter;
    /**
     * Used to start activities and build the delete dialog; the transition calls cast it to
     * BaseMvpActivity, so any other Context type throws ClassCastException there.
     */
    private Context context;
    /**
     * Read only by the user manual branch of onClick, where a null value makes the string switch
     * in getManualUrl throw NullPointerException.
     */
    public String deviceModel;
    /**
     * The detached root of the inflated layout, under which every cached lookup searches; it is
     * null before initView and after release.
     */
    private View rootView;
    /**
     * Holds weak references, so the cache alone does not keep a view alive; it is created lazily
     * on the first initView and afterwards only emptied, never replaced.
     */
    private SparseArray<WeakReference<View>> viewCache;

    /**
     * The layout resource that initView inflates without a parent, so its root is not attached to
     * any container.
     */
    abstract public int getLayoutId();
    /** Binds the page's clicks, under whichever name the page uses. */
    public void onViewReady() {
        // This runs after rootView, presenter and context are set, so the hooks can already look
        // up views and register clicks.
        bindClickListeners();
        initClickListeners();
        initViews();
    }

    /**
     * The same caps object goes to three inherited hooks in this order, so a subclass overrides
     * whichever of them it uses.
     */
    public void onDeviceCapsLoaded(DeviceCaps deviceCaps) {
        applyCaps(deviceCaps);
        applyDeviceCaps(deviceCaps);
        updateCapabilities(deviceCaps);
    }

    /**
     * The part info is handed to all five inherited hooks in turn; a subclass that overrides
     * several of them sees them run in this order.
     */
    public void onArcPartInfoLoaded(ArcPartInfo singleArcPart) {
        bindInfo(singleArcPart);
        bindPartInfo(singleArcPart);
        showInfo(singleArcPart);
        updateInfo(singleArcPart);
        fillInfo(singleArcPart);
    }

    /**
     * Null until initView runs and again after release.
     */
    public View getRootView() {
        return rootView;
    }

    /** The inflated section view (null once released); same as getRootView. */
    public View getContentView() {
        return rootView;
    }

    /** Same as getRootView. */
    public View getView() {
        return rootView;
    }

    /** Same as findCachedView. */
    public <T extends View> T findView(int viewId) {
        return findCachedView(viewId);
    }

    /** Same as bindClickListener. */
    public void bindClick(int id) {
        bindClickListener(id);
    }

    /** Same as bindClickListener. */
    public void registerClick(int id) {
        bindClickListener(id);
    }

    // Looks up a view under the root view, caching it weakly by id.
    public <T extends View> T findCachedView(int viewId) {
        // A SparseArray returns null for an id that was never stored, which sends the lookup to
        // the search below.
        WeakReference<View> weakReference = viewCache.get(viewId);
        View view = null;
        if (weakReference != null) {
            // The referent may already be cleared, in which case view stays null and the root is
            // searched again.
            view = weakReference.get();
        }

        // A view is stored only when findViewById found it, so an id missing from the layout is
        // searched again on every call and returns null each time.
        if (view == null) {
            view = rootView.findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, new WeakReference<View>(view));
            }
        }
        // The cast is unchecked, so asking for the wrong subtype fails with ClassCastException at
        // the caller's assignment, not here.
        return (T) view;
    }

    public void initView(Context context, P presenter) {
        // Once created, the cache is kept, because release only clears it; a second initView
        // therefore reuses the same map.
        if (this.viewCache == null) {
            this.viewCache = new SparseArray<>();
        }
        // The layout is inflated from the given context with no parent; cached views from an
        // earlier inflation were cleared by release.
        this.rootView = View.inflate(context, getLayoutId(), null);
        this.presenter = presenter;
        this.context = context;
        // The hooks run last, once every field they may read is in place.
        onViewReady();
    }

    /**
     * initView must have run first, or viewCache is still null and clear throws
     * NullPointerException; after this, lookups, clicks and the dialog all need a fresh initView.
     */
    public void release() {
        this.presenter = null;
        this.rootView = null;
        this.context = null;
        this.viewCache.clear();
    }

    public void bindClickListener(int id) {
        // The id must exist in the inflated layout; otherwise findCachedView returns null and
        // setOnClickListener throws NullPointerException.
        findCachedView(id).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, and an id that matches no branch is ignored.
        int id = v.getId();
        if (id == ViewIds.arc_part_ll_edit) {
            // Navigation branches share one pattern: pack the presenter's bundle, add any
            // branch-specific extras, start the activity, then apply the slide-in transition on
            // the hosting BaseMvpActivity.
            Intent intent = new Intent(context, ArcPartEditDetailActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_allocation_area) {
            Intent intent = new Intent(context, AllocationAreaActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_enabled) {
            Intent intent = new Intent(context, EnableAllocationActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_iv_external_power_switch) {
            // Switch branches read the switch's current selected state and ask the presenter for
            // the opposite value; this code does not change the view's selection itself.
            View view = findCachedView(ViewIds.arc_part_iv_external_power_switch);
            presenter.setExPowerCheck(!view.isSelected());
        } else if (id == ViewIds.arc_part_iv_led_indicator_switch) {
            View view = findCachedView(ViewIds.arc_part_iv_led_indicator_switch);
            presenter.setLedEnable(!view.isSelected());
        } else if (id == ViewIds.arc_part_ll_voice_setting) {
            Intent intent = new Intent(context, ArcPartVoiceSettingActivity.class);
            Bundle bundle = presenter.packBundle();
            // The voice setting page receives the model string under "arc_type" on top of the
            // packed bundle.
            bundle.putString("arc_type", "ARA13-W2");
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_iv_alarm_status_indicator_switch) {
            View view = findCachedView(ViewIds.arc_part_iv_alarm_status_indicator_switch);
            presenter.setAlarmLedIndication(!view.isSelected());
        } else if (id == ViewIds.arc_part_ll_alarm_duration) {
            Intent intent = new Intent(context, ArcPartAlarmDurationActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_iv_defence_setting_switch) {
            View view = findCachedView(ViewIds.arc_part_iv_defence_setting_switch);
            presenter.setLedIndication(!view.isSelected());
        } else if (id == ViewIds.arc_part_rl_single_intensity_check) {
            Intent intent = new Intent(context, ArcPartSingleIntensityCheckActivity.class);
            Bundle bundle = presenter.packBundle();
            // The shared check activity is told by "string_param" which test to run; this branch
            // asks for the signal strength test.
            bundle.putString("string_param", "SignalStrength");
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_launch_power) {
            Intent intent = new Intent(context, ArcPartCommonListItemActivity.class);
            Bundle bundle = presenter.packBundle();
            // The common list activity gets its list kind from "type"; this branch and the beep
            // voice branch below differ only in that value.
            bundle.putString("type", "arc_part_launch_power");
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_cloud_upgrade) {
            Intent intent = new Intent(context, ArcPartUpgradeActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_beep_voice_setting) {
            Intent intent = new Intent(context, ArcPartCommonListItemActivity.class);
            Bundle bundle = presenter.packBundle();
            bundle.putString("type", "arc_part_beep_voice");
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_rl_alarm_single_check) {
            Intent intent = new Intent(context, ArcPartSingleIntensityCheckActivity.class);
            Bundle bundle = presenter.packBundle();
            // Same activity as the signal strength check, here with the alarm single check
            // parameter.
            bundle.putString("string_param", "alarm_single_check");
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_control) {
            Intent intent;
            Bundle bundle = presenter.packBundle();
            // The bundle must hold an ArcPartInfo under "ArcPartInfo", or the cast result is null
            // and getType throws; a null type is fine, since equals on the literal returns false
            // and leads to the first authority page.
            if ("LEDKeypad".equals(((ArcPartInfo) bundle.getSerializable("ArcPartInfo")).getType())) {
                intent = new Intent(context, ArcControlAuthorityActivity2.class);
            } else {
                intent = new Intent(context, ArcControlAuthorityActivity.class);
            }
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_peripheral_match) {
            Intent intent = new Intent(context, ArcFacMatchActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_iv_defence_switch) {
            View view = findCachedView(ViewIds.arc_part_iv_defence_switch);
            // Full-day alarm is requested as the opposite of the defence switch's current
            // selection.
            presenter.setFullDayAlarm(!view.isSelected());
        } else if (id == ViewIds.arc_part_iv_home_mode_switch) {
            View view = findCachedView(ViewIds.arc_part_iv_home_mode_switch);
            // The arm profile is requested as the opposite of the home mode switch's current
            // selection.
            presenter.setArmProfile(!view.isSelected());
        } else if (id == ViewIds.arc_part_iv_mode_home_start_switch) {
            View view = findCachedView(ViewIds.arc_part_iv_mode_home_start_switch);
            // The delay enable flag is requested as the opposite of the home start switch's
            // current selection.
            presenter.setDelayEnable(!view.isSelected());
        } else if (id == ViewIds.arc_part_ll_delayed_time) {
            Intent intent = new Intent(context, ArcDelayedTimeActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_iv_alarm_linkage_signal_switch) {
            View view = findCachedView(ViewIds.arc_part_iv_alarm_linkage_signal_switch);
            // The bell enable flag is requested as the opposite of the linkage signal switch's
            // current selection.
            presenter.setBellEnable(!view.isSelected());
        } else if (id == ViewIds.arc_part_iv_alarm_linkage_video_switch) {
            View view = findCachedView(ViewIds.arc_part_iv_alarm_linkage_video_switch);
            // The record enable flag is requested as the opposite of the linkage video switch's
            // current selection.
            presenter.setRecordEnable(!view.isSelected());
        } else if (id == ViewIds.arc_part_ll_type) {
            Intent intent = new Intent(context, ArcWirelessTypeActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_alarm_type) {
            Intent intent = new Intent(context, ArcPartAlarmTypeActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_sensor_type) {
            Intent intent = new Intent(context, ArcPartInputTypeActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, presenter.packBundle());
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_rl_detector_test) {
            Intent intent = new Intent(context, ArcPartSingleIntensityCheckActivity.class);
            Bundle bundle = presenter.packBundle();
            // The detector test uses the check activity with "Sensitivity", the same parameter the
            // emergency check branch sends below.
            bundle.putString("string_param", "Sensitivity");
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_video_channel) {
            Bundle bundle = presenter.packBundle();
            // The linked device list gets "arc_type" under "type" in addition to the packed
            // bundle.
            bundle.putString("type", "arc_type");
            Intent intent = new Intent(context, LinkDeviceListActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.device_function_delete) {
            // Deletion is not started directly; it waits for the confirm dialog's positive button.
            showDeleteConfirmDialog();
        } else if (id == ViewIds.arc_part_ll_led_brightness) {
            Bundle bundle = presenter.packBundle();
            // LED brightness, prevent pressing, card, bright and volume each add the "arc_type"
            // marker under "type" before starting their page.
            bundle.putString("type", "arc_type");
            Intent intent = new Intent(context, ArcLedBrightnessActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_prevent_pressing) {
            Bundle bundle = presenter.packBundle();
            bundle.putString("type", "arc_type");
            Intent intent = new Intent(context, ArcPreventPressActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_rl_emergency_check) {
            Intent intent = new Intent(context, ArcPartSingleIntensityCheckActivity.class);
            Bundle bundle = presenter.packBundle();
            bundle.putString("string_param", "Sensitivity");
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_rl_keyboard_alarm) {
            // The keyboard alarm and keyboard lock branches start their pages without the slide
            // transition call the other branches make.
            Intent intent = new Intent(context, ArcPartKeyboardAlarmActivity.class);
            Bundle bundle = presenter.packBundle();
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
        } else if (id == ViewIds.arc_part_ll_keyboard_lock) {
            Intent intent = new Intent(context, ArcPartKeyboardLockActivity.class);
            Bundle bundle = presenter.packBundle();
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
        } else if (id == ViewIds.arc_part_rl_card) {
            Bundle bundle = presenter.packBundle();
            bundle.putString("type", "arc_type");
            Intent intent = new Intent(context, ArcPartKeyboardCardActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_bright) {
            Bundle bundle = presenter.packBundle();
            bundle.putString("type", "arc_type");
            Intent intent = new Intent(context, ArcPartKeyboardBrightActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            // The same activity serves brightness and volume; the int extra "activity_type" picks
            // the page, 1 here and 2 in the volume branch.
            intent.putExtra("activity_type", 1);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_volume) {
            Bundle bundle = presenter.packBundle();
            bundle.putString("type", "arc_type");
            Intent intent = new Intent(context, ArcPartKeyboardBrightActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            intent.putExtra("activity_type", 2);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_iv_defence_without_psw_switch) {
            View view = findCachedView(ViewIds.arc_part_iv_defence_without_psw_switch);
            // Arming without password is requested as the opposite of that switch's current
            // selection.
            presenter.setArmingWithoutPassword(!view.isSelected());
        } else if (id == ViewIds.arc_part_ll_sensitivity) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, ArcPartSensitivityActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.wifi_setting) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, ArcPartWifiSettingActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.capture_setting) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, CaptureSettingActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_rf_hd_test) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, ArcPartRFHDTestActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.temp_alarm) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, ArcPartTempAlarmActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_iv_stop_alarm_switch) {
            // Block state is chosen from the current selection: if the stop alarm switch is
            // selected the presenter gets 1, otherwise 2; for example, tapping a switch that is
            // not selected sends 2.
            if (findCachedView(ViewIds.arc_part_iv_stop_alarm_switch).isSelected()) {
                presenter.setBlockState(1);
            } else {
                presenter.setBlockState(2);
            }
        } else if (id == ViewIds.arc_part_rl_external_input) {
            Bundle bundle = presenter.packBundle();
            // The external input page is opened with the fixed input type "SingleChannel" added to
            // the bundle.
            bundle.putString("arc_extrenal_input_type", "SingleChannel");
            Intent intent = new Intent(context, ArcExternalInputActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_operate_mode) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, ArcOperateModeActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.gateway_user_manual) {
            // Opens the model's user manual through the main provider's web page opener, titled
            // with the user manual string; the URL may be empty for a model with no entry.
            ProviderFactory.getMainProvider().openWebPage(context,
                    getManualUrl(deviceModel),
                    context.getResources().getString(StringIds.text_user_manual));

        } else if (id == ViewIds.arc_part_ll_output_type) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, ArcPartOutputTypeActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.arc_part_ll_output_mode) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, ArcPartOutputModeActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.scene_setting) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, ArcPartSceneSettingActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        } else if (id == ViewIds.external_tamper) {
            Bundle bundle = presenter.packBundle();
            Intent intent = new Intent(context, ArcExternalTamperActivity.class);
            intent.putExtra(AppConstant.BUNDLE_KEY, bundle);
            context.startActivity(intent);
            ((BaseMvpActivity) context).overridePendingTransition(R.anim.activity_right, R.anim.activity_left);
        }
    }

    private void showDeleteConfirmDialog() {
        // The dialog cannot be dismissed by back or outside taps; the cancel button has no
        // listener, so only the delete button causes any action.
        new CommonAlertDialog.Builder(context)
                .setMessage(StringIds.message_msg_del_confirm)
                .setCancelable(false).setNegativeButton(StringIds.common_cancel, null)
                .setPositiveButton(StringIds.common_title_del,
                        new CommonAlertDialog.OnClickListener() {
                            @Override
                            public void onClick(CommonAlertDialog dialog, int which) {
                                // The presenter's delete call is wrapped in enter and exit trace
                                // calls that share one id.
                                MethodTrace.enter(61460);
                                presenter.deletePart();
                                MethodTrace.exit(61460);
                            }
                        })
                .show();
    }

    // Returns the user manual URL for the given device model, or an empty string if there is none.
    private String getManualUrl(String deviceModel) {
        // Switching on a String throws NullPointerException when deviceModel is null; any model
        // not listed falls through to the default and returns an empty string.
        switch (deviceModel) {
            case "ARM310-W2":
                return "https://webview.example/help/Wireless%20Input%20Expander_Quick%20Start%20Guide_V1.0.0%E2%80%94%E2%80%94%E8%BE%93%E5%85%A5%E6%A8%A1%E5%9D%97.pdf";
            case "ARK30T-W2":
                return "https://webview.example/help/Wireless%20Keypad_User's%20Manual_V1.0.0%E2%80%94%E2%80%94%E6%97%A0%E7%BA%BF%E9%94%AE%E7%9B%98.pdf";
            case "ARD822-W2":
                return "https://webview.example/help/Wireless%20Panic%20Button%20(Double)_User's%20Manual_V2.0.0%E2%80%94%E2%80%94%E5%8F%8C%E9%94%AE%E6%8C%89%E9%92%AE.pdf";
            case "ARD821-W2":
                return "https://webview.example/help/Wireless%20Panic%20Button%20(Single)_User's%20Manual_V2.0.0%E2%80%94%E2%80%94%E5%8D%95%E9%94%AE%E6%8C%89%E9%92%AE.pdf";
            // This model has an explicit empty result, the same as the default case.
            case "HY-SA21A":
                return "";
            case "ARA43-W2":
                return "https://webview.example/help/Alarm%20Repeater_User's%20Manual_V1.4.0%E2%80%94%E2%80%94%E4%B8%AD%E7%BB%A7%E5%99%A8.pdf";
            case "ARA13-W2":
                return "https://webview.example/help/Wireless%20External%20Siren_User's%20Manual_V1.0.1%E2%80%94%E2%80%94%E5%AE%A4%E5%A4%96%E8%AD%A6%E5%8F%B7.pdf";
            case "ARD1731-W2":
                return "https://webview.example/help/Wireless%20PIR-Camera_User's%20Manual_V1.0.0_PIR%E7%9B%B8%E6%9C%BA.pdf";
            default:
                return "";
        }
    }

    // What ArcPartEditActivity2 forwards from ArcPartView: each confirms one setting or flips the
    // switch whose tap made the presenter's request (see onClick), under every page's name.

    public void bind(Context context, P presenter) {
        // Another name for initView with the same arguments and order.
        initView(context, presenter);
    }

    public void setPartInfo(ArcPartInfo info) {
        // Another name for onArcPartInfoLoaded, so the info still reaches all five hooks.
        onArcPartInfoLoaded(info);
    }

    public void setDeviceCaps(DeviceCaps deviceCaps) {
        // Another name for onDeviceCapsLoaded.
        onDeviceCapsLoaded(deviceCaps);
    }

    public void updateBeepVolume(int volume) {
        // The volume goes to a single inherited hook unchanged.
        setBeepVolumeValue(volume);
    }

    public void updateSensorType(String sensorType) {
        // The sensor caps hook runs before the sensor type hook, with the same string.
        setSensorCaps(sensorType);
        setSensorType(sensorType);
    }

    /** Arming without password (arc_part_iv_defence_without_psw_switch). */
    public void setAlarmEnabled(boolean enabled) {
        // The flag goes to the inherited arming without password hook.
        setArmingWithoutPassword(enabled);
    }

    /** The alarm duration. */
    public void showCount(int duration) {
        // The duration is passed unchanged to the alarm duration hook.
        setAlarmDuration(duration);
    }

    /** LED enable (arc_part_iv_led_indicator_switch). */
    public void clearList() {
        // Takes no value; the three toggle hooks run in this order and decide the new state
        // themselves.
        toggleLedIndicator();
        toggleLedSwitch();
        toggleLedIndicatorSwitch();
    }

    /** Full-day alarm (arc_part_iv_defence_switch). */
    public void onUpgradeStart() {
        // Runs both defence toggle hooks, in this order.
        toggleDefence();
        toggleDefenceSwitch();
    }

    /** Arm profile (arc_part_iv_home_mode_switch). */
    public void hideDialog() {
        // Runs both home mode toggle hooks, in this order.
        toggleHomeMode();
        toggleHomeModeSwitch();
    }

    /** LED indication (arc_part_iv_defence_setting_switch). */
    public void showEmpty() {
        // Only one toggle hook is called for this switch.
        toggleDefenceSetting();
    }

    /** The launch power (rssi) level. */
    public void showIndex(int level) {
        // One level goes to four hooks in turn, so a subclass shows it through whichever it
        // overrides; for example, level 3 reaches each of the four as 3.
        setLaunchPower(level);
        setLaunchPowerLevel(level);
        setRssiLevel(level);
        setWirelessType(level);
    }

    /** External power check (arc_part_iv_external_power_switch). */
    public void dismissUpgrade() {
        // A single toggle hook for the external power switch.
        toggleExternalPower();
    }

    /** Delay enable (arc_part_iv_mode_home_start_switch). */
    public void reload() {
        // Runs both home start toggle hooks, in this order.
        toggleHomeStart();
        toggleHomeModeStartSwitch();
    }

    /** Bell linkage (arc_part_iv_alarm_linkage_signal_switch). */
    public void showProgress() {
        // Four toggle hooks run in sequence for the linkage signal switch.
        toggleAlarmLinkageSignal();
        toggleLinkageSignal();
        toggleSignalSwitch();
        toggleLinkageSignalSwitch();
    }

    public void updateName(String name) {
        // The same name string goes to four hooks in this order.
        setDeviceName(name);
        setEditText(name);
        setName(name);
        setEditValue(name);
    }

    /** Alarm LED indication (arc_part_iv_alarm_status_indicator_switch). */
    public void showError() {
        // A single toggle hook for the alarm status indicator.
        toggleAlarmIndicator();
    }

    /** Video linkage (arc_part_iv_alarm_linkage_video_switch). */
    public void notifyChanged() {
        // Four toggle hooks run in sequence for the linkage video switch.
        toggleAlarmLinkage();
        toggleLinkageVideo();
        toggleVideoSwitch();
        toggleLinkageVideoSwitch();
    }

    /** Block state (arc_part_iv_stop_alarm_switch). */
    public void resetState() {
        // A single toggle hook for the stop alarm switch, whose tap sent block state 1 or 2 from
        // onClick.
        toggleStopAlarm();
    }

    public void showUpgradeTip(String text) {
        // The version text goes to three hooks in this order.
        setCloudUpgradeVersion(text);
        setUpgradeText(text);
        setCloudUpgradeText(text);
    }

    public void updateSmartDevStatus(String status) {
        // The same status string goes to both enable status hooks.
        setEnableStatus(status);
        setEnabledStatus(status);
    }

    public void updateInputType(String inputType, String alarmType) {
        // Input type and alarm type are passed together in one call, in that argument order.
        applyInputType(inputType, alarmType);
    }

    public void updateAlarmType(String alarmType) {
        // The setter hook runs before the apply hook, with the same alarm type.
        setAlarmType(alarmType);
        applyAlarmType(alarmType);
    }

    public void updateLedBrightness(int level) {
        // The same level goes to both brightness hooks.
        setLedBrightness(level);
        setLedBrightnessLevel(level);
    }

    public void updateAntiMispress(int level) {
        // The same level goes to both anti-mispress hooks.
        setAntiMispress(level);
        setAntiMispressLevel(level);
    }

    public void updateVolume(int volume) {
        // The volume goes unchanged to the volume hook.
        setVolume(volume);
    }

    public void updateOperationMode(String mode) {
        // The mode string goes unchanged to the operate mode hook.
        setOperateMode(mode);
    }
}
