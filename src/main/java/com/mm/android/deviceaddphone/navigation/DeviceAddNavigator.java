/*
 * Moves the add-device flow from one screen to the next by swapping fragments in the single
 * container ResourceIds.adddevice_framelayout and recording each swap on the fragment back stack.
 * Most methods build the next screen with its newInstance factory, replace whatever the container
 * holds, push a back-stack entry (some under one of the name fields below) and commit allowing
 * state loss. The pop methods later return to a named entry by popping everything above it. The
 * smart-config, soft-AP and wired entry points also write an add mode into the shared object from
 * DeviceAddManager.getDeviceInfo(), and they tag their fragment so the toggle methods can find it.
 * The closing block maps the step names used by calling screens onto these show and pop methods,
 * and the class itself keeps no state besides the name strings.
 */
package com.mm.android.deviceaddphone.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.device.add.DeviceAddManager;
import app.resources.strings.ResourceIds;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddphone.p_cloudImport.CloudDeviceImportFragment;
import com.mm.android.deviceaddphone.p_deivceType.AddDeviceTypeSelectFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorNewStep1SelectAreaFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep1GuideFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep2GateSelectFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep3TipLightFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep3UnPairFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep4PairingFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep5PairFailedFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep5PairSuccessFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep6DistributionAreaFragment;
import com.mm.android.deviceaddphone.p_detector.AddDetectorStep7CreateAreaFragment;
import com.mm.android.deviceaddphone.p_detector.GateWayWifiConnectFragment;
import com.mm.android.deviceaddphone.p_detector.GateWayWifiListFragment;
import com.mm.android.deviceaddphone.p_detector.GateWayWifiPwdFragment;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceAddModeDialogFragment;
import com.mm.android.deviceaddphone.p_deviceDetail.DeviceDetailFragment;
import com.mm.android.deviceaddphone.p_deviceDetail.VTOAbnormalFragment;
import com.mm.android.deviceaddphone.p_init.InitCloudAccessFragment;
import com.mm.android.deviceaddphone.p_init.InitPwdFragment;
import com.mm.android.deviceaddphone.p_onlinesearch.OnlineSearchFragment;
import com.mm.android.deviceaddphone.p_onlinesearch.OnlineSearchNoWifiFragment;
import com.mm.android.deviceaddphone.p_otherwifi.OtherWifiFragment;
import com.mm.android.deviceaddphone.p_otherwifi.WifiSecurityFragment;
import com.mm.android.deviceaddphone.p_qrcard.ImportQRCodeDePwdFragment;
import com.mm.android.deviceaddphone.p_scan.AddEditFragment;
import com.mm.android.deviceaddphone.p_scan.AddScanFragment;
import com.mm.android.deviceaddphone.p_scan.AppealCancelFragment;
import com.mm.android.deviceaddphone.p_scan.BindByOtherFragment;
import com.mm.android.deviceaddphone.p_scan.CloudLocalDifferentFragment;
import com.mm.android.deviceaddphone.p_scan.OfflineTipFragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep0ErrorFragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep0Fragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep1Fragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep1TipFragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep2Fragment;
import com.mm.android.deviceaddphone.p_smartconfig.SmartConfigStep3Fragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep1ExceptionFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep1GuideFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep2AutoWifiErrorFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep2AutoWifiFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep2ManualWifiErrorFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep2ManualWifiFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep3EditInfoFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep4WifiConfigFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep5ShowWifiListFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep6EditSSIDFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep6GateTipFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep7ConfirmNetErrorFragment;
import com.mm.android.deviceaddphone.p_softap.SoftAPStep7ConfirmNetFragment;
import com.mm.android.deviceaddphone.p_softap.SoftApStep6EditSSIDTipFragment;
import com.mm.android.deviceaddphone.p_wired.WiredStep1PowerTipFragment;
import com.mm.android.deviceaddphone.p_wired.WiredStep2ErrorFragment;
import com.mm.android.deviceaddphone.p_wired.WiredStep2SameNetTipFragment;
import com.mm.android.mobilecommon.entity.arc.AreaRoomBean;
import com.mm.android.mobilecommon.entity.cloud.AlarmPartEntity;
import com.mm.android.mobilecommon.entity.wifi.WifiInfo;

import diagnostics.MethodTrace;

import java.util.ArrayList;

