/*
 * Builds the first guide screen of the soft-AP device-add flow and decides how the user goes on to
 * the next Wi-Fi step. onCreateView inflates the layout once and keeps it, then runs
 * initPresenter, initView and initData in that order. showMessage takes a device SSID string and
 * swaps the illustration, its size and some tip texts to match the model found in it. onClick
 * handles back, next, the more menu and an instruction link; next passes through location and
 * write-settings checks that depend on the Android version before choosing the manual or the
 * automatic step-2 screen. onViewCreated may post a one-time guide overlay, which a
 * deviceGuideBack event or a tap can dismiss.
 */
package com.mm.android.deviceaddphone.p_softap;

import android.Manifest;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.ToggleRefreshPresenter;
import app.devicepresenter.RoomNameView;
import app.device.add.DeviceAddManager;
import app.event.ActionEvent;
import add.device.presenter.DeviceTypePresenter;
import app.resources.strings.DrawableRes2;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;
import com.mm.android.deviceaddphone.helper.DevicePopWindowHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;

import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.deviceaddbase.view.SoftAPBaseFragment;
import com.mm.android.deviceaddphone.views.popwindow.PopWindowFactory;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.DisplayUtil;
import com.mm.android.mobilecommon.utils.DssConfigPreferencesUtils;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.OSHelper;
import com.mm.android.mobilecommon.utils.UIUtils;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;

public class SoftAPStep1GuideFragment<T extends ToggleRefreshPresenter> extends SoftAPBaseFragment<T> implements RoomNameView, View.OnClickListener  {

    /**
     * Inflated once and reused across view recreations, so every view field below stays bound to
     * this same tree for the fragment's lifetime.
     */
    private View rootView;
    /**
     * Hidden when the pop-window type is OPTION4 and shown otherwise; set in initData.
     */
    private TextView changeNetTips;
    /**
     * Illustration whose layout size and background showMessage replaces for each recognised
     * model.
     */
    private ImageView hotspotImage;
    private TextView tipText1;
    private TextView tipText2;
    private TextView tipText3;
    private TextView tipText4;
    /**
     * Link-styled text that is only made visible and clickable in the DS branch of showMessage.
     */
    private TextView instructionText;
    /**
     * The more button in the title bar; showGuidePopup also uses it to post the delayed guide
     * overlay onto the UI thread.
     */
    private ImageView titleRightImage;

    /**
     * Null until the delayed runnable in showGuidePopup runs, and that runs only when all three
     * display conditions hold, so readers must check for null.
     */
    private PopupWindow guidePopup;

    /**
     * Builds a new instance with no arguments; the fragment reads no Bundle of its own here.
     */
    public static Fragment newInstance() {
        MethodTrace.enter(27488);
        Fragment fragment =  new SoftAPStep1GuideFragment();
        MethodTrace.exit(27488);
        return fragment;
    }

    @Override
    protected void initData() {
        // Every MethodTrace.enter in this class is matched by an exit with the same number on each
        // return path, the early returns included.
        MethodTrace.enter(27496);
        // Requires initPresenter to have run first; onCreateView keeps that order.
        mPresenter.connect();

        // changeNetTips must already be bound by initView, or this line fails on a null field.
        if (PopWindowFactory.PopWindowType.OPTION4 == DevicePopWindowHelper.selectPopWindowType(getActivity())) {
            changeNetTips.setVisibility(View.GONE);
        } else {
            changeNetTips.setVisibility(View.VISIBLE);
        }

        MethodTrace.exit(27496);
    }

    @Override
    protected void initPresenter() {
        MethodTrace.enter(27494);
        // Unchecked cast of the concrete presenter to T; the fragment passes itself as the view so
        // the presenter can call showMessage back.
        mPresenter = (T) new DeviceTypePresenter<>(this);
        MethodTrace.exit(27494);
    }

