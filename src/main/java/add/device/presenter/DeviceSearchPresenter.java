/*
 * Runs a local network search, turns each result batch into DeviceSearchInfo entries for the view,
 * and copies a picked entry into DeviceAddManager's shared device info. stopSearch shows the wait
 * and no-device state and starts the dispatcher's search. startSearch closes the dialog and stops
 * it, and the handler calls startSearch first, so one result message ends each search.
 * selectDevice resolves a model for the picked entry, then checks in turn whether login is needed
 * and whether an account dialog must be shown. It hides loading only when neither applies.
 */
package add.device.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import app.devicepresenter.DeviceSearchPresenter2;
import app.devicepresenter.SearchResultView;
import app.device.add.DeviceAddManager;
import app.provider2.ProviderFactory;
import app.resources.strings.StringResources;

import com.company.NetSDK.DEVICE_NET_INFO_EX;
import com.mm.android.deviceaddbase.bean.DeviceSearchInfo;
import com.mm.android.deviceaddbase.dispatcher.DeviceSearchCallback;
import com.mm.android.deviceaddphone.dialog.UpgradeTipDialog;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.SendBroadcastActionUtil;
import com.mm.android.mobilecommon.utils.StringUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import diagnostics.MethodTrace;

public class DeviceSearchPresenter<T extends SearchResultView> extends BasePresenter<T> implements DeviceSearchPresenter2 {
    private DeviceSearchCallback dispatcher;
    private HashMap<String, DEVICE_NET_INFO_EX> devices;
    /**
     * May be null, in which case handleAccountBinding returns false at once and shows nothing.
     */
    private Fragment fragment;
    /**
     * Used to build the alert dialog and to send the logout broadcast in handleAccountBinding.
     */
    Context context;
    private Handler handler;
    /**
     * Reused across batches and handed to the view after each fill.
     */
    private List<DeviceSearchInfo> searchResults;

