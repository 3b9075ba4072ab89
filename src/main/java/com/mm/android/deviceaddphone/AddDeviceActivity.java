/*
 * Hosts the phone device-add flow in one activity whose fragment container shows one step page at
 * a time. initData resets the shared device info held by DeviceAddManager, records the add way
 * taken from the launch intent and opens the matching first page. From then on, back presses are
 * routed by the type of the fragment now in the container, and ActionEvents from the pages switch
 * to the wired, soft-AP or smart-config guide pages. The presenter drives the same pages through
 * the StepView callbacks. The Wi-Fi bind dispatcher is registered in initData and unregistered in
 * onDestroy, so these two calls bracket the activity's life.
 */
package com.mm.android.deviceaddphone;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import diagnostics.MethodTrace;
import app.devicepresenter.IntentPresenter;
import app.devicepresenter.StepView;
import app.event.ActionEvent;
import app.device.add.DeviceAddManager;
import add.device.presenter.DeviceIntentPresenter;
import app.resources.strings.ResourceIds;
import app.resources.strings.LayoutRes;
import app.resources.strings.StringResources;

import com.company.NetSDK.INetSDK;
import com.mm.android.deviceaddbase.dispatcher.BindWifiDispatcher;
import com.mm.android.deviceaddbase.helper.WifiHelper;
import com.mm.android.deviceaddphone.navigation.DeviceAddNavigator;
import com.mm.android.deviceaddphone.p_cloudImport.CloudDeviceImportFragment;
import com.mm.android.deviceaddphone.p_deivceType.AddDeviceTypeSelectFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorNewStep1SelectAreaFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep1GuideFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep3UnPairFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep4PairingFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep5PairFailedFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep5PairSuccessFragment;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;
import com.mm.android.deviceaddphone.p_init.InitCloudAccessFragment;
import com.mm.android.deviceaddphone.p_init.InitPwdFragment;
import com.mm.android.deviceaddphone.p_onlinesearch.OnlineSearchFragment;
import com.mm.android.deviceaddphone.p_onlinesearch.OnlineSearchNoWifiFragment;
import com.mm.android.deviceaddphone.p_scan.AddEditFragment;
import com.mm.android.deviceaddphone.p_scan.AddScanFragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep0Fragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep1Fragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep2Fragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep3Fragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep1GuideFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep2AutoWifiErrorFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep2ManualWifiErrorFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep3EditInfoFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep4WifiConfigFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep5ShowWifiListFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep7ConfirmNetFragment;
import com.mm.android.deviceaddphone.p_wired.WiredStep1PowerTipFragment;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.eventbus.event.BaseEvent;
import com.mm.android.mobilecommon.mvp.BaseMvpFragmentActivity;
import com.mm.android.mobilecommon.utils.LogHelper;

/**
 * Serves as the view for a DeviceIntentPresenter and as a StepView, so the presenter can open or
 * pop the guide page for a network kind.
 */
public class AddDeviceActivity<T extends IntentPresenter> extends BaseMvpFragmentActivity<T> implements StepView {

    /**
     * Created and registered at the end of initData, and unregistered in onDestroy.
     */
    private BindWifiDispatcher bindWifiDispatcher;

    @Override
    protected void initLayout() {
        MethodTrace.begin(29589);
        setContentView(LayoutRes.adddevicelayout);
        MethodTrace.end(29589);
    }

    /**
     * Whatever T is, the presenter is always a DeviceIntentPresenter built with this activity as
     * its view. The cast to T is unchecked because of type erasure.
     */
    @Override
    protected void initPresenter() {
        MethodTrace.begin(29590);
        mPresenter = (T) new DeviceIntentPresenter<>(this);
        MethodTrace.end(29590);
    }

    @Override
    protected void initView() {

    }

