/*
 * Drives the Wi-Fi list step of adding a device, in two modes chosen by the shared device info. In
 * access-point mode it probes nearby access points with WlanProbeTask and configures an open one
 * with WifiConfigTask. Otherwise it lists networks with WlanListTask and configures an open one
 * with WlanConfigTask. Loaded lists and the soft-AP login handle go back into DeviceAddManager's
 * device info, where disconnect and selectWlan read them. A secured network is only stored as the
 * selection before the options view opens, leaving the password to PasswordPresenter.
 */
package add.device.presenter;

import android.widget.Toast;

import app.devicepresenter.OptionView;
import app.devicepresenter.WlanPresenter;

import com.company.NetSDK.NET_OUT_WLAN_ACCESSPOINT;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.buss.commonmodule.device.WlanInfo;
import com.mm.buss.commonmodule.device.WifiConfigTask;
import com.mm.buss.commonmodule.device.WlanConfigTask;
import com.mm.buss.commonmodule.device.WlanListTask;
import com.mm.buss.commonmodule.device.WlanProbeTask;

import app.device.add.DeviceAddManager;
import app.resources.strings.StringResources;
import diagnostics.MethodTrace;

import java.util.List;

/**
 * @function : [wifi连接实体页面]
 */

public class WlanPresenter2<T extends OptionView> extends BasePresenter<T> implements WlanPresenter, WifiConfigTask.ResultListener, WlanConfigTask.WlanConfigCallback, WlanProbeTask.WlanProbeCallback, WlanListTask.WlanListCallback {

    public WlanPresenter2(T view) {
        super(view);
    }

    /**
     * Renders the current state and returns at once when the device type is unknown. A stored
     * non-empty list only sets the checked state: false for access points, true for WLANs. A
     * stored empty list triggers a rescan when connected and hides the options otherwise. A null
     * list does nothing.
     */
    @Override
    public void disconnect() {
        MethodTrace.enter(22272);
        if (DeviceAddManager.getDeviceInfo().getDeviceType() == null) {
            MethodTrace.exit(22272);
            return;
        }
        if (DeviceAddManager.getDeviceInfo().isAccessPointMode()) {
            if (getAccessPoint() != null && getAccessPoint().nCount > 0) {
                mView.get().setChecked(false);
            }
            if (getAccessPoint() != null && getAccessPoint().nCount == 0) {
                if (DeviceAddManager.getDeviceInfo().isConnected()) {
                    scanWlan();
                } else {
                    mView.get().hideOptions();
                }
            }
        } else {
            if (getWlanList() != null && getWlanList().size() > 0) {
                mView.get().setChecked(true);
            }
            if (getWlanList() != null && getWlanList().size() <= 0) {
                if (DeviceAddManager.getDeviceInfo().isConnected()) {
                    scanWlan();
                } else {
                    mView.get().hideOptions();
                }
            }
        }
        MethodTrace.exit(22272);
    }

    @Override
    public NET_OUT_WLAN_ACCESSPOINT getAccessPoint() {
        MethodTrace.enter(22273);
        NET_OUT_WLAN_ACCESSPOINT point = DeviceAddManager.getDeviceInfo().getAccessPoints();
        MethodTrace.exit(22273);
        return point;
    }

    @Override
    public List<WlanInfo> getWlanList() {
        MethodTrace.enter(22274);
        List<WlanInfo> list = DeviceAddManager.getDeviceInfo().getWlanInfos();
        MethodTrace.exit(22274);
        return list;
    }

    @Override
    public void selectWlan(int position) {
        MethodTrace.enter(22275);
        if (DeviceAddManager.getDeviceInfo().isAccessPointMode()) {
            // An entry with auth mode 0 and encryption 0 counts as open and is configured at once
            // with an empty password. Any other entry is stored as the selection for the password
            // step. position must index a loaded entry.
            if (getAccessPoint().stuInfo[position].nAuthMode == 0 && getAccessPoint().stuInfo[position].nEncrAlgr == 0) {
                mView.get().showProgressDialog(StringResources.common_msg_wait, false);
                String deviceIp = DeviceAddManager.getDeviceInfo().getDeviceIp();
                String deviceUsername = DeviceAddManager.getDeviceInfo().getDeviceUsername();
                String devicePassword = DeviceAddManager.getDeviceInfo().getDevicePassword();
                new WifiConfigTask(this, deviceIp, deviceUsername, devicePassword, getAccessPoint().stuInfo[position], "").execute();
            } else {
                DeviceAddManager.getDeviceInfo().setSelectedAccessPoint(getAccessPoint().stuInfo[position]);
                mView.get().showOptions();
            }
        } else if (getWlanList().get(position).getWlanAuthMode() == 0 && getWlanList().get(position).getWlanEncrAlgr() == 0) {
            mView.get().showProgressDialog(StringResources.common_msg_wait, false);
            String deviceIp = DeviceAddManager.getDeviceInfo().getDeviceIp();
            String deviceUsername = DeviceAddManager.getDeviceInfo().getDeviceUsername();
            String devicePassword = DeviceAddManager.getDeviceInfo().getDevicePassword();
            // The last argument is always true here, because this branch runs only outside
            // access-point mode.
            new WlanConfigTask(DeviceAddManager.getDeviceInfo().getLoginHandle(), this, deviceIp, deviceUsername, devicePassword, getWlanList().get(position), "", !DeviceAddManager.getDeviceInfo().isAccessPointMode()).execute();
        } else {
            DeviceAddManager.getDeviceInfo().setSelectedWlan(getWlanList().get(position));
            mView.get().showOptions();
        }
        MethodTrace.exit(22275);
    }