/**
 * Every member is static, and the only state it reads or writes lives in the FragmentManager
 * passed in and in DeviceAddManager. Each method pairs MethodTrace.enter and MethodTrace.exit with
 * the same id and no try/finally, so an exception thrown between them skips the exit call.
 */
public class DeviceAddNavigator {

    /**
     * Back-stack name for the scan screen: showAddScan pushes under it and closeScanFragment pops
     * back to it. The push and the pop must see the same string. These fields are not final, so
     * reassigning one between a push and its pop leaves popBackStack matching no entry, and then
     * nothing is popped.
     */
    public static String scanFragmentFlag = "scan_fragment_flag";
    /**
     * Back-stack name that showAddEdit pushes under and that closeEditFragment pops back to.
     */
    public static String editFragmentFlag = "edit_fragment_flag";
    /**
     * Used both as the fragment tag and as the back-stack name of smart-config step 0. The tag
     * lets toggleSmartConfigStep0 find the fragment with findFragmentByTag, and the name lets the
     * pop methods return to its entry.
     */
    public static String smartConfigStep0Flag = "smartconfig_step0_flag";
    /**
     * Tag and back-stack name of the soft-AP guide, used in the same double way as
     * smartConfigStep0Flag by the toggle and pop methods for that guide.
     */
    public static String softApStep1Flag = "softap_step1_flag";
    /**
     * Back-stack name only, not a tag. showSoftApStep3EditInfo pushes under it, and
     * popSoftApStep3EditInfo returns to it, which is the route backFromWifiList takes.
     */
    public static String softApStep3Flag = "softap_step3_flag";
    /**
     * Back-stack name only. showSoftApStep4WifiConfig pushes under it, and
     * popSoftApStep4WifiConfig returns to it, which is the route refreshFromWifiList takes.
     */
    public static String softApStep4Flag = "softap_step4_flag";
    /**
     * Tag and back-stack name of the wired power-tip screen, read by toggleWiredStep1PowerTip and
     * popWiredStep1PowerTip.
     */
    public static String wiredStep1Flag = "wired_step1_flag";
    /**
     * Name under which showAddDetectorStep2GateSelect records its back-stack entry, so that entry
     * can be reached by name with popBackStack.
     */
    public static String detectorGateSelectFlag = "detector_gate_select_flag";
    /**
     * Name of the detector guide's entry; showAddDetectorStep1Guide pushes under it and
     * popAddDetectorStep1 pops back to it.
     */
    public static String addDetectorStep1Flag = "add_detector_step1_flag";
    /**
     * Name of the gateway Wi-Fi list entry; showGateWayWifiList pushes under it and
     * popGatewayWifiList pops back to it.
     */
    public static String gatewayWifiList = "gateway_wifi_list";


    /**
     * Fragment管理
     */
    public static void closeScanFragment(FragmentManager manager) {
        // The device info cache is cleared first, and then the stack returns to the scan screen.
        // popBackStack(name, 0) removes every entry above the most recent one with that name and
        // keeps that entry, so the scan screen ends on top. If no entry has the name, nothing is
        // popped, but the cache has still been cleared. The pop is queued and runs later on the
        // main thread, while the clear happens at once.
        MethodTrace.enter(31788);
        DeviceAddManager.clearDeviceInfoCache();
        manager.popBackStack(scanFragmentFlag, 0);
        MethodTrace.exit(31788);
    }

    public static void closeEditFragment(FragmentManager manager) {
        MethodTrace.enter(31790);
        // The device info is committed before the pop and whether or not the pop finds an entry
        // named editFragmentFlag. Popping with flags 0 keeps the edit screen itself on top and
        // drops only the screens pushed after it.
        DeviceAddManager.commitDeviceInfo();
        manager.popBackStack(editFragmentFlag, 0);
        MethodTrace.exit(31790);
    }

    /**
     * show Fragment
     */