    /**
     * Picks the first page from the integer "addWay" extra, after clearing the shared device info
     * so that no step reads state left over from an earlier run.
     */
    @Override
    protected void initData() {
        MethodTrace.begin(29591);
        DeviceAddManager.clearDeviceInfoCache();
        Intent mIntent = getIntent();
        // If the extra is missing the value is -1, which matches no branch. No page is shown then,
        // but the dispatcher below is still registered.
        int addway = mIntent.getIntExtra("addWay", -1);
        // Example: addWay 100 stores 100, opens the scan page and then copies the optional
        // serialized gate device into the shared info.
        if (addway == 100) {
            DeviceAddManager.getDeviceInfo().setAddWay(100);
            DeviceAddNavigator.showAddScan(getSupportFragmentManager());
            if (mIntent.hasExtra("aboutGateDevice")) {
                DeviceAddManager.getDeviceInfo().setAboutGateDevice((DeviceEntity) mIntent.getSerializableExtra("aboutGateDevice"));
            }
        } else if (addway == 101) {
            DeviceAddManager.getDeviceInfo().setAddWay(101);
            DeviceAddNavigator.showAddDeviceTypeSelectFromManager(getSupportFragmentManager());
        } else if (addway == 102) {
            DeviceAddManager.getDeviceInfo().setAddWay(102);
            // With addWay 102 the Wi-Fi state decides the page: online search when Wi-Fi is
            // enabled, otherwise the no-Wi-Fi page.
            if (mPresenter.isWifiEnabled(this)) {
                DeviceAddNavigator.showOnlineSearch(getSupportFragmentManager());
            } else {
                DeviceAddNavigator.showOnlineSearchNoWifi(getSupportFragmentManager());
            }
        }else if (addway == 103){
            // Unlike the 100 to 102 branches, this one does not store an add way, so the shared
            // info keeps the value it has after the cache was cleared.
            DeviceAddNavigator.showCloudDeviceImport(getSupportFragmentManager());
        } else if (addway == 104) {
            // For 104 the whole intent goes to the presenter, and no page is opened here. Later
            // back and restart handling tests getAddWay() against 104 to choose between finishing
            // the activity and closing fragments.
            mPresenter.handleIntent(getIntent());
        }
        // Runs for every add way, including unknown ones, so onDestroy always has a registered
        // dispatcher to unregister.
        bindWifiDispatcher = new BindWifiDispatcher(this);
        bindWifiDispatcher.register();
        MethodTrace.end(29591);
    }

    /**
     * The default back behaviour runs only when handleBackPressed reports that it did not consume
     * the press.
     */
    @Override
    public void onBackPressed() {
        MethodTrace.begin(29593);
        if (!handleBackPressed()) {
            super.onBackPressed();
        }
        MethodTrace.end(29593);
    }

