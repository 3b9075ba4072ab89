/*
 * Shows the first step of adding a wired device: a power-up tip screen whose picture is chosen
 * from a device-type string, plus an optional full-screen overlay that guides network
 * configuration. onCreateView inflates the layout, initView caches the views and makes this
 * fragment the click listener, initData cancels the presenter and toggles the change tip, and
 * onViewCreated may schedule the guide popup. showError, part of ErrorView2, resizes hotspotImage
 * and gives it a new background by matching its argument against DeviceAddManager type markers.
 * The popupWindow field is shared by onMessageEvent and by the popup's own dismiss handling. The
 * Next button moves on only when the presenter reports the check as available.
 */
package com.mm.android.deviceaddphone.p_wired;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.CheckPresenter2;
import app.devicepresenter.ErrorView2;
import add.device.presenter.WifiCheckPresenter;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import app.resources.strings.DrawableRes2;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;
import app.resources.strings.StringResources;

import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragment;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

/**
 * initPresenter stores a WifiCheckPresenter in mPresenter whatever T is declared as, and initData
 * casts it back to CheckPresenter2 to call cancel.
 */
public class WiredStep1PowerTipFragment<T extends CheckPresenter2> extends BaseMvpFragment<T> implements ErrorView2, View.OnClickListener {
    /**
     * Picture that showError resizes and gives a device-specific background; set in initView.
     */
    private ImageView hotspotImage;
    /**
     * Hint that initData hides when the popup type is OPTION4 and shows in every other case.
     */
    private TextView changeTipText;
    /**
     * More button at the right of the title; its handler also posts the delayed guide popup.
     */
    private ImageView titleRightImage;
    /**
     * Guide overlay; it stays null until the delayed runnable in showGuidePopup runs, so each
     * reader has to null-check it.
     */
    private PopupWindow popupWindow;

    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        MethodTrace.begin(32129);
        // Base handling runs first. Only an ActionEvent whose code equals deviceGuideBack,
        // ignoring case, closes the guide. Because equalsIgnoreCase is called on the constant, a
        // null event code just fails the match.
        super.onMessageEvent(baseEvent);
        if ((baseEvent instanceof ActionEvent) && ActionEvent.deviceGuideBack.equalsIgnoreCase(baseEvent.getCode())) {
            dismissPopupWindow();
        }
        MethodTrace.end(32129);
    }

    private void dismissPopupWindow() {
        MethodTrace.begin(32136);
        // Both guards are needed: the popup may never have been created (the guide conditions were
        // false or the runnable has not run yet), and a window that is already hidden is skipped.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        MethodTrace.end(32136);
    }

    public static Fragment newInstance() {
        MethodTrace.begin(32128);
        // No arguments Bundle is attached; the screen reads device info from DeviceAddManager when
        // it needs it.
        WiredStep1PowerTipFragment wiredStep1PowerTipFragment = new WiredStep1PowerTipFragment();
        MethodTrace.end(32128);
        return wiredStep1PowerTipFragment;
    }

    @Override
    protected void initData() {
        // The presenter is cancelled before the views are adjusted; the explicit CheckPresenter2
        // cast matches the bound on T.
        MethodTrace.begin(32133);
        ((CheckPresenter2) mPresenter).cancel();
        // Same popup-type test as in showGuidePopup: with OPTION4 the change tip is hidden and the
        // guide overlay is never scheduled. This relies on changeTipText having been set by
        // initView.
        if (DevicePopWindowHelper.selectPopWindowType(getActivity()) == PopWindowFactory.PopWindowType.OPTION4) {
            changeTipText.setVisibility(View.GONE);
        } else {
            changeTipText.setVisibility(View.VISIBLE);
        }
        MethodTrace.end(32133);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.begin(32132);
        // Unchecked cast: the object is a WifiCheckPresenter whatever T is. The presenter receives
        // this fragment, which implements ErrorView2 and so provides showError.
        mPresenter = (T) new WifiCheckPresenter(this);
        MethodTrace.end(32132);
    }

    @Override
    protected void initView(View view) {
        MethodTrace.begin(32131);
        // Title bar: centre text, a back button on the left and a visible more button on the
        // right; onClick handles both buttons.
        TextView title = view.findViewById(ResourceIds.title_center);
        title.setText(StringResources.device_add_title);
        ImageView backImage = view.findViewById(ResourceIds.title_left_image);
        backImage.setOnClickListener(this);
        backImage.setBackgroundResource(DrawableRes2.title_btn_back);
        titleRightImage = view.findViewById(ResourceIds.title_right_image);
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setOnClickListener(this);
        titleRightImage.setBackgroundResource(DrawableRes2.common_nav_more_selector);

        // The Next button is not kept in a field; onClick recognises it by its id.
        view.findViewById(ResourceIds.wired_step1_next).setOnClickListener(this);
        hotspotImage = view.findViewById(ResourceIds.wifi_step1_hotspot);
        changeTipText = view.findViewById(ResourceIds.wired_step1_change_tip);
        MethodTrace.end(32131);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(32130);
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(LayoutRes.wired_step1_power_tip, container, false);
        MethodTrace.end(32130);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.begin(32134);
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base call. showGuidePopup uses titleRightImage and mContext, so both must
        // be ready by now.
        showGuidePopup();
        MethodTrace.end(32134);
    }

    private void showGuidePopup() {
        MethodTrace.begin(32135);
        // Read once here; the popup's dismiss handler may later write false to the same
        // preference.
        boolean isFirstTimeConfigNet = DssConfigPreferencesUtils.getInstance(mContext).getFirstTimeConfigNetwork();
        // Network configuration guide overlay, shown until the user opts out
        if (DeviceAddManager.getDeviceInfo().isConfigGuideEnabled() && isFirstTimeConfigNet
                && DevicePopWindowHelper.selectPopWindowType(getActivity()) != PopWindowFactory.PopWindowType.OPTION4) {
            // All three conditions must hold: the device info enables the guide, this is still the
            // first network configuration, and the popup type is not OPTION4. The popup is built
            // 100 ms later through the view's handler, so it is created on the UI thread after
            // onViewCreated has returned rather than inside it.
            titleRightImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.begin(30909);
                    // Full-screen window; the half-transparent black background set below dims the
                    // whole screen behind the guide.
                    popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.config_guide_pop, null);
                    popupWindow.setContentView(view);
                    int layoutId = ResourceIds.pop_add_root_view;
                    View rootView = view.findViewById(layoutId);
                    // The cast requires the parent of pop_add_root_view to be a LinearLayout,
                    // because the layout params come from that parent type.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                    int margin = UIUtils.dp2px(mContext, 6);
                    // The top margin is 6 dp, plus the status bar height when OSHelper's device
                    // check returns true; the right margin is 6 dp. For example, if 6 dp converts
                    // to 18 px and the status bar is 72 px, the top margin is 18 px normally and
                    // 90 px on the matched device.
                    layoutParams.setMargins(0, OSHelper.isHUAWEIGRATL00()?margin + UIUtils.getStatusBarHeight(mContext):margin, UIUtils.dp2px(mContext, 6), 0);
                    rootView.setLayoutParams(layoutParams);

                    // Style 0 shows and hides the window without animation, and touches outside
                    // the window are not treated as dismiss taps.
                    popupWindow.setAnimationStyle(0);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
                    popupWindow.setOutsideTouchable(false);

                    // Looked up here because onDismiss reads the checked state when the window
                    // closes, not when it opens.
                    CheckBox checkBox = rootView.findViewById(ResourceIds.checkbox);
                    // A tap anywhere on the guide's root view closes the overlay, which fires the
                    // dismiss listener below.
                    view.findViewById(layoutId).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodTrace.begin(22825);
                            MethodTrace.trackClick(v);
                            popupWindow.dismiss();
                            MethodTrace.end(22825);
                        }
                    });
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            MethodTrace.begin(28245);
                            // Every dismissal clears the guide-showing flag, whether it comes from
                            // this popup or from dismissPopupWindow.
                            DeviceAddManager.getDeviceInfo().setGuideShowing(false);

                            // Only a ticked checkbox stores false, which makes the
                            // isFirstTimeConfigNet check skip the guide on later visits. If the
                            // box is not ticked, the guide shows again next time.
                            if (checkBox.isChecked()) {
                                DssConfigPreferencesUtils.getInstance(mContext).setFirstTimeConfigNetwork(false);
                            }
                            MethodTrace.end(28245);
                        }
                    });
                    // Placed at the top-left corner with no gravity; the MATCH_PARENT size makes
                    // it cover the screen.
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                    MethodTrace.end(30909);
                }
            }, 100);
        }

        MethodTrace.end(32135);
    }

    @Override
    public void onClick(View view) {
        MethodTrace.begin(32137);
        MethodTrace.trackClick(view);
        // Chooses an action by the clicked view's id: back button, Next or more button. Any other
        // id only has its click tracked.
        int i = view.getId();

        if (i == ResourceIds.title_left_image) {
            // Entry type 104 finishes the activity instead of going back one step
            if (DeviceAddManager.getDeviceInfo().getEntranceType() == 104) {
                getActivity().finish();
            }else{
                DeviceAddNavigator.closeEditFragment(getFragmentManager());
            }

        } else if (i == ResourceIds.wired_step1_next) {
            // Moves to the same-network tip only when the presenter's isAvailable returns true for
            // this activity; otherwise the tap does nothing here.
            if (mPresenter.isAvailable(getActivity())) {
                DeviceAddNavigator.showWiredStep2SameNetTip(this);
            }
        } else if (i == ResourceIds.title_right_image) {
            DevicePopWindowHelper.showPopWindow(getActivity());
        }
        MethodTrace.end(32137);
    }

    @Override
    public void showError(String msg) {
        MethodTrace.begin(32138);
        LinearLayout.LayoutParams layoutParams;

        // The argument is treated as a device-type string, as the log text shows. A null or empty
        // string leaves hotspotImage unchanged.
        LogUtil.d("jdoe", "WiredStep1PowerTipFragment showDeviceType:" + msg);
        if (!TextUtils.isEmpty(msg)) {
            // Branches are tested from top to bottom and the first match wins. Only "DB" needs an
            // exact match; every later test is a substring check. A string containing several
            // markers therefore takes the earliest branch: one containing both "DS" and
            // doorDeviceType gets the DS image.
            if (msg.equals("DB")) {
                // The LinearLayout.LayoutParams cast, repeated in every branch, requires
                // hotspotImage's parent to be a LinearLayout.
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                // Each branch converts a width and height from dp with DisplayUtil and then sets
                // the background. This branch uses 210 x 160 dp; the fallback at the end uses 375
                // x 285 dp.
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 210);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 160);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_2kdoorbell_troubleshooting_n);
            } else if (msg.contains("DS") || msg.contains(DeviceAddManager.bellRingType)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 240);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 160);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_ds11_n);
            } else if (msg.contains(DeviceAddManager.l26Prefix) || msg.contains(DeviceAddManager.w452adModel)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 190);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 157);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.l26_light_loading);
            } else if (msg.contains(DeviceAddManager.c26Prefix)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 157);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 124);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.c26_light_loading);

                // Requires c26_light_loading to inflate as an AnimationDrawable, or the cast
                // throws. Stopping before starting makes the frames run again from the first one,
                // even if the animation was already running.
                AnimationDrawable frameAnimation = (AnimationDrawable) hotspotImage.getBackground();
                frameAnimation.stop();
                frameAnimation.start();
            } else if (msg.contains(DeviceAddManager.ivssType)) {
                // Most of the branches from here on use 375 x 285 dp and differ only in the image.
                // ivssType, nvrDeviceType and dvrXvrDeviceType all use the same xvr image.
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_xvr);
            } else if (msg.contains(DeviceAddManager.wirelessCameraType)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_generalipc_wireless_n);
            } else if (msg.contains(DeviceAddManager.wiredCameraType)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_generalipc_wired_n);
            } else if (msg.contains(DeviceAddManager.nvrDeviceType)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_xvr);
            } else if (msg.contains(DeviceAddManager.dvrXvrDeviceType)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_xvr);
            } else if (msg.contains(DeviceAddManager.doorDeviceType)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_vto);
            } else if (msg.contains(DeviceAddManager.doorbellType)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_alarmstation);
            } else if (msg.contains(DeviceAddManager.alarmHostType)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_alarmcp);
            } else if (msg.contains(DeviceAddManager.telriLorType)) {
                // telriLorType is the only square size, 210 x 210 dp, and it reuses the image from
                // the doorbellType branch.
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 210);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 210);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_alarmstation);
            } else if (msg.contains(DeviceAddManager.doorAccessType)) {
                // doorAccessType and ascPrefix use a narrower 350 x 285 dp, each with its own
                // image.
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 350);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_access);
            } else if (msg.contains(DeviceAddManager.ascPrefix)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 350);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_asc);
            } else if (msg.contains(DeviceAddManager.arc3000hModel)) {
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_gateway);
            } else if (msg.contains(DeviceAddManager.savHa849haeModel) || msg.contains(DeviceAddManager.savHa849hapeModel) || msg.contains(DeviceAddManager.savHa849hanModel)) {
                // Any of the three model markers selects the smoke image at the usual 375 x 285
                // dp.
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_smoke);
            } else if(msg.contains(DeviceAddManager.ballType)){
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_ball);
            } else if(msg.contains(DeviceAddManager.vthPrefix)){
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_vth);
            } else {
                // No marker matched, so the wired IPC image is shown at the default 375 x 285 dp.
                layoutParams = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 375);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 285);
                hotspotImage.setLayoutParams(layoutParams);
                hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_wiredipc);
            }
        }
        MethodTrace.end(32138);
    }
}