    @Override
    protected void initView(View rootView) {
        MethodTrace.enter(27493);
        // The title widgets are looked up inside the included title layout, but the right image is
        // looked up from rootView as a whole.
        View titleLayout = rootView.findViewById(ResourceIds.deivce_soft_ap_step_prepare_title);
        ((TextView) titleLayout.findViewById(ResourceIds.title_center)).setText(StringResources.device_add_title);
        ImageView leftImage = titleLayout.findViewById(ResourceIds.title_left_image);
        leftImage.setBackgroundResource(DrawableRes2.title_manage_back_btn);
        leftImage.setOnClickListener(this);
        titleRightImage = rootView.findViewById(ResourceIds.title_right_image);
        // The right image is made visible here; it opens the pop window through onClick.
        titleRightImage.setVisibility(View.VISIBLE);
        titleRightImage.setOnClickListener(this);
        titleRightImage.setBackgroundResource(DrawableRes2.common_nav_more_selector);
        // One listener, this fragment, serves all clickable views; onClick tells them apart by
        // view id.
        TextView nextButton = (TextView) rootView.findViewById(ResourceIds.deivce_soft_ap_step_prepare_next);
        nextButton.setOnClickListener(this);

        hotspotImage = (ImageView) rootView.findViewById(ResourceIds.softap_step1_hotspot);

        tipText1 = (TextView) rootView.findViewById(ResourceIds.softap_step1_tip1);
        tipText2 = (TextView) rootView.findViewById(ResourceIds.softap_step1_tip2);
        tipText3 = (TextView) rootView.findViewById(ResourceIds.softap_step1_tip3);
        tipText4 = (TextView) rootView.findViewById(ResourceIds.softap_step1_tip4);
        instructionText = (TextView) rootView.findViewById(ResourceIds.device_soft_ap_step_prepare_instruction);

        // Looked up last, but initData reads it right after, so it must stay bound here.
        changeNetTips = rootView.findViewById(ResourceIds.change_net_tips);
        MethodTrace.exit(27493);
    }