    /**
     * Returns true when the press is consumed (finished, popped, dialog shown or event posted) and
     * false when the default back handling should run. The decision is made from the fragment now
     * in the container.
     */
    protected boolean handleBackPressed() {
        MethodTrace.begin(29594);
        Fragment fragment = getSupportFragmentManager().findFragmentById(ResourceIds.adddevice_framelayout);
        // Entry pages finish the activity outright. The type-select page counts as an entry page
        // only when it was opened directly with addWay 101; otherwise it falls to the keyword
        // branch below.
        if (fragment instanceof AddScanFragment
                || fragment instanceof OnlineSearchFragment
                || (fragment instanceof AddDeviceTypeSelectFragment && DeviceAddManager.getDeviceInfo().getAddWay() == 101)
                || fragment instanceof OnlineSearchNoWifiFragment
				|| fragment instanceof CloudDeviceImportFragment) {
            finish();
            MethodTrace.end(29594);
            return true;
        } else if (fragment instanceof AddEditFragment) {
            // Clears the shared info and returns false, so the default handling leaves the edit
            // page with nothing from it kept.
            DeviceAddManager.clearDeviceInfoCache();
            MethodTrace.end(29594);
            return false;
        } else if (fragment instanceof AddDeviceTypeSelectFragment) {
            // Reached only when addWay is not 101. It resets the search keyword, then lets the
            // default back handling leave the page.
            DeviceAddManager.getDeviceInfo().setKeyword("");
            MethodTrace.end(29594);
            return false;
        } else if (fragment instanceof SoftAPStep5ShowWifiListFragment) {
            // On the soft-AP Wi-Fi list page a soft-AP flow asks before leaving. A flow that is
            // not soft-AP steps back to the edit-info page instead.
            if (DeviceAddManager.getDeviceInfo().isSoftAp()) {
                // With add way 104, confirming logs out and finishes the whole activity. In the
                // other case, confirming logs out and only closes the scan fragment.
                if (DeviceAddManager.getDeviceInfo().getAddWay() == 104) {
                    CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
                    builder.setMessage(StringResources.device_add_exit_net_config);
                    builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.begin(29014);
                            // A handle of -1 means there is no login to end. After logout the
                            // handle is set back to -1, so a second confirmation does not log out
                            // again.
                            final long lRealLong = DeviceAddManager.getDeviceInfo().getLoginHandle();
                            LogHelper.d("blue", "Softap5 getSoftap_loginhandle = " + lRealLong, null);
                            if (lRealLong != -1) {
                                INetSDK.Logout(lRealLong);
                                LogHelper.d("blue", "Softap5 setSoftap_loginhandle = -1", null);
                                DeviceAddManager.getDeviceInfo().setLoginHandle(-1l);
                            }
                            finish();
                            MethodTrace.end(29014);
                        }
                    });
                    // Cancel does nothing, and the user stays on the current page.
                    builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
                    builder.setMessage(StringResources.device_add_exit_tips);
                    builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {
                            MethodTrace.begin(31367);
                            final long lRealLong = DeviceAddManager.getDeviceInfo().getLoginHandle();
                            LogHelper.d("blue", "Softap5 getSoftap_loginhandle = " + lRealLong, null);
                            if (lRealLong != -1) {
                                INetSDK.Logout(lRealLong);
                                LogHelper.d("blue", "Softap5 setSoftap_loginhandle = -1", null);
                                DeviceAddManager.getDeviceInfo().setLoginHandle(-1l);
                            }
                            DeviceAddNavigator.closeScanFragment(getSupportFragmentManager());
                            MethodTrace.end(31367);
                        }
                    });
                    builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                        @Override
                        public void onClick(CommonAlertDialog dialog, int which) {

                        }
                    });
                    builder.show();
                }
            } else {
                DeviceAddNavigator.popSoftApStep3EditInfo(getSupportFragmentManager());
            }

        } else if (fragment instanceof SmartConfigStep1Fragment) {//一键配置
            // Going back from smart-config step 1 pops to step 0.
            DeviceAddNavigator.popSmartConfigStep0(getSupportFragmentManager());
        } else if (fragment instanceof InitPwdFragment
                || fragment instanceof SoftAPStep3EditInfoFragment
                || fragment instanceof SoftAPStep7ConfirmNetFragment
                || (fragment instanceof SoftAPStep4WifiConfigFragment && DeviceAddManager.getDeviceInfo().isSoftAp())
                || fragment instanceof SmartConfigStep3Fragment) {
            // Same split as the soft-AP list page, but no login handle is released: add way 104
            // finishes the activity, and any other closes the scan fragment.
            if (DeviceAddManager.getDeviceInfo().getAddWay() == 104) {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
                builder.setMessage(StringResources.device_add_exit_net_config);
                builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(31566);
                        finish();
                        MethodTrace.end(31566);
                    }
                });
                builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {

                    }
                });
                builder.show();
            } else {
                CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(this);
                builder.setMessage(StringResources.device_add_exit_tips);
                builder.setPositiveButton(StringResources.device_add_exit_confirm, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {
                        MethodTrace.begin(17501);
                        DeviceAddNavigator.closeScanFragment(getSupportFragmentManager());
                        MethodTrace.end(17501);
                    }
                });
                builder.setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() {
                    @Override
                    public void onClick(CommonAlertDialog dialog, int which) {

                    }
                });
                builder.show();
            }
        } else if (fragment instanceof InitCloudAccessFragment) {
            MethodTrace.end(29594);
            return true;
        } else if (fragment instanceof SmartConfigStep2Fragment) {
            // For this page and the event branches below, the press is consumed and an ActionEvent
            // is posted. The page that handles that event decides what happens next.
            ActionEvent actionEvent = new ActionEvent(ActionEvent.smartConfigBack);
            actionEvent.notifyEvent();
        } else if (fragment instanceof DeviceDetailFragment) {
            ActionEvent actionEvent = new ActionEvent(ActionEvent.deviceDetailBack);
            actionEvent.notifyEvent();
        } else if (fragment instanceof SoftAPStep2AutoWifiErrorFragment || fragment instanceof SoftAPStep2ManualWifiErrorFragment) {
            // Both Wi-Fi error pages go back to the soft-AP guide page.
            DeviceAddNavigator.popSoftApStep1Guide(getSupportFragmentManager());
        } else if (fragment instanceof SoftAPStep1GuideFragment || fragment instanceof SmartConfigStep0Fragment || fragment instanceof WiredStep1PowerTipFragment) {
            // On a guide page, back posts the event and unbinds the network first. Add way 104
            // then finishes the activity, and other add ways close the edit fragment.
            ActionEvent actionEvent = new ActionEvent(ActionEvent.deviceGuideBack);
            actionEvent.notifyEvent();
            if (DeviceAddManager.getDeviceInfo().getAddWay() == 104) {
                WifiHelper.unbindNetwork(this);
                finish();
            } else {
                WifiHelper.unbindNetwork(this);
                DeviceAddNavigator.closeEditFragment(getSupportFragmentManager());
            }
        } else if (fragment instanceof AddDetectorStep4PairingFragment) {
            // Unlike the other event branches, this one posts its event and also returns false.
            ActionEvent event = new ActionEvent(ActionEvent.detectorPairingBack);
            event.notifyEvent();
            // the pairing page still lets the default back handling run
            MethodTrace.end(29594);
            return false;
        } else if (fragment instanceof AddDetectorStep5PairSuccessFragment) {
            ActionEvent event = new ActionEvent(ActionEvent.detectorSuccessBack);
            event.notifyEvent();
        } else if (fragment instanceof AddDetectorStep5PairFailedFragment) {
            ActionEvent event = new ActionEvent(ActionEvent.detectorFailedBack);
            event.notifyEvent();
        } else if (fragment instanceof AddDetectorStep1GuideFragment) {
            // The detector guide page closes the edit fragment directly, with no event.
            DeviceAddNavigator.closeEditFragment(getSupportFragmentManager());
        } else if (fragment instanceof AddDetectorStep3UnPairFragment) {
            ActionEvent event = new ActionEvent(ActionEvent.detectorUnpairBack);
            event.notifyEvent();
        } else if (fragment instanceof AddDetectorNewStep1SelectAreaFragment) {
            ActionEvent event = new ActionEvent(ActionEvent.detectorPairBack);
            event.notifyEvent();
        } else {
            // This is where a null fragment ends up, since instanceof is false for null, along
            // with any page type not listed above.
            MethodTrace.end(29594);
            return false;
        }
        MethodTrace.end(29594);
        return true;
    }

    /**
     * Unregisters the dispatcher that initData registered, before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        MethodTrace.begin(29592);
        bindWifiDispatcher.unregister();
        super.onDestroy();
        MethodTrace.end(29592);
    }

    /**
     * Lets the base class see the event first, then reacts only to ActionEvent codes.
     */
    @Override
    public void onMessageEvent(BaseEvent event) {
        MethodTrace.begin(29588);
        super.onMessageEvent(event);
        if (event instanceof ActionEvent) {
            if (ActionEvent.restartAction.equals(event.getCode())) {
                // Restart starts the presenter again for add way 104, and for other add ways it
                // closes the scan fragment.
                if (DeviceAddManager.getDeviceInfo().getAddWay() == 104) {
                    mPresenter.begin();
                } else {
                    DeviceAddNavigator.closeScanFragment(getSupportFragmentManager());
                }
            } else if (ActionEvent.wirelessAction.equals(event.getCode())) {
                // Each network-kind event toggles its guide page and records that kind as pending.
                // For example, wiredAction toggles the wired power-tip page and stores
                // netKindWired.
                DeviceAddNavigator.toggleSmartConfigStep0(getSupportFragmentManager());
                DeviceAddManager.getDeviceInfo().setPendingKind(DeviceAddManager.netKindSmartConfig);
            } else if (ActionEvent.wiredAction.equals(event.getCode())) {
                DeviceAddNavigator.toggleWiredStep1PowerTip(getSupportFragmentManager());
                DeviceAddManager.getDeviceInfo().setPendingKind(DeviceAddManager.netKindWired);
            } else if (ActionEvent.apAction.equals(event.getCode())) {
                DeviceAddNavigator.toggleSoftApStep1Guide(getSupportFragmentManager());
                DeviceAddManager.getDeviceInfo().setPendingKind(DeviceAddManager.netKindSoftAp);
            }
        }
        MethodTrace.end(29588);
    }

    @Override
    protected void onResume() {
        MethodTrace.begin(29597);
        super.onResume();
        MethodTrace.end(29597);
    }

    /**
     * Opens the guide page for a network kind. Any kind that is not wired, soft-AP or smart-config
     * (for example -1) falls back to the smart-config page.
     */
    @Override
    public void showStep(int kind) {
        MethodTrace.begin(29595);
        if (kind == DeviceAddManager.netKindWired) {
            DeviceAddNavigator.showWiredStep1PowerTip(getSupportFragmentManager());
        } else if (kind == DeviceAddManager.netKindSoftAp) {
            DeviceAddNavigator.showSoftApStep1Guide(getSupportFragmentManager());
        } else if (kind == DeviceAddManager.netKindSmartConfig) {
            DeviceAddNavigator.showSmartConfigStep0(getSupportFragmentManager());
        } else {
            DeviceAddNavigator.showSmartConfigStep0(getSupportFragmentManager());
        }
        MethodTrace.end(29595);
    }

    @Override
    public void showCount(int kind) {
        MethodTrace.begin(29596);
        // Pops back to the guide page for a kind. The smart-config page is popped for netKindSmartConfig
        // and also for -1, and any other value does nothing.
        if (kind == DeviceAddManager.netKindWired) {
            DeviceAddNavigator.popWiredStep1PowerTip(getSupportFragmentManager());
        } else if (kind == DeviceAddManager.netKindSoftAp) {
            DeviceAddNavigator.popSoftApStep1Guide(getSupportFragmentManager());
        } else if (kind == DeviceAddManager.netKindSmartConfig || kind == -1) {
            DeviceAddNavigator.popSmartConfigStep0(getSupportFragmentManager());
        }
        MethodTrace.end(29596);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change to MethodTrace after the base handling has run.
        MethodTrace.onWindowFocusChanged(this, hasFocus);
    }

}
