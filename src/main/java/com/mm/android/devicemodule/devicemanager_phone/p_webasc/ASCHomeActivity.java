/*
 * Shows a device's door list and open-door records as two tabs under a title bar, keeping one
 * fragment per tab in a shared container. onCreate runs initLayout, initView and initData in that
 * order: the layout must be set before views are looked up, and the title can only be configured
 * once both the title view and the device read from the intent exist. Tab selection goes through
 * switchTab, which creates or refreshes the tab's fragment and passes it to showFragment, which
 * tracks the visible one in currentFragment. A device-deleted event closes the screen.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_webasc;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.utils.AppConstant;
import com.mm.android.mobilecommon.utils.StatusBarUtils;
import com.mm.android.mobilecommon.utils.StringUtils;
import com.mm.android.mobilecommon.widget.CommonTitle;

import app.ui.strings.LayoutRes;
import app.ui.strings.ResColor;
import app.ui.strings.ViewIds;
import diagnostics.MethodTrace;

public class ASCHomeActivity extends BaseActivity {
    private TabLayout tabLayout;

    private ASCDoorFragment doorFragment;
    private ASCOpenDoorRecordFragment openDoorRecordFragment;
    /**
     * Read from the intent extras under AppConstant.DEVICE; stays null when that extra is absent.
     */
    private Device device;
    private RelativeLayout headLayout;
    private CommonTitle commonTitle;

    /**
     * Cloud-side entity of the device; passed to both tab fragments and used for the title text.
     */
    private DeviceEntity deviceEntity;
    /**
     * Fragment last shown in fl_content; showFragment hides it before showing the next one.
     */
    private Fragment currentFragment;

    /**
     * Needs commonTitle, set in initView, and deviceEntity, set in initData, so initData calls it
     * only after reading the device.
     */
    private void initTitle() {
        MethodTrace.enter(97273);
        commonTitle.initView(app.ui.strings.DrawableRes2.common_nav_home_white_selector,
                app.ui.strings.DrawableRes2.title_dev_list_btn_white, app.ui.strings.StringIds.device_module_vth_name);
        commonTitle.setIconRight(app.ui.strings.DrawableRes2.title_setting_btn_white_selector);
        commonTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onCommonTitleClick(int id) {
                MethodTrace.enter(101418);
                // Id 0 closes the screen; id 2 opens the routed screen with the current device
                // serialized under AppConstant.DEVICE; other ids are ignored.
                if (id == 0) {
                    finish();
                } else if (id == 2) {
                    Postcard builder = ARouter.getInstance().build(
                            "/DeviceModule/activity/ DeviceFunctionCombineActivity");
                    builder.withSerializable(AppConstant.DEVICE, device);
                    builder.navigation();
                }
                MethodTrace.exit(101418);
            }
        });

        commonTitle.setTextColorCenter(ResColor.color_common_button_text);

        // The title keeps its default text unless the device has a non-empty name.
        if (deviceEntity != null && StringUtils.notNullNorEmpty(deviceEntity.getDeviceName())) {
            commonTitle.setTitleTextCenter(deviceEntity.getDeviceName());
        }
        MethodTrace.exit(97273);
    }

    // type 1: door list, type 2: open door records
    private void switchTab(int type) {
        MethodTrace.enter(97274);
        // The first visit builds the fragment from deviceEntity; later visits reuse it and ask it
        // to reload, so returning to a tab refreshes its data. Types other than 1 and 2 do
        // nothing.
        if (type == 1) {
            if (doorFragment == null) {
                doorFragment = ASCDoorFragment.Companion.newInstance(deviceEntity);
            } else {
                doorFragment.refreshDoorList();
            }
            showFragment(doorFragment);
        } else if (type == 2) {
            if (openDoorRecordFragment == null) {
                openDoorRecordFragment = ASCOpenDoorRecordFragment.Companion.newInstance(deviceEntity);
            } else {
                openDoorRecordFragment.startRefreshing();
            }
            showFragment(openDoorRecordFragment);
        }
        MethodTrace.exit(97274);
    }

    private void showFragment(Fragment fragment) {
        MethodTrace.enter(97275);
        // Skips the transaction when a fragment of the same class is already current and visible
        // and the incoming one has no arguments.
        if (currentFragment != null
                && currentFragment.getClass().getName().equalsIgnoreCase(fragment.getClass().getName())
                && currentFragment.isVisible() && fragment.getArguments() == null) {
            MethodTrace.exit(97275);
            return;
        }

        Fragment oldFragment = currentFragment;

        // A fragment already added is only shown again, while a new one is added to fl_content,
        // because adding the same fragment twice throws. Both branches commit allowing state loss,
        // so a switch after the state is saved does not throw.
        if (fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (oldFragment != null) {
                transaction.hide(oldFragment);
            }
            transaction.show(fragment).commitAllowingStateLoss();

        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (oldFragment != null) {
                transaction.hide(oldFragment);
            }
            transaction.add(ViewIds.fl_content, fragment);
            transaction.commitAllowingStateLoss();
        }

        // Recorded right after the commit so the next call hides this fragment.
        this.currentFragment = fragment;
        MethodTrace.exit(97275);
    }

    private void initData() {
        MethodTrace.enter(97276);
        // Without the device extra, device and deviceEntity stay null and the door tab is still
        // opened.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(AppConstant.DEVICE)) {
            device = (Device) getIntent().getExtras().getSerializable(AppConstant.DEVICE);

            deviceEntity = device.getCloudDevice();
        }

        initTitle();
        switchTab(1);
        MethodTrace.exit(97276);
    }

    private void initLayout() {
        MethodTrace.enter(97270);
        setContentView(LayoutRes.activity_device_asc_home);
        StatusBarUtils.setActivityTranslucent(this);
        headLayout = (RelativeLayout) findViewById(ViewIds.device_asc_home_head);
        // The translucent status bar lets content draw beneath it, so the header is padded by the
        // status bar height to stay below it.
        headLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        MethodTrace.exit(97270);
    }

    private void initView() {
        MethodTrace.enter(97272);
        tabLayout = (TabLayout) findViewById(ViewIds.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(
                getResources().getString(app.ui.strings.StringIds.device_module_web_asc_door)));
        tabLayout.addTab(tabLayout.newTab().setText(
                getResources().getString(app.ui.strings.StringIds.device_module_web_asc_open_door_record)));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                MethodTrace.enter(53101);
                // Tabs are told apart by comparing their text, ignoring case, with the same string
                // resources used in addTab; changing one label without the other stops the match.
                if (getResources().getString(app.ui.strings.StringIds.device_module_web_asc_door).equalsIgnoreCase(
                        tab.getText().toString())) {
                    switchTab(1);
                } else if (getResources().getString(
                        app.ui.strings.StringIds.device_module_web_asc_open_door_record).equalsIgnoreCase(
                        tab.getText().toString())) {
                    switchTab(2);
                }
                MethodTrace.exit(53101);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        commonTitle = (CommonTitle) findViewById(ViewIds.device_asc_home_title);
        MethodTrace.exit(97272);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodTrace.enter(97268);
        super.onCreate(savedInstanceState);

        initLayout();
        initView();
        initData();
        MethodTrace.exit(97268);
    }

    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.enter(97266);
        super.onMessageEvent(event);

        if (event instanceof DMSSCommonEvent) {
            String code = event.getCode();

            // Any DMSSCommonEvent with the DEVICE_DELETED code closes the screen, whichever device
            // it refers to.
            if (DMSSCommonEvent.DEVICE_DELETED.equalsIgnoreCase(code)) {
                finish();
            }
        }
        MethodTrace.exit(97266);
    }

    @Override
    protected boolean initImmerse() {
        // Returns false so the base class is not asked for immerse setup; initLayout sets the
        // translucent status bar itself.
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        MethodTrace.recordFocus(this, hasFocus);
    }
}