    @Override
    public boolean isConnected() {
        MethodTrace.enter(22277);
        boolean ret = DeviceAddManager.getDeviceInfo().isConnected();
        MethodTrace.exit(22277);
        return ret;
    }

    @Override
    public void scanWlan() {
        MethodTrace.enter(22276);
        mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        // Results arrive in onAccessPointsLoaded or onWlanListLoaded, which close the progress
        // dialog opened above.
        if (DeviceAddManager.getDeviceInfo().isAccessPointMode()) {
            new WlanProbeTask(this, DeviceAddManager.getDeviceInfo().getDeviceIp(), DeviceAddManager.getDeviceInfo().getDeviceUsername(), DeviceAddManager.getDeviceInfo().getDevicePassword()).execute();
        } else {
            new WlanListTask(this, DeviceAddManager.getDeviceInfo().getDeviceIp(), DeviceAddManager.getDeviceInfo().getDeviceUsername(), DeviceAddManager.getDeviceInfo().getDevicePassword(), !DeviceAddManager.getDeviceInfo().isAccessPointMode()).execute();
        }
        MethodTrace.exit(22276);
    }

    @Override
    public void onResult(int errorCode) {
        MethodTrace.enter(22278);
        mView.get().hideProgressDialog();
        // For WifiConfigTask 1 means success, and the success toast gets 20000 as its duration;
        // failure only toasts.
        if (errorCode == 1) {
            mView.get().showToastInfo(StringResources.emap_save_success, 20000);
            mView.get().showInput();
        } else {
            mView.get().showToastInfo(StringResources.emap_save_failed, Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(22278);
    }

    @Override
    public void onWlanConfigSet(int errorCode) {
        // An errorCode of 0 means success.
        MethodTrace.enter(22279);
        mView.get().hideProgressDialog();
        if (errorCode == 0) {
            mView.get().showToastInfo(StringResources.emap_save_success, 20000);
            mView.get().showInput();
        } else {
            mView.get().showToastInfo(StringResources.emap_save_failed, Toast.LENGTH_SHORT);
        }
        MethodTrace.exit(22279);
    }

    @Override
    public void onAccessPointsLoaded(int errorCode, NET_OUT_WLAN_ACCESSPOINT point, long setSoftap_LoginHandle) {
        MethodTrace.enter(22280);
        LogHelper.d("blue", "onGetDeviceSSIDResult =" + errorCode, null);
        LogHelper.d("blue", "setSoftap_loginhandle = " + setSoftap_LoginHandle, null);
        mView.get().hideProgressDialog();
        // The soft-AP login handle is stored before the error check, so it is kept even on
        // failure. On success the access-point list replaces the stored one and the checked state
        // goes false, matching what disconnect sets in access-point mode.
        DeviceAddManager.getDeviceInfo().setSoftApLoginHandle(setSoftap_LoginHandle);
        if (errorCode == 0) {
            DeviceAddManager.getDeviceInfo().setAccessPoints(point);
            mView.get().setChecked(false);
        } else {
            mView.get().showToastInfo(StringResources.solar_getdata_error);
        }
        MethodTrace.exit(22280);
    }

    @Override
    public void onWlanListLoaded(int errorCode, List<WlanInfo> wlans, long setSoftap_LoginHandle) {
        MethodTrace.enter(22281);
        LogHelper.d("blue", "onGetDeviceSSIDBySupportResult =" + errorCode, null);
        LogHelper.d("blue", "setSoftap_loginhandle = " + setSoftap_LoginHandle, null);
        mView.get().hideProgressDialog();
        // Mirrors onAccessPointsLoaded for the WLAN list; checked true matches disconnect's
        // non-access-point branch.
        DeviceAddManager.getDeviceInfo().setSoftApLoginHandle(setSoftap_LoginHandle);
        if (errorCode == 0) {
            DeviceAddManager.getDeviceInfo().setWlanInfos(wlans);
            mView.get().setChecked(true);
        } else {
            mView.get().showToastInfo(StringResources.solar_getdata_error);
        }
        MethodTrace.exit(22281);
    }
}
