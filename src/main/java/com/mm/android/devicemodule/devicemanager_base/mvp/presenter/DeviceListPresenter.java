/*
 * Manages a device list screen. It loads devices from the model into the shared `devices` list and
 * shows them, refreshes them from the cloud through DeviceListTask, and removes or unshares
 * devices. Results come back on callbacks: DeviceListTask calls deviceListResult,
 * UnShareConfigTask calls onShareConfigResult, and model calls post a Message to a DHBaseHandler
 * where `what` 1 means success. openDevice must run before any path reaches onShareConfigResult or
 * notifyDeviceDeleted, because both read `selectedDevice`. The view is fetched through mView.get()
 * on each use.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.cloud.buss.task.DeviceListTask;
import com.cloud.buss.task.UnBindDeviceTask;
import com.cloud.buss.task.UnShareConfigTask;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceManageView;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceOptionPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceModel2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceModelImpl;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.dialog.CommonAlertDialog;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.login.LoginHandle;
import com.mm.android.mobilecommon.login.LoginModule;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.mm.params.IN_PushAlarmStop;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.CommonHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import app.push.alarm.MobilePushHelper;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class DeviceListPresenter<T extends DeviceManageView, M extends DeviceModel2> extends BasePresenter<T> implements DeviceOptionPresenter, DeviceListTask.DeviceListCallBack, UnShareConfigTask.OnShareConfigResultListener {
    private boolean selectMode;
    private M deviceModel;
    private List<Device> devices;
    private Device selectedDevice;

    public DeviceListPresenter(T t) {
        super(t);
        MethodTrace.enter(90063);
        this.selectMode = false;
        // The model is always a DeviceModelImpl, cast to M without a check, so subclasses get that
        // implementation whatever M they declare.
        this.deviceModel = (M) new DeviceModelImpl();
        // Created once and then cleared and refilled in place by setDeviceType, searchDevices and
        // loadDeviceList, so the list the view was given stays the same object.
        this.devices = new ArrayList<>();
        MethodTrace.exit(90063);
    }

    /**
     * Broadcasts DEVICE_DELETED to other listeners, then asks the view to show details for
     * `selectedDevice`, which is the last device passed to openDevice rather than a parameter.
     */
    private void notifyDeviceDeleted() {
        MethodTrace.enter(90083);
        CommonHelper.notifyDMSSCommonEvent(DMSSCommonEvent.DEVICE_DELETED);
        ((DeviceManageView) this.mView.get()).showDeviceDetail(this.selectedDevice);
        MethodTrace.exit(90083);
    }

    @Override
    public void removeDevice(Device device) {
        MethodTrace.enter(90076);
        int id = device.getId();
        // Ids from 1000000 up are cloud devices
        if (id >= 1000000) {
            ((DeviceManageView) this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
            // Unbinds by cloud serial on a fresh cached thread pool. The listener treats 20000 as
            // success; any other code closes the dialog and shows the delete-error toast.
            new UnBindDeviceTask(device.getCloudDevice().getSN(), device, new UnBindDeviceTask.OnUnBindDeviceResultListener() {
                @Override
                public void onUnBindDeviceResult(int i) {
                    MethodTrace.enter(102622);
                    if (i != 20000) {
                        ((DeviceManageView) DeviceListPresenter.this.mView.get()).hideProgressDialog();
                        ((DeviceManageView) DeviceListPresenter.this.mView.get()).showToastInfo(StringIds.cloud_delete_device_error, 0);
                    } else {
                        // Local cleanup runs only while a user token exists. Without one the
                        // dialog still closes and the deletion is still announced.
                        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getUserToken())) {
                            // The cloud record is deleted by cloud id and its channels by serial,
                            // then the local state for the device id is set to 0.
                            DeviceListPresenter.this.deviceModel.deleteDeviceById(device.getCloudDevice().getId());
                            DeviceListPresenter.this.deviceModel.deleteChannelsBySn(device.getCloudDevice().getSN());
                            ProviderFactory.getDmssLocalDataProvider().setDeviceState(device.getId(), 0);
                            // Push teardown applies only to subscribed devices. The local push
                            // entry is removed at once, and a background thread then asks the
                            // device to stop pushing to this phone's register id and logs it out.
                            if (PushManager.instance().isDeviceSubscribed(device.getId())) {
                                PushManager.instance().delPushByDeviceId(device.getId());
                                new Thread() {
                                    @Override
                                    public void run() {
                                        MethodTrace.enter(102293);
                                        String registerId = ProviderFactory.getDmssMainProvider().getPushRegisterId();
                                        LoginHandle loginHandle = LoginModule.instance().getLoginHandle(device);
                                        IN_PushAlarmStop iN_PushAlarmStop = new IN_PushAlarmStop();
                                        iN_PushAlarmStop.strRegisterID = registerId;
                                        // The stop request uses the handle of the current login
                                        // for this device, so logOut must come after it, not
                                        // before.
                                        MobilePushHelper.getInstance().stopPushAlarm(loginHandle.handle, iN_PushAlarmStop);
                                        LoginModule.instance().logOut(device.getId());
                                        MethodTrace.exit(102293);
                                    }
                                }.start();
                            }
                        }
                        ((DeviceManageView) DeviceListPresenter.this.mView.get()).hideProgressDialog();
                        DeviceListPresenter.this.notifyDeviceDeleted();
                    }
                    MethodTrace.exit(102622);
                }
            }).executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
        } else {
            // Non-cloud devices are removed through the model, which posts 1 for success and 2 for
            // failure. Any other code only closes the dialog.
            this.deviceModel.removeDeviceWithSync(device, new DHBaseHandler(this.mView) {
                @Override
                protected void handleBusiness(Message message) {
                    MethodTrace.enter(90004);
                    ((DeviceManageView) DeviceListPresenter.this.mView.get()).hideProgressDialog();
                    int i = message.what;
                    if (i == 1) {
                        DeviceListPresenter.this.notifyDeviceDeleted();
                    } else if (i == 2) {
                        ((DeviceManageView) DeviceListPresenter.this.mView.get()).showToastInfo(StringIds.play_module_delete_failed, 0);
                    }
                    MethodTrace.exit(90004);
                }
            });
        }
        MethodTrace.exit(90076);
    }

    @Override
    public void deviceListResult(int i) {
        MethodTrace.enter(90081);
        // Cloud refresh results always pass selectAll as true. A success therefore ends with every
        // device selected, and a failure clears select-all.
        onDeviceListResult(i, true);
        MethodTrace.exit(90081);
    }

    @Override
    public void onShareConfigResult(int i) {
        MethodTrace.enter(90082);
        ((DeviceManageView) this.mView.get()).hideProgressDialog();
        // Only 20000 counts as a successful unshare. The local cloud record of the opened device
        // is deleted only in that case, before the deletion is announced.
        if (i == 20000) {
            this.deviceModel.deleteDeviceById(this.selectedDevice.getCloudDevice().getId());
            notifyDeviceDeleted();
        } else {
            ((DeviceManageView) this.mView.get()).showToastInfo(StringIds.play_module_delete_failed, 0);
        }
        MethodTrace.exit(90082);
    }

    @Override
    public void finishPage() {
    }

    @Override
    public int getCloudDeviceCount() {
        MethodTrace.enter(90074);
        int cloudDeviceCount = this.deviceModel.getCloudDeviceCount();
        MethodTrace.exit(90074);
        return cloudDeviceCount;
    }

    @Override
    public boolean isSelectMode() {
        return this.selectMode;
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, and Cancel does nothing. Delete
     * sends the device's cloud record, in a one-element list, to UnShareConfigTask for the current
     * user id, and the result returns through onShareConfigResult.
     */
    protected void showDeleteConfirmDialog(final Device device, Context context) {
        MethodTrace.enter(90078);
        new CommonAlertDialog.Builder(context).setMessage(StringIds.dev_msg_delete).setCancelable(false).setNegativeButton(StringIds.common_cancel, null).setPositiveButton(StringIds.common_title_del, new CommonAlertDialog.OnClickListener() {
            @Override
            public void onClick(CommonAlertDialog commonAlertDialog, int i) {
                MethodTrace.enter(102926);
                ((DeviceManageView) DeviceListPresenter.this.mView.get()).showProgressDialog(StringIds.common_msg_wait, false);
                List arrayList = new ArrayList();
                arrayList.add(device.getCloudDevice());
                new UnShareConfigTask(String.valueOf(ProviderFactory.getUserProvider().getUserId()), arrayList, DeviceListPresenter.this).executeOnExecutor(Executors.newCachedThreadPool(), new Integer[0]);
                MethodTrace.exit(102926);
            }
        }).show();
        MethodTrace.exit(90078);
    }

    @Override
    public void openDevice(Device device, Context context) {
        MethodTrace.enter(90077);
        // Stored before branching so the unshare and delete callbacks can find the device later.
        this.selectedDevice = device;
        if (device.getId() >= 1000000) {
            // A cloud device flagged isShared == 1 brings up the unshare prompt instead of
            // opening. Every other device is shown directly.
            if (device.getCloudDevice().getIsShared() == 1) {
                showDeleteConfirmDialog(device, context);
            } else {
                ((DeviceManageView) this.mView.get()).showDevice(device);
            }
        } else {
            ((DeviceManageView) this.mView.get()).showDevice(device);
        }
        MethodTrace.exit(90077);
    }

    @Override
    public void reload() {
        MethodTrace.enter(90066);
        // The cloud list is fetched with the name from getUsername(3) and the current token. The
        // task reports back through deviceListResult.
        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        String token = ProviderFactory.getUserProvider().getUserToken();
        DeviceListTask deviceListTask = new DeviceListTask(ProviderFactory.getAppProvider().getAppContext(), username, token, this);
        deviceListTask.setIsManualRefresh(true);
        deviceListTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
        MethodTrace.exit(90066);
    }

    public void refreshDeviceView() {
        MethodTrace.enter(90070);
        ((DeviceManageView) this.mView.get()).hideNoDevice();
        MethodTrace.exit(90070);
    }

    @Override
    public void openPlay(Bundle bundle, int playType) {
        MethodTrace.enter(90071);
        // The caller's bundle is changed in place: settings are hidden and play_show_none is set
        // before it goes to the play provider with the same playType.
        bundle.putBoolean("play_show_settings", false);
        bundle.putBoolean("play_show_none", true);
        ProviderFactory.getDmssPlayCompatibleProvider().openPlay(bundle, playType);
        MethodTrace.exit(90071);
    }

    @Override
    public void updateOnlineState(String sn, String isOnline) {
        MethodTrace.enter(90067);
        // A null serial or state is ignored. Only the cached list changes; the view is not redrawn
        // here.
        if (sn == null || isOnline == null) {
            MethodTrace.exit(90067);
            return;
        }
        LogUtil.d("DeviceListPresenter", "updateDeviceOnlineOfflineState sn:" + sn + "--isOnlineStr:" + isOnline);
        if (this.devices != null) {
            int i = 0;
            while (true) {
                if (i >= this.devices.size()) {
                    break;
                }
                // Devices without a cloud record are skipped. The serial compare ignores case, and
                // the loop stops at the first match, so a later duplicate serial keeps its old
                // state.
                if (this.devices.get(i).getCloudDevice() == null || !sn.equalsIgnoreCase(this.devices.get(i).getCloudDevice().getSN())) {
                    i++;
                } else {
                    this.devices.get(i).getCloudDevice().setIsOnline(isOnline);
                    break;
                }
            }
        }
        MethodTrace.exit(90067);
    }

    @Override
    public void setDeviceType(DeviceConstantHelper.DeviceType deviceType) {
        MethodTrace.enter(90064);
        ((DeviceManageView) this.mView.get()).setRefreshEnabled(true);
        this.deviceModel.loadDeviceList(deviceType, false, false, "", new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message message) {
                MethodTrace.enter(101191);
                ((DeviceManageView) DeviceListPresenter.this.mView.get()).setRefreshEnabled(false);
                // Cleared before checking `what`, so a failed load leaves `devices` empty while
                // the view keeps whatever it last drew.
                DeviceListPresenter.this.devices.clear();
                if (message.what == 1) {
                    List list = (List) message.obj;
                    DeviceListPresenter.this.devices.addAll(list);
                    ((DeviceManageView) DeviceListPresenter.this.mView.get()).showDeviceGroup(DeviceListPresenter.this.devices, false);
                }
                MethodTrace.exit(101191);
            }
        });
        MethodTrace.exit(90064);
    }

    @Override
    public void setSelectMode(boolean selectMode) {
        // The only place selectMode changes; isSelectMode reads it back.
        this.selectMode = selectMode;
    }

    @Override
    public void searchDevices(String keyword) {
        MethodTrace.enter(90069);
        this.devices.clear();
        // A null or whitespace-only keyword shows the now-empty list in search mode. Otherwise
        // getDeviceList2 returns the matches directly, across all device types, with no handler
        // involved.
        if (keyword == null || "".equals(keyword.trim())) {
            ((DeviceManageView) this.mView.get()).showDeviceGroup(this.devices, true);
            MethodTrace.exit(90069);
        } else {
            List<Device> deviceList2 = this.deviceModel.getDeviceList2(DeviceConstantHelper.DeviceType.all, false, true, keyword);
            this.devices.addAll(deviceList2);
            ((DeviceManageView) this.mView.get()).showDeviceGroup(this.devices, true);
            MethodTrace.exit(90069);
        }
    }

    @Override
    public void onDeviceListResult(int resultCode, boolean selectAll) {
        MethodTrace.enter(90080);
        // A call that UIUtils.isFastDoubleClick judges too close to the previous one is dropped
        // entirely, and the loading indicator is left as it was.
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(90080);
        } else {
            ((DeviceManageView) this.mView.get()).setLoadingVisible(false);
            // The loading indicator is hidden before this check, so an inactive view still loses
            // it but receives no further updates.
            if (!((DeviceManageView) this.mView.get()).isViewActive()) {
                MethodTrace.exit(90080);
                return;
            }
            // 20000 clears the view's devices and reloads from the model. Codes 40004 and 40005
            // skip the failure toast, but still clear the selection when selectAll is true.
            if (resultCode == 20000) {
                ((DeviceManageView) this.mView.get()).clearDevices();
                loadDeviceList(selectAll);
            } else {
                // For example, code 50000 with selectAll true shows the refresh-failure toast and
                // then clears select-all.
                if (resultCode != 40004 && resultCode != 40005) {
                    ((DeviceManageView) this.mView.get()).showToastInfo(StringIds.cloud_device_list_refresh_fail_toast, 0);
                }
                if (selectAll) {
                    ((DeviceManageView) this.mView.get()).setSelectAll(false);
                }
            }
            MethodTrace.exit(90080);
        }
    }

    /**
     * Loads all device types. On success it redraws the group, calls showNoDevice, and selects all
     * when selectAll is true.
     */
    private void loadDeviceList(final boolean selectAll) {
        MethodTrace.enter(90065);
        ((DeviceManageView) this.mView.get()).setRefreshEnabled(true);
        // Always loads every device type, whatever type setDeviceType last used.
        this.deviceModel.loadDeviceList(DeviceConstantHelper.DeviceType.all, false, false, "", new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message message) {
                MethodTrace.enter(86655);
                ((DeviceManageView) DeviceListPresenter.this.mView.get()).setRefreshEnabled(false);
                // Emptied even when the load fails (`what` not 1). The view then skips
                // showNoDevice and keeps its old groups.
                DeviceListPresenter.this.devices.clear();
                if (message.what == 1) {
                    List list = (List) message.obj;
                    DeviceListPresenter.this.devices.addAll(list);
                    ((DeviceManageView) DeviceListPresenter.this.mView.get()).showDeviceGroup(DeviceListPresenter.this.devices, false);
                    ((DeviceManageView) DeviceListPresenter.this.mView.get()).showNoDevice();
                    if (selectAll) {
                        ((DeviceManageView) DeviceListPresenter.this.mView.get()).setSelectAll(true);
                    }
                }
                MethodTrace.exit(86655);
            }
        });
        MethodTrace.exit(90065);
    }
}