    public static void showAddDeviceTypeSelectFromManager(FragmentManager manager) {
        // Same screen as showAddDeviceTypeSelect, for a caller that holds a FragmentManager rather
        // than an attached fragment.
        MethodTrace.enter(31798);
        Fragment fragment = AddDeviceTypeSelectFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragments the container currently holds and adds the new one in
        // their place.
        transaction.replace(ResourceIds.adddevice_framelayout, fragment);
        // A null name makes an unnamed entry. Back undoes this replace, but no name-based pop can
        // target it; it is only removed as part of a pop to an older named entry.
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets the commit go through after the host has saved its state
        // instead of throwing IllegalStateException. The cost is that the transaction can be
        // missing if the host is later recreated from that saved state.
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31798);
    }

    public static void showAddScan(FragmentManager manager) {
        MethodTrace.enter(31787);
        Fragment fragment = AddScanFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, fragment);
        // The entry is named scanFragmentFlag so that closeScanFragment can later pop everything
        // pushed above the scan screen and land back on it.
        transaction.addToBackStack(scanFragmentFlag);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31787);
    }

    public static void showCloudDeviceImport(FragmentManager manager) {
        MethodTrace.enter(31785);
        // Unnamed entry; Back from cloud import returns to whichever screen was in the container
        // before.
        Fragment fragment = CloudDeviceImportFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31785);
    }

    public static void showOnlineSearch(FragmentManager manager) {
        MethodTrace.enter(31783);
        // Online search and its no-Wi-Fi variant below differ only in the fragment they create;
        // both push unnamed entries.
        Fragment fragment = OnlineSearchFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31783);
    }

    public static void showOnlineSearchNoWifi(FragmentManager manager) {
        MethodTrace.enter(31784);
        Fragment fragment = OnlineSearchNoWifiFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31784);
    }


    public static void showAddEdit(Fragment fragment) {
        MethodTrace.enter(31789);
        Fragment nextFragment = AddEditFragment.newInstance();
        // getFragmentManager() returns the manager the given fragment was added to, so the next
        // screen lands in the same container stack. If the fragment is not attached, the call
        // returns null and beginTransaction throws NullPointerException. Every show method that
        // takes a Fragment shares this precondition.
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        // Named editFragmentFlag so closeEditFragment can return to the edit screen after the
        // later steps, dropping them in one pop.
        transaction.addToBackStack(editFragmentFlag);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31789);
    }

    public static void showCloudLocalDifferent(Fragment fragment) {
        MethodTrace.enter(31792);
        // Unnamed entry; reached from a screen the caller passes in.
        Fragment nextFragment = CloudLocalDifferentFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31792);
    }

    public static void showBindByOther(Fragment fragment, String cameraId) {
        MethodTrace.enter(31793);
        // cameraId is handed to the factory unchanged; this method neither checks it for null or
        // empty nor reads it.
        Fragment nextFragment = BindByOtherFragment.newInstance(cameraId);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31793);
    }

    public static void showAppealCancel(Fragment fragment) {
        MethodTrace.enter(31795);
        // Same unnamed push as the neighbouring scan-result screens.
        Fragment nextFragment = AppealCancelFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31795);
    }


    public static void showImportQRCodeDePwd(Fragment fragment, String cameraId) {
        MethodTrace.enter(31797);
        // cameraId goes straight to the factory, as in showBindByOther.
        Fragment nextFragment = ImportQRCodeDePwdFragment.newInstance(cameraId);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31797);
    }

    public static void showAddDeviceTypeSelect(Fragment fragment) {
        MethodTrace.enter(31800);
        // Same screen and back-stack behaviour as showAddDeviceTypeSelectFromManager, with the
        // manager taken from the calling fragment.
        Fragment nextFragment = AddDeviceTypeSelectFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31800);
    }

    public static void showDeviceDetail(Fragment fragment) {
        MethodTrace.enter(31801);
        // Also the target of goToLoadingPage; no add mode is written on this path.
        Fragment nextFragment = DeviceDetailFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31801);
    }

    public static void showDeviceAddModeDialog(Fragment fragment) {
        MethodTrace.enter(31807);
        // This screen is shown as a dialog rather than placed in the container.
        // DialogFragment.show adds it under the tag "DeviceAddModeDialogFragment" without touching
        // adddevice_framelayout and without a back-stack entry, so the current screen stays
        // underneath. show commits with plain commit, which throws IllegalStateException once the
        // host state is saved, unlike the commitAllowingStateLoss used everywhere else here.
        DeviceAddModeDialogFragment dialog = DeviceAddModeDialogFragment.newInstance();
        FragmentManager fm = fragment.getFragmentManager();
        dialog.show(fm, "DeviceAddModeDialogFragment");
        MethodTrace.exit(31807);
    }


    public static void showOfflineTip(Fragment fragment) {
        MethodTrace.enter(31805);
        // Unnamed entry; Back returns to the calling screen.
        Fragment nextFragment = OfflineTipFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31805);
    }

    public static void showSmartConfigStep0(FragmentManager manager) {
        MethodTrace.enter(31808);
        // Add mode 3 is written into the shared device info before the screen is created, so it is
        // already set when the screen is built. The soft-AP guide writes 1 and the wired power tip
        // writes 2. Because the write comes first, it stays in effect even if the transaction
        // below is lost.
        DeviceAddManager.getDeviceInfo().setAddMode(3);
        Fragment fragment = SmartConfigStep0Fragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        // The tag passed to replace and the back-stack name are the same string.
        // toggleSmartConfigStep0 finds the fragment by the tag, and popSmartConfigStep0 finds the
        // entry by the name.
        transaction.replace(ResourceIds.adddevice_framelayout, fragment, smartConfigStep0Flag);
        transaction.addToBackStack(smartConfigStep0Flag);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31808);
    }

    public static void showSmartConfigStep0Error(Fragment fragment) {
        MethodTrace.enter(31811);
        // Unnamed entry on top of step 0; popSmartConfigStep0 drops it together with anything else
        // above step 0.
        Fragment nextFragment = SmartConfigStep0ErrorFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31811);
    }

    public static void showSmartConfigStep1(Fragment fragment) {
        MethodTrace.enter(31812);
        // Steps 1 to 3 of smart config push unnamed entries, so a return to step 0 by name clears
        // all of them at once.
        Fragment nextFragment = SmartConfigStep1Fragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31812);
    }

    public static void showSmartConfigStep1Tip(Fragment fragment) {
        MethodTrace.enter(31813);
        Fragment nextFragment = SmartConfigStep1TipFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31813);
    }

    public static void showSmartConfigStep2(Fragment fragment, String ssid, String pwd) {
        MethodTrace.enter(31814);
        // ssid and pwd are passed unchanged to the step-2 factory; this method does not check them
        // or keep them.
        Fragment nextFragment = SmartConfigStep2Fragment.newInstance(ssid, pwd);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31814);
    }

    public static void showSmartConfigStep3(Fragment fragment) {
        MethodTrace.enter(31815);
        // Unnamed entry; it is dropped by popSmartConfigStep0 like the other steps above step 0.
        Fragment nextFragment = SmartConfigStep3Fragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31815);
    }

    public static void showInitPwd(Fragment fragment, DEVICE_NET_INFO_EX netInfoEx) {
        MethodTrace.enter(31816);
        // The device network info object is passed to the factory as given.
        Fragment nextFragment = InitPwdFragment.newInstance(netInfoEx);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31816);
    }

    public static void showInitCloudAccess(Fragment fragment, String cloudAccess) {
        MethodTrace.enter(31817);
        // cloudAccess is passed through unchanged.
        Fragment nextFragment = InitCloudAccessFragment.newInstance(cloudAccess);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31817);
    }

    public static void toggleSmartConfigStep0(FragmentManager manager) {
        MethodTrace.enter(31809);
        // findFragmentByTag also finds a tagged fragment that has been replaced but is still held
        // by a back-stack entry. So if step 0 is anywhere in the stack, the stack is popped back
        // to it instead of pushing a second copy. For example, with the stack [type select, step
        // 0, step 1, step 2], the pop removes step 2 and step 1 and leaves step 0 on top. Only
        // when no such fragment exists is a fresh step 0 shown, which writes add mode 3 again; the
        // pop branch leaves the add mode unchanged.
        Fragment fragment = manager.findFragmentByTag(smartConfigStep0Flag);
        if (fragment != null) {
            manager.popBackStack(smartConfigStep0Flag,0);
        } else {
            showSmartConfigStep0(manager);
        }
        MethodTrace.exit(31809);
    }

    public static void popSmartConfigStep0(FragmentManager manager) {
        MethodTrace.enter(31810);
        // With flags 0, step 0 itself stays; everything pushed after it is removed. If step 0 was
        // never pushed, nothing happens.
        manager.popBackStack(smartConfigStep0Flag, 0);
        MethodTrace.exit(31810);
    }

    public static void showSoftApStep1Guide(FragmentManager manager) {
        MethodTrace.enter(31818);
        // Add mode 1 is written before the guide is created, in the same order as the smart-config
        // and wired entry points.
        DeviceAddManager.getDeviceInfo().setAddMode(1);
        Fragment fragment = SoftAPStep1GuideFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        // The guide is tagged and named with softApStep1Flag so that toggleSoftApStep1Guide and
        // popSoftApStep1Guide can locate it.
        transaction.replace(ResourceIds.adddevice_framelayout, fragment, softApStep1Flag);
        transaction.addToBackStack(softApStep1Flag);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31818);
    }

    public static void showSoftApStep1Exception(Fragment fragment) {
        MethodTrace.enter(31821);
        // Unnamed entry; popSoftApStep1Guide removes it along with the other soft-AP steps above
        // the guide.
        Fragment nextFragment = SoftAPStep1ExceptionFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31821);
    }

    public static void showSoftApStep2AutoWifiError(Fragment fragment) {
        MethodTrace.enter(31822);
        // The auto and manual Wi-Fi steps and their error screens all push unnamed entries; only
        // steps 3 and 4 of this way are named.
        Fragment nextFragment = SoftAPStep2AutoWifiErrorFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31822);
    }

    public static void showSoftApStep2AutoWifi(Fragment fragment) {
        MethodTrace.enter(31823);
        Fragment nextFragment = SoftAPStep2AutoWifiFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31823);
    }

    public static void showSoftApStep2ManualWifi(Fragment fragment) {
        MethodTrace.enter(31825);
        // Manual Wi-Fi step; its error screen is reached directly or through showResult.
        Fragment nextFragment = SoftAPStep2ManualWifiFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31825);
    }

    public static void showSoftApStep2ManualWifiError(Fragment fragment) {
        MethodTrace.enter(31826);
        // Also the target of showResult.
        Fragment nextFragment = SoftAPStep2ManualWifiErrorFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31826);
    }

    public static void showSoftApStep3EditInfo(Fragment fragment) {
        MethodTrace.enter(31827);
        Fragment nextFragment = SoftAPStep3EditInfoFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        // Named softApStep3Flag so that backFromWifiList can return straight to this edit step
        // from later screens.
        transaction.addToBackStack(softApStep3Flag);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31827);
    }

    public static void showSoftApStep4WifiConfig(Fragment fragment) {
        MethodTrace.enter(31829);
        Fragment nextFragment = SoftAPStep4WifiConfigFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        // Named softApStep4Flag so that refreshFromWifiList can return here and drop the Wi-Fi
        // list pushed after it.
        transaction.addToBackStack(softApStep4Flag);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31829);
    }

    public static void showSoftApStep5ShowWifiList(Fragment fragment) {
        MethodTrace.enter(31831);
        // Unnamed, so a pop to step 4 by name removes the list.
        Fragment nextFragment = SoftAPStep5ShowWifiListFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31831);
    }

    public static void showOtherWifi(Fragment fragment) {
        MethodTrace.enter(31832);
        // Other Wi-Fi and Wi-Fi security screens push unnamed entries; Back from each returns one
        // screen.
        Fragment nextFragment = OtherWifiFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31832);
    }

    public static void showWifiSecurity(Fragment fragment) {
        MethodTrace.enter(31833);
        // Unnamed entry, like the other Wi-Fi screens.
        Fragment nextFragment = WifiSecurityFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31833);
    }

    public static void showSoftApStep6EditSsid(Fragment fragment) {
        MethodTrace.enter(31834);
        // Reached through nextFromWifiList; unnamed, so Back returns to the list.
        Fragment nextFragment = SoftAPStep6EditSSIDFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31834);
    }

    public static void showSoftApStep6EditSsidTip(Fragment fragment) {
        MethodTrace.enter(31835);
        // Unnamed tip screen for the SSID edit step.
        Fragment nextFragment = SoftApStep6EditSSIDTipFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31835);
    }

    public static void showSoftApStep6GateTip(Fragment fragment) {
        MethodTrace.enter(31836);
        // Reached through showModelSpecificInput.
        Fragment nextFragment = SoftAPStep6GateTipFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31836);
    }

    public static void showSoftApStep7ConfirmNet(Fragment fragment) {
        MethodTrace.enter(31837);
        // Reached through showDefaultInput; a pop to step 4 or step 3 by name also removes it.
        Fragment nextFragment = SoftAPStep7ConfirmNetFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31837);
    }

    public static void showSoftApStep7ConfirmNetError(Fragment fragment) {
        MethodTrace.enter(31838);
        // Unnamed error screen on top of the confirm step.
        Fragment nextFragment = SoftAPStep7ConfirmNetErrorFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31838);
    }

    public static void toggleSoftApStep1Guide(FragmentManager manager) {
        MethodTrace.enter(31819);
        // Same pattern as toggleSmartConfigStep0. If the tagged guide is still known to the
        // manager, the stack is popped back to it and the add mode is left as it is. Otherwise a
        // new guide is shown and add mode 1 is written.
        Fragment fragment = manager.findFragmentByTag(softApStep1Flag);
        if (fragment != null) {
            manager.popBackStack(softApStep1Flag, 0);
        } else {
            showSoftApStep1Guide(manager);
        }
        MethodTrace.exit(31819);
    }

    public static void popSoftApStep1Guide(FragmentManager manager) {
        MethodTrace.enter(31820);
        // Returns to the guide and drops every soft-AP step above it; a no-op if the guide entry
        // is absent.
        manager.popBackStack(softApStep1Flag, 0);
        MethodTrace.exit(31820);
    }

    public static void popSoftApStep3EditInfo(FragmentManager manager) {
        MethodTrace.enter(31828);
        // Drops steps 4 onward and keeps the edit step on top; nothing happens if no entry carries
        // softApStep3Flag.
        manager.popBackStack(softApStep3Flag, 0);
        MethodTrace.exit(31828);
    }

    public static void popSoftApStep4WifiConfig(FragmentManager manager) {
        MethodTrace.enter(31830);
        // Keeps step 4 on top as the same fragment instance, not a new one from newInstance; its
        // view is rebuilt when it is shown again.
        manager.popBackStack(softApStep4Flag, 0);
        MethodTrace.exit(31830);
    }

    public static void showWiredStep1PowerTip(FragmentManager manager) {
        MethodTrace.enter(31839);
        // Add mode 2 is written before the wired power tip is created.
        DeviceAddManager.getDeviceInfo().setAddMode(2);
        Fragment fragment = WiredStep1PowerTipFragment.newInstance();
        FragmentTransaction transaction = manager.beginTransaction();
        // The tag and the back-stack name are both wiredStep1Flag, for the toggle and pop methods
        // below.
        transaction.replace(ResourceIds.adddevice_framelayout, fragment, wiredStep1Flag);
        transaction.addToBackStack(wiredStep1Flag);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31839);
    }

    public static void toggleWiredStep1PowerTip(FragmentManager manager) {
        MethodTrace.enter(31840);
        // If the tagged power tip is still held by the manager, the stack returns to it; otherwise
        // a new one is pushed and add mode 2 is written.
        Fragment fragment = manager.findFragmentByTag(wiredStep1Flag);
        if (fragment != null) {
            manager.popBackStack(wiredStep1Flag, 0);
        } else {
            showWiredStep1PowerTip(manager);
        }
        MethodTrace.exit(31840);
    }

    public static void popWiredStep1PowerTip(FragmentManager manager) {
        MethodTrace.enter(31841);
        // Drops the wired steps above the power tip; a no-op when no entry has that name.
        manager.popBackStack(wiredStep1Flag, 0);
        MethodTrace.exit(31841);
    }

    public static void showWiredStep2SameNetTip(Fragment fragment) {
        MethodTrace.enter(31842);
        // Unnamed entry above the power tip, removed by popWiredStep1PowerTip.
        Fragment nextFragment = WiredStep2SameNetTipFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31842);
    }

    public static void showWiredStep2Error(Fragment fragment) {
        MethodTrace.enter(31843);
        // Also the target of showRetryPage.
        Fragment nextFragment = WiredStep2ErrorFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31843);
    }

    public static void showVtoAbnormal(Fragment fragment) {
        MethodTrace.enter(31844);
        // Unnamed entry; Back returns to the calling screen.
        Fragment nextFragment = VTOAbnormalFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31844);
    }

    /**
     * 智能网关
     */
    public static void showAddDetectorStep1Guide(Fragment fragment) {
        // Unlike the smart-config, soft-AP and wired entry points, this one takes a Fragment, sets
        // no tag and writes no add mode.
        MethodTrace.enter(31845);
        Fragment nextFragment = AddDetectorStep1GuideFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        // Named addDetectorStep1Flag so popAddDetectorStep1 can come back to the guide and drop
        // the pairing steps above it.
        transaction.addToBackStack(addDetectorStep1Flag);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31845);
    }
    public static void popAddDetectorStep1(FragmentManager fragmentManager){
        MethodTrace.enter(31846);
        // Keeps the guide on top; nothing happens if it was never pushed under that name.
        fragmentManager.popBackStack(addDetectorStep1Flag, 0);
        MethodTrace.exit(31846);
    }

    public static void showAddDetectorStep2GateSelect(Fragment fragment) {
        MethodTrace.enter(31847);
        Fragment nextFragment = AddDetectorStep2GateSelectFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        // Named entry, unlike steps 3 to 7 of this way, which push unnamed entries.
        transaction.addToBackStack(detectorGateSelectFlag);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31847);
    }

    public static void showAddDetectorStep3TipLight(Fragment fragment) {
        MethodTrace.enter(31850);
        // Unnamed entry; the light-tip step and the unpair step below differ only in the fragment
        // they create.
        Fragment nextFragment = AddDetectorStep3TipLightFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31850);
    }

    public static void showAddDetectorStep3UnPair(Fragment fragment) {
        MethodTrace.enter(31849);
        // Unnamed entry, removed by a pop to the guide or to gate select.
        Fragment nextFragment = AddDetectorStep3UnPairFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31849);
    }

    public static void showAddDetectorStep4Pairing(Fragment fragment) {
        MethodTrace.enter(31851);
        // Unnamed entry for the pairing step; the pair-failed and pair-success screens follow it
        // in the same way.
        Fragment nextFragment = AddDetectorStep4PairingFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31851);
    }


    public static void showAddDetectorStep5PairFailed(Fragment fragment) {
        MethodTrace.enter(31852);
        // Unnamed entry; Back returns to the pairing step.
        Fragment nextFragment = AddDetectorStep5PairFailedFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31852);
    }


    public static void showAddDetectorStep5PairSuccess(Fragment fragment, AlarmPartEntity alarmPartEntity) {
        MethodTrace.enter(31853);
        // The paired part is handed to the success screen's factory as given.
        Fragment nextFragment = AddDetectorStep5PairSuccessFragment.newInstance(alarmPartEntity);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31853);
    }

    public static void showAddDetectorStep6DistributionArea(Fragment fragment, ArrayList<AreaRoomBean> roomBeanArrayList) {
        MethodTrace.enter(31854);
        // The room list reference is handed to the factory; this method neither reads nor changes
        // it.
        Fragment nextFragment = AddDetectorStep6DistributionAreaFragment.newInstance(roomBeanArrayList);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31854);
    }

    public static void showAddDetectorStep7CreateArea(Fragment fragment) {
        MethodTrace.enter(31855);
        // Unnamed entry for creating an area.
        Fragment nextFragment = AddDetectorStep7CreateAreaFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31855);
    }

    public static void showAddDetectorNewStep1SelectArea(Fragment fragment){
        MethodTrace.enter(31856);
        // Unnamed entry; the selected-area screen is pushed like the other detector steps.
        Fragment nextFragment = AddDetectorNewStep1SelectAreaFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31856);
    }

    public static void showGateWayWifiList(Fragment fragment) {
        MethodTrace.enter(31857);
        Fragment nextFragment = GateWayWifiListFragment.newInstance();
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        // Named gatewayWifiList so popGatewayWifiList can return to the list from the password and
        // connect screens.
        transaction.addToBackStack(gatewayWifiList);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31857);
    }

    public static void popGatewayWifiList(FragmentManager fragmentManager) {
        MethodTrace.enter(31858);
        // Drops the password and connect screens pushed after the list and keeps the list on top.
        fragmentManager.popBackStack(gatewayWifiList, 0);
        MethodTrace.exit(31858);
    }

    public static void showGateWayWifiPwd(Fragment fragment, WifiInfo wifiInfo) {
        MethodTrace.enter(31859);
        // The chosen WifiInfo is passed to the factory as given.
        Fragment nextFragment = GateWayWifiPwdFragment.newInstance(wifiInfo);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31859);
    }

    public static void showGateWayWifiConnect(Fragment fragment, WifiInfo wifiInfo, String pwd) {
        MethodTrace.enter(31860);
        // The network and its password are passed on together; neither is checked here.
        Fragment nextFragment = GateWayWifiConnectFragment.newInstance(wifiInfo, pwd);
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.replace(ResourceIds.adddevice_framelayout, nextFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        MethodTrace.exit(31860);
    }

    // ---- Step names the type, soft-AP and wired screens use, each joined to the step it opens. ----

    /** After the device type is chosen: the network-configuration step of the way the type implies. */
    public static void goToWarningPage(Fragment fragment) {
        // Reads the net kind from the shared device info and compares it with DeviceAddManager's
        // constants using ==. Wired and soft AP each get their own entry point, and any other
        // value falls through to smart config. For example, if getNetKind() equals netKindSoftAp,
        // the soft-AP guide is pushed and add mode 1 is written, so this choice also sets the add
        // mode. The manager is taken from the fragment once, so the fragment must be attached.
        FragmentManager manager = fragment.getFragmentManager();
        int kind = DeviceAddManager.getDeviceInfo().getNetKind();
        if (kind == DeviceAddManager.netKindWired) {
            showWiredStep1PowerTip(manager);
        } else if (kind == DeviceAddManager.netKindSoftAp) {
            showSoftApStep1Guide(manager);
        } else {
            showSmartConfigStep0(manager);
        }
    }

    /** Indoor monitors (VTH) are wired: the power tip of the wired way. */
    public static void goToStopPage(FragmentManager manager) {
        // Calls the wired entry point without reading the net kind, so the add mode becomes 2
        // whatever getNetKind() returns.
        showWiredStep1PowerTip(manager);
    }

    /** Devices that join through their own hotspot: the soft-AP guide. */
    public static void goToStartPage(FragmentManager manager) {
        // Calls the soft-AP entry point without reading the net kind; the add mode becomes 1.
        showSoftApStep1Guide(manager);
    }

    /** IP/domain and LAN-search adds go on to the device details. */
    public static void goToLoadingPage(Fragment fragment) {
        // Unlike the other go-to methods, writes no add mode and pushes an unnamed entry.
        showDeviceDetail(fragment);
    }

    /** Alarm parts are paired to a gateway: the detector guide. */
    public static void goToDialogPage(Fragment fragment) {
        // The guide is pushed under addDetectorStep1Flag, so popAddDetectorStep1 can return to it
        // later.
        showAddDetectorStep1Guide(fragment);
    }

    /** Soft AP, step 3 done: connect the device to Wi-Fi (step 4). */
    public static void nextFromEditInfo(Fragment fragment) {
        // Step 4 is pushed under softApStep4Flag, the entry refreshFromWifiList later returns to.
        showSoftApStep4WifiConfig(fragment);
    }

    /** A protected Wi-Fi was chosen from the list: enter its password (step 6). */
    public static void nextFromWifiList(Fragment fragment) {
        // Step 6 is pushed unnamed on top of the list, so Back returns to the list.
        showSoftApStep6EditSsid(fragment);
    }

    /** Soft AP, step 4 done: the Wi-Fi list the device sees (step 5). */
    public static void nextFromWifiConfig(Fragment fragment) {
        // The list is pushed unnamed above step 4, so a pop to softApStep4Flag removes it.
        showSoftApStep5ShowWifiList(fragment);
    }

    /** Back from the Wi-Fi list while no device login is held: to the edit step (step 3). */
    public static void backFromWifiList(FragmentManager manager) {
        // Pops every entry above the newest step-3 entry, dropping steps 4, 5 and anything later
        // in one go, and leaves step 3 on top. If step 3 was never pushed under softApStep3Flag,
        // the pop finds no match and the screen does not change.
        popSoftApStep3EditInfo(manager);
    }

    /** Reload the Wi-Fi list: back to step 4, which connects to the device again. */
    public static void refreshFromWifiList(FragmentManager manager) {
        // Discards the list and anything above it; step 4 comes back as the same fragment
        // instance, with its view rebuilt.
        popSoftApStep4WifiConfig(manager);
    }

    /** Wi-Fi set on a gateway (alarm box, ARC3000H): the gateway tip. */
    public static void showModelSpecificInput(Fragment fragment) {
        // Pushes the gate tip unnamed, so Back returns to the screen that called this.
        showSoftApStep6GateTip(fragment);
    }

    /** Wi-Fi set on the device: confirm that it joined the network (step 7). */
    public static void showDefaultInput(Fragment fragment) {
        // Pushes the confirm step unnamed; popSoftApStep4WifiConfig or popSoftApStep3EditInfo
        // removes it along with the steps below it.
        showSoftApStep7ConfirmNet(fragment);
    }

    /** The phone is not on the device's hotspot: the manual Wi-Fi error step. */
    public static void showResult(Fragment fragment) {
        // Pushes the manual Wi-Fi error screen as an unnamed entry on top of the caller.
        showSoftApStep2ManualWifiError(fragment);
    }

    /** The wired device was not found on the phone's network: the wired error step. */
    public static void showRetryPage(Fragment fragment) {
        // Pushes the wired error screen unnamed; popWiredStep1PowerTip removes it along with the
        // other wired steps.
        showWiredStep2Error(fragment);
    }
}