    public DeviceSearchPresenter(T t, Context context, Fragment fragment) {
        super(t);
        MethodTrace.begin(31361);
        this.searchResults = new ArrayList();
        // Bound to the constructing thread's looper, so result messages are handled on that
        // thread.
        this.handler = new Handler(Looper.myLooper()) { // from class: add.device.presenter.DeviceSearchPresenter.1
            @Override
            public void handleMessage(Message message) {
                MethodTrace.begin(20028);
                DeviceSearchPresenter.this.startSearch();
                if (message.what == 2) {
                    DeviceSearchPresenter.this.devices = (HashMap) message.obj;
                    // The count reaches showError before the empty check, so a zero count is
                    // reported while the shown results stay as they were.
                    DeviceSearchPresenter.this.mView.get().showError(DeviceSearchPresenter.this.devices.size());
                    if (DeviceSearchPresenter.this.devices.size() != 0) {
                        DeviceSearchPresenter.this.searchResults.clear();
                        Iterator it = DeviceSearchPresenter.this.devices.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            DeviceSearchInfo deviceSearchInfo = new DeviceSearchInfo();
                            DEVICE_NET_INFO_EX device_net_info_ex = (DEVICE_NET_INFO_EX) entry.getValue();
                            String serialNo = StringUtility.byteArray2String(device_net_info_ex.szSerialNo);
                            String ip = StringUtility.byteArray2String(device_net_info_ex.szIP);
                            String deviceType = StringUtility.byteArray2String(device_net_info_ex.szDeviceType);
                            String detailType = StringUtility.byteArray2String(device_net_info_ex.szDetailType);
                            // The map key, not a field of the device record, becomes the displayed
                            // name.
                            deviceSearchInfo.setName((String) entry.getKey());
                            deviceSearchInfo.setSn(serialNo);
                            deviceSearchInfo.setDeviceType(deviceType);
                            deviceSearchInfo.setDetailType(detailType);
                            if (!TextUtils.isEmpty(ip) && ip.split("\\.").length == 4) {
                                deviceSearchInfo.setIp(ip);
                            }
                            // This list is reset for each batch, so only the latest results are
                            // shown.
                            DeviceSearchPresenter.this.searchResults.add(deviceSearchInfo);
                        }
                        DeviceSearchPresenter.this.mView.get().showSearchResults(DeviceSearchPresenter.this.searchResults);
                    }
                }
                MethodTrace.end(20028);
            }
        };
        this.context = context;
        this.fragment = fragment;
        this.dispatcher = new DeviceSearchCallback(this.handler);
        MethodTrace.end(31361);
    }

    /**
     * Returns true and shows progress state 1 only when there is no access token and the shared
     * device info requires login. With a token, or with no login required, it returns false.
     */
    private boolean needLogin() {
        MethodTrace.begin(31366);
        LogHelper.d("blue", "handleMustLogin" + DeviceAddManager.getDeviceInfo().commitDeviceInfo(), null);
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccessToken()) || !DeviceAddManager.getDeviceInfo().requiresLogin()) {
            MethodTrace.end(31366);
            return false;
        }
        this.mView.get().showProgress(1);
        MethodTrace.end(31366);
        return true;
    }

    @Override
    public void startSearch() {
        MethodTrace.begin(31363);
        this.mView.get().hideProgressDialog();
        this.dispatcher.stopSearch();
        MethodTrace.end(31363);
    }

    @Override
    public void selectDevice(DeviceSearchInfo deviceSearchInfo) {
        MethodTrace.begin(31364);
        // Serial and IP are written before the model is resolved, so they stay set even when
        // resolution fails and showEmpty is called.
        DeviceAddManager.getDeviceInfo().setSn(deviceSearchInfo.getSn());
        DeviceAddManager.getDeviceInfo().setIp(deviceSearchInfo.getIp());
        String resolveDeviceModel = DeviceAddManager.resolveDeviceModel(deviceSearchInfo);
        if (TextUtils.isEmpty(resolveDeviceModel)) {
            this.mView.get().showEmpty();
        } else {
            DeviceAddManager.getDeviceInfo().setDeviceType(resolveDeviceModel);
            // Each check that returns true has already shown its own UI, so the method ends there
            // without hideLoading.
            if (needLogin()) {
                MethodTrace.end(31364);
                return;
            } else if (handleAccountBinding()) {
                MethodTrace.end(31364);
                return;
            } else {
                this.mView.get().hideLoading();
            }
        }
        MethodTrace.end(31364);
    }

    @Override
    public void stopSearch() {
        MethodTrace.begin(31362);
        this.mView.get().showProgressDialog(StringResources.common_msg_wait, false);
        this.mView.get().showNoDevice();
        this.dispatcher.startSearch();
        MethodTrace.end(31362);
    }

    /**
     * Returns true only after showing a dialog. It needs a non-null fragment, an access token and
     * a device that requires the account check. Account type 100 then picks the dialog: an alert
     * with password login, or the upgrade tip without it. Other account types return false.
     */
    public boolean handleAccountBinding() {
        MethodTrace.begin(31365);
        LogHelper.d("blue", "handleNimboAccount", null);
        if (this.fragment == null) {
            MethodTrace.end(31365);
            return false;
        } else if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getAccessToken()) && DeviceAddManager.getDeviceInfo().requiresAccountCheck()) {
            if (ProviderFactory.getAppProvider().isPasswordLogin() && ProviderFactory.getAppProvider().getAccountType() == 100) {
                CommonAlertDialog.Builder negativeButton = new CommonAlertDialog.Builder(this.context).setMessageTitle(StringResources.account_register_again).setMessage(StringResources.account_register_again_tip).setCancelable(false).setPositiveButton(StringResources.go_user_pwd_login_register, new CommonAlertDialog.OnClickListener() { // from class: add.device.presenter.DeviceSearchPresenter.2
                    @Override
                    public void onClick(CommonAlertDialog commonAlertDialog, int i) {
                        MethodTrace.begin(18272);
                        // Sends the logout broadcast first, then opens the verification screen by
                        // its route path.
                        SendBroadcastActionUtil.sendLoginOutAction(DeviceSearchPresenter.this.context, -1);
                        ARouter.getInstance().build("/UserModule/activity/UserVerificationActivity").navigation();
                        MethodTrace.end(18272);
                    }
                }).setNegativeButton(StringResources.common_cancel, new CommonAlertDialog.OnClickListener() { // from class: add.device.presenter.DeviceSearchPresenter.3
                    @Override
                    public void onClick(CommonAlertDialog commonAlertDialog, int i) {
                    }
                });
                negativeButton.showTitle(true);
                negativeButton.show();
                MethodTrace.end(31365);
                return true;
            } else if (!ProviderFactory.getAppProvider().isPasswordLogin() && ProviderFactory.getAppProvider().getAccountType() == 100) {
                // upgrade_tip is the tag of this dialog in the fragment's child fragment manager.
                new UpgradeTipDialog().show(this.fragment.getChildFragmentManager(), "upgrade_tip");
                MethodTrace.end(31365);
                return true;
            } else {
                MethodTrace.end(31365);
                return false;
            }
        } else {
            MethodTrace.end(31365);
            return false;
        }
    }
}