    @Override
    public void showMessage(String currentSSID) {
        // Logs the incoming SSID before the empty check, so empty values also show up in the log.
        MethodTrace.enter(27501);
        LogHelper.d("jdoe","updateHotSpot showDeviceType:"+currentSSID, null);
        // A null or empty SSID returns at once and leaves the layout's default image and tips as
        // they are.
        if (TextUtils.isEmpty(currentSSID)) {
            MethodTrace.exit(27501);
            return;
        }

        // The branches are tested in order and the first match wins, so an SSID holding several
        // markers takes the earliest one; for example "X-C26-DS" hits the C26 branch and never the
        // DS one. "DB" needs an exact match, while the other tests only need the marker to appear
        // somewhere in the SSID. Branches that set no tip text keep whatever text the layout or an
        // earlier call put there.
        if (currentSSID.equals("DB") || currentSSID.contains(DeviceAddManager.db6iModel)) {
            // Each branch edits the existing LinearLayout params in place and sets them back; the
            // cast requires the image's parent to be a LinearLayout.
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            // Sizes are given in dp and passed through DisplayUtil.dip2px before they are stored
            // as layout params; this doorbell branch uses 210 by 160.
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 210);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 160);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_2kdoorbell_troubleshooting_n);

            tipText1.setText(StringResources.add_device_db_softap_tip1_new);
            tipText2.setText(StringResources.add_device_db_softap_tip2_new);
            tipText3.setText(StringResources.add_device_db_softap_tip3_new);
            tipText4.setText(StringResources.add_device_db_softap_tip4_new);
            // Tips 3 and 4 are made visible only in this branch; no other branch hides them again.
            tipText3.setVisibility(View.VISIBLE);
            tipText4.setVisibility(View.VISIBLE);
        } else if (currentSSID.contains("L26") || currentSSID.contains(DeviceAddManager.w452adModel)) {
            tipText2.setText(StringResources.add_device_l26_softap_tip2);
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 190);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 157);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.l26_light_loading);
            // The cast requires l26_light_loading to be an animation drawable; stop followed by
            // start restarts the frames from the beginning even if the same drawable was already
            // running.
            AnimationDrawable animationDrawable = (AnimationDrawable)hotspotImage.getBackground();
            animationDrawable.stop();
            animationDrawable.start();
        } else if (currentSSID.contains("C26")) {
            tipText2.setText(StringResources.add_device_l26_softap_tip2);
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 157);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 124);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.c26_light_loading);
            AnimationDrawable animationDrawable = (AnimationDrawable)hotspotImage.getBackground();
            animationDrawable.stop();
            animationDrawable.start();
        } else if (currentSSID.contains("VTO")) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_vto);
        } else if (currentSSID.contains("DS") || currentSSID.contains(DeviceAddManager.dsModel)) {
            tipText1.setText(StringResources.add_device_softap_auto_ds11_tip1);
            tipText2.setText(StringResources.add_device_softap_auto_ds11_tip2_ex);
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 240);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 160);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_ds11_n);

            // Only here does the instruction text become a link: underline flag, antialiasing and
            // a click listener that onClick sends to the step-1 exception screen.
            instructionText.setVisibility(View.VISIBLE);
            instructionText.setText(StringResources.green_light_not_light);
            // setFlags replaces all the paint flags with the underline flag, so setAntiAlias is
            // called afterwards to turn smoothing back on.
            instructionText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            instructionText.getPaint().setAntiAlias(true);
            instructionText.setOnClickListener(this);
        } else if (currentSSID.contains(DeviceAddManager.wirelessIpcModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_generalipc_wireless_n);
        } else if (currentSSID.contains(DeviceAddManager.wiredIpcModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_generalipc_wired_n);
        } else if (currentSSID.contains(DeviceAddManager.xvrModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_xvr);
        } else if (currentSSID.contains(DeviceAddManager.nvrModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_xvr);
        } else if (currentSSID.contains(DeviceAddManager.doorStationModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_vto);
        } else if (currentSSID.contains(DeviceAddManager.doorbellModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 210);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 160);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_2kdoorbell_troubleshooting_n);
        } else if (currentSSID.contains(DeviceAddManager.alarmPanelModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_alarmcp);
        } else if (currentSSID.contains(DeviceAddManager.dvrModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_xvr);
        } else if (currentSSID.contains(DeviceAddManager.accessControlModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 350);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_access);
        } else if (currentSSID.contains(DeviceAddManager.ascModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 350);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_asc);
        } else if (currentSSID.contains("TELRILOR")) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 210);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 210);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_telrilor_n);
        } else if (currentSSID.contains(DeviceAddManager.alarmGatewayModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 210);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 210);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_detector_gateway_switch_n);
            tipText1.setText(StringResources.add_device_softap_arc_tip1);
            tipText2.setText(StringResources.add_device_softap_arc_tip2);
        } else if (currentSSID.contains(DeviceAddManager.ipcOtherModel) || currentSSID.contains(DeviceAddManager.wiredCameraModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_generalipc_wired_n);
        } else if (currentSSID.contains(DeviceAddManager.ballCameraModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_ball);
        } else if (currentSSID.contains(DeviceAddManager.vthModel)) {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 375);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 285);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_power_supply_n_vth);
        } else {
            LinearLayout.LayoutParams lpHotspotImage = (LinearLayout.LayoutParams) hotspotImage.getLayoutParams();
            lpHotspotImage.width = DisplayUtil.dip2px(getActivity(), 114);
            lpHotspotImage.height = DisplayUtil.dip2px(getActivity(), 160);
            hotspotImage.setLayoutParams(lpHotspotImage);
            hotspotImage.setBackgroundResource(DrawableRes2.devicemanager_adddevice_generalipc_n);
        }
        MethodTrace.exit(27501);
    }


    @Override
    public void onClick(View v) {
        MethodTrace.enter(27500);
        MethodTrace.traceClick(v);
        // Rapid repeated taps are ignored, so a double tap on next cannot push two step-2 screens.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(27500);
            return;
        }

        int i = v.getId();
        if (i == ResourceIds.title_left_image) {
            // Both back paths unbind the app from the device network first; kind 104 then finishes
            // the whole activity, while any other kind only closes the edit fragment.
            if (DeviceAddManager.getDeviceInfo().getDeviceKind() == 104) {
                WifiHelper.unbindNetwork(getActivity());
                getActivity().finish();
            } else {
                WifiHelper.unbindNetwork(getActivity());
                DeviceAddNavigator.closeEditFragment(getFragmentManager());
            }
        } else if (i == ResourceIds.deivce_soft_ap_step_prepare_next) {
            // From API 27 on, next needs the GPS provider on and then a fine-location check; for
            // example, on API 28 with GPS off, only the gps toast appears and nothing navigates.
            if (Build.VERSION.SDK_INT >= 27) {
                LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                boolean gpsLocation = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (gpsLocation) {
                    // Deny and grant both take the same route, so the permission result does not
                    // change where the user goes; onClose and onFinish do nothing, so closing the
                    // dialog leaves the user on this screen.
                    HiPermission.create(getActivity()).checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION, new PermissionCallback() {
                        @Override
                        public void onClose() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onDeny(String permission, int position) {
                            MethodTrace.enter(30420);
                            // When mPresenter.isEnabled() is true the flow goes through the
                            // write-settings choice; otherwise it goes straight to the manual
                            // Wi-Fi step.
                            if (mPresenter.isEnabled()) {
                                requestWriteSettingsAndGo();
                            } else {
                                DeviceAddNavigator.showSoftApStep2ManualWifi(SoftAPStep1GuideFragment.this);
                            }
                            MethodTrace.exit(30420);
                        }

                        @Override
                        public void onGuarantee(String permission, int position) {
                            MethodTrace.enter(30422);
                            if (mPresenter.isEnabled()) {
                                requestWriteSettingsAndGo();
                            } else {
                                DeviceAddNavigator.showSoftApStep2ManualWifi(SoftAPStep1GuideFragment.this);
                            }
                            MethodTrace.exit(30422);
                        }
                    });
                } else {
                    showToastInfo(StringResources.add_device_gps_tips, Toast.LENGTH_SHORT);
                }
            } else {
                // Below API 27 no location checks run and the same presenter test picks the route
                // directly.
                if (mPresenter.isEnabled()) {
                    requestWriteSettingsAndGo();
                } else {
                    DeviceAddNavigator.showSoftApStep2ManualWifi(this);
                }
            }
        } else if (i == ResourceIds.title_right_image) {
            // The more button opens the shared device pop window for this activity.
            DevicePopWindowHelper.showPopWindow(getActivity());
        } else if (i == ResourceIds.device_soft_ap_step_prepare_instruction) {
            // Only reachable after the DS branch of showMessage has made the instruction text
            // clickable.
            DeviceAddNavigator.showSoftApStep1Exception(SoftAPStep1GuideFragment.this);
        }
        MethodTrace.exit(27500);
    }


    /**
     * Chooses between the automatic and the manual step-2 screen by API level: 23 asks for
     * WRITE_SETTINGS and goes automatic only if it is granted, 29 and above always go manual, and
     * every other level goes automatic. For example, API 26 goes automatic with no prompt, and API
     * 30 goes manual.
     */
    private void requestWriteSettingsAndGo() {
        MethodTrace.enter(27502);
        if(Build.VERSION.SDK_INT == 23) {
            // Closing this dialog without deny or grant leaves the user on this screen, because
            // onClose and onFinish are empty.
            HiPermission.create(getActivity()).checkSinglePermission(Manifest.permission.WRITE_SETTINGS, new PermissionCallback() {
                @Override
                public void onClose() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onDeny(String permission, int position) {
                    MethodTrace.enter(21370);
                    DeviceAddNavigator.showSoftApStep2ManualWifi(SoftAPStep1GuideFragment.this);
                    MethodTrace.exit(21370);
                }

                @Override
                public void onGuarantee(String permission, int position) {
                    MethodTrace.enter(21371);
                    DeviceAddNavigator.showSoftApStep2AutoWifi(SoftAPStep1GuideFragment.this);
                    MethodTrace.exit(21371);
                }
            });

        } else if (Build.VERSION.SDK_INT >= 29){
            DeviceAddNavigator.showSoftApStep2ManualWifi(this);
        } else {
            DeviceAddNavigator.showSoftApStep2AutoWifi(this);
        }
        MethodTrace.exit(27502);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MethodTrace.enter(27491);
        // Cleared on every view creation, the reused-view path included.
        isDestoryView = false;
        // A view can have only one parent, so the kept rootView is detached from its old container
        // before it is returned; adding it to a new one while attached would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // First creation only: the presenter must exist before initData calls connect, and the
            // views must be bound before initData and showMessage use them.
            rootView = inflater.inflate(LayoutRes.device_soft_ap_step1_guide_phone, container, false);
            initPresenter();
            initView(rootView);
            initData();
        }
        MethodTrace.exit(27491);
        return rootView;
    }

    @Override
    public void onMessageEvent(BaseEvent baseEvent) {
        MethodTrace.enter(27490);
        // The base class handles the event first; this class only adds the guide-dismiss case.
        super.onMessageEvent(baseEvent);
        if (baseEvent instanceof ActionEvent) {
            // The code comparison ignores case.
            if (ActionEvent.deviceGuideBack.equalsIgnoreCase(baseEvent.getCode())) {
                dismissPopup();
            }
        }
        MethodTrace.exit(27490);
    }

    private void showGuidePopup() {
        MethodTrace.enter(27498);
        // Stored preference; it stays true until a user dismisses the guide with its checkbox
        // ticked.
        boolean isShow = DssConfigPreferencesUtils.getInstance(mContext).getFirstTimeConfigNetwork();
        // All three conditions must hold: the device info asks for the guide, the preference still
        // says first time, and the pop-window type is not OPTION4.
        if (DeviceAddManager.getDeviceInfo().shouldShowGuidePop() && isShow
                && DevicePopWindowHelper.selectPopWindowType(getActivity()) != PopWindowFactory.PopWindowType.OPTION4) {
            // The popup is built 100 ms later on the UI thread through titleRightImage's message
            // queue, so guidePopup is still null during that window.
            titleRightImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MethodTrace.enter(20493);
                    // Minus one is MATCH_PARENT, so the overlay covers the whole window in both
                    // directions.
                    guidePopup = new PopupWindow(-1, -1);
                    View dialog = LayoutInflater.from(getActivity()).inflate(LayoutRes.config_guide_pop, null);
                    guidePopup.setContentView(dialog);

                    View root = dialog.findViewById(ResourceIds.pop_add_root_view);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) root.getLayoutParams();
                    // The top and right margins are 6 dp each; the left and bottom margins stay at
                    // 0.
                    int statusBarMargin = UIUtils.dp2px(mContext, 6);
                    int topMargin = statusBarMargin;
                    int bottomMargin = 0;
                    int rightMargin = UIUtils.dp2px(mContext, 6);
                    int leftMargin = 0;
                    // On the device OSHelper matches, the status bar height is added to the top
                    // margin; for example, 6 dp plus a 24 dp bar gives 30 dp of offset.
                    if (OSHelper.isHUAWEIGRATL00())
                        topMargin += UIUtils.getStatusBarHeight(mContext);
                    lp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                    root.setLayoutParams(lp);

                    guidePopup.setAnimationStyle(0);
                    // ARGB 0x80000000 is black at about half opacity, which dims the screen behind
                    // the guide.
                    guidePopup.setBackgroundDrawable(new ColorDrawable(0x80000000));
                    guidePopup.setOutsideTouchable(false);

                    // Read later in the dismiss listener, so the checkbox state is taken at the
                    // moment the popup closes.
                    CheckBox checkBox = (CheckBox) root.findViewById(ResourceIds.checkbox);
                    // Tapping anywhere on the guide's root view closes it.
                    dialog.findViewById(ResourceIds.pop_add_root_view).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodTrace.enter(30160);
                            MethodTrace.traceClick(v);

                            guidePopup.dismiss();
                            MethodTrace.exit(30160);
                        }
                    });
                    guidePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            MethodTrace.enter(24134);
                            // Runs however the popup closes, whether by a tap, by dismissPopup, or
                            // by a deviceGuideBack event.
                            DeviceAddManager.getDeviceInfo().setGuidePopShown(false);
                            // Only a ticked checkbox stops the guide from showing again;
                            // dismissing without it keeps the first-time preference true.
                            if (checkBox.isChecked()) {
                                DssConfigPreferencesUtils.getInstance(mContext).setFirstTimeConfigNetwork(false);
                            }
                            MethodTrace.exit(24134);
                        }
                    });
                    // Placed at 0,0 with no gravity, so the full-screen overlay starts at the
                    // window's top-left corner.
                    guidePopup.showAtLocation(dialog, Gravity.NO_GRAVITY, 0, 0);
                    MethodTrace.exit(20493);
                }
            }, 100);
        }
        MethodTrace.exit(27498);
    }

    private void dismissPopup() {
        MethodTrace.enter(27499);
        // The popup may never have been created or may already be closed, so both cases are
        // checked before dismissing.
        if(guidePopup != null && guidePopup.isShowing()){
            guidePopup.dismiss();

        }
        MethodTrace.exit(27499);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MethodTrace.enter(27492);
        // Runs each time the view is created, the reused-view path included, so the guide can show
        // again as long as its conditions still hold.
        showGuidePopup();
        MethodTrace.exit(27492);
    }
}
