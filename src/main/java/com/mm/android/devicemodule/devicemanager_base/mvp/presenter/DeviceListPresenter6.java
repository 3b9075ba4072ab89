/*
 * Keeps the device list screen in step with the model: it asks the model for devices of a type,
 * stores them, syncs them, then fans out follow-up queries whose replies drive the view. Two lists
 * are shared: allDevices holds the full set and devices the one shown. The load handlers clear
 * both before refilling, while refreshDeviceList and sortDevices swap in new list objects. Each
 * model call is asynchronous and answers through a DHBaseHandler, where msg.what 1 marks success.
 * Pinning reorders allDevices so pinned devices come first, and share or status pushes patch the
 * matching entry in devices and tell the view.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import com.cloud.buss.task.DeviceListTask;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper.DeviceType;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListView2;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceMenuPresenter;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceListModel;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceModel;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.entity.NewMenuItem;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.entity.share.ShareFriendInfo;
import com.mm.android.mobilecommon.entity.solarIpc.SolarWorkMode;
import com.mm.android.mobilecommon.entity.stream.DeviceStreamConfig;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.UIUtils;
import diagnostics.MethodTrace;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class DeviceListPresenter6<T extends DeviceListView2, M extends DeviceListModel> extends
        BasePresenter<T> implements DeviceMenuPresenter, DeviceListTask.DeviceListCallBack {
    /**
     * Created in the constructor as a DeviceModel and cast to M; selectDevice casts it back to
     * DeviceModel to read and store the pinned list.
     */
    private M model;
    /**
     * Full list from the last type check, later reordered by pinning or replaced outright by
     * sortDevices.
     */
    private List<Device> allDevices;
    /**
     * List currently shown and searched by SN in the share handlers; refreshDeviceList replaces it
     * with the model's synced list.
     */
    private List<Device> devices;


    public DeviceListPresenter6(T view) {
        super(view);
        // Every MethodTrace.enter in this class is paired with an exit on each return path, which
        // is why early returns call exit before returning.
        MethodTrace.enter(95188);
        this.model = (M) new DeviceModel();
        devices = new ArrayList<>();
        allDevices = new ArrayList<>();
        MethodTrace.exit(95188);
    }

    /**
     * Loads every device type, the same flow as setDeviceType with DeviceType.all: the view shows
     * its busy state, and the reply clears both lists, refills them on success and hands the
     * result to refreshDeviceList, or shows the emptied list on failure.
     */
    private void loadAllDevices(boolean fromCloud) {
        MethodTrace.enter(95210);
        mView.get().setDeviceVisible(true);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            @SuppressWarnings("unchecked")
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(102306);
                mView.get().setDeviceVisible(false);
                // Both lists are cleared before the result is checked, so a failed reply leaves
                // the view showing an empty list.
                devices.clear();
                allDevices.clear();
                if (msg.what == 1) {
                    // This local list shadows the field, hence the qualified
                    // DeviceListPresenter6.this.devices on the lines that follow.
                    List<Device> devices = (List<Device>) msg.obj;
                    allDevices.addAll(devices);
                    DeviceListPresenter6.this.devices.addAll(devices);
                    refreshDeviceList(DeviceListPresenter6.this.devices);
                } else {
                    mView.get().showFilteredDevices(DeviceListPresenter6.this.devices, false, true);
                }
                MethodTrace.exit(102306);
            }
        };

        model.checkDeviceType(DeviceType.all, false, handler);
        MethodTrace.exit(95210);
    }

    /**
     * Asks the model for stream size configs and passes them to the view; it returns early when
     * the view is gone, and failed replies are dropped.
     */
    private void loadVideoPlaySizeConfig() {
        MethodTrace.enter(95208);
        if (mView == null || mView.get() == null) {
            MethodTrace.exit(95208);
            return;
        }
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @Override
            @SuppressWarnings("unchecked")
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(75754);
                if (msg.what == 1) {
                    List<DeviceStreamConfig> configs = (List<DeviceStreamConfig>) msg.obj;
                    mView.get().showStreamConfigs(configs);
                }
                MethodTrace.exit(75754);
            }
        };

        model.queryVideoPlaySize(handler);
        MethodTrace.exit(95208);
    }

    /**
     * Walks devices from last to first and, for each, finds the first entry in topList that is the
     * same device, copies its sort value onto that entry, marks it pinned and moves it to the
     * front of topList. Because the walk runs backwards, the front of topList ends up in the order
     * of devices: with devices [A, B] matching entries a and b, b moves first, then a, giving [a,
     * b, ...]. selectDevice passes the pinned list as devices and allDevices as topList, so the
     * result is allDevices reordered.
     */
    private List<Device> mergeTopDevices(List<Device> devices, List<Device> topList) {
        MethodTrace.enter(95195);
        int size = devices.size();
        if (devices != null && devices.size() > 0) {
            for (int i = size - 1; i >= 0; i--) {
                for (int j = 0; j < topList.size(); j++) {
                    //top 可能是云后台设备还有通过IP添加的设备
                    if (!topList.get(j).isFromCloud()
                            && !devices.get(i).isFromCloud()
                            && topList.get(j).getIp().equals(devices.get(i).getIp())
                            && topList.get(j).getPort().equals(devices.get(i).getPort())
                            && topList.get(j).getType() == devices.get(i).getType()) {
                        Device device = topList.get(j);
                        device.setSort(devices.get(i).getSort());
                        device.setTopDevice(true);
                        topList.remove(device);
                        topList.add(0, device);
                        // Only the first matching entry moves for each device before the outer
                        // walk continues.
                        break;
                    } else if (topList.get(j).isFromCloud()
                            && devices.get(i).isFromCloud()
                            && topList.get(j).getIp().equals(devices.get(i).getIp())) {
                        Device device = topList.get(j);
                        device.setSort(devices.get(i).getSort());
                        device.setTopDevice(true);
                        topList.remove(device);
                        topList.add(0, device);
                        break;
                    }
                }
            }
        }
        MethodTrace.exit(95195);
        return topList;
    }

    /**
     * Moves every entry of topList that matches topDevice to index 0, matching by IP for cloud
     * devices and by IP, port and type otherwise. Moving the entry at index i to the front shifts
     * only earlier entries right, so the forward scan still reaches every later entry.
     */
    private List<Device> moveDeviceToTop(List<Device> topList, Device topDevice) {
        MethodTrace.enter(95196);
        if (topDevice.isFromCloud()) {
            for (int i = 0; i < topList.size(); i++) {
                Device device = topList.get(i);
                if (topDevice.getIp().equals(device.getIp()) && device.isFromCloud()) {
                    topList.remove(device);
                    topList.add(0, device);
                }
            }
        } else {
            for (int i = 0; i < topList.size(); i++) {
                Device device = topList.get(i);
                if (topDevice.getIp().equals(device.getIp()) && topDevice.getPort().equals(device.getPort())
                        && topDevice.getType() == device.getType() && !device.isFromCloud()) {
                    topList.remove(device);
                    topList.add(0, device);
                }
            }
        }
        MethodTrace.exit(95196);
        return topList;
    }

    /**
     * Menu loading only resets the model's device list; nothing is reloaded or shown here.
     */
    @Override
    public void loadDeviceMenu() {
        MethodTrace.enter(95194);
        model.resetDeviceList();
        MethodTrace.exit(95194);
    }

    /**
     * Passes a copy to the model, so the caller's list object itself is not handed on; the model's
     * result reaches the view through updateXvrAndTelrilorDevices.
     */
    @Override
    public void filterDevices(List<Device> devices) {
        MethodTrace.enter(95191);
        List<Device> f_devices = new ArrayList<>();
        f_devices.addAll(devices);
        updateXvrAndTelrilorDevices(f_devices);
        MethodTrace.exit(95191);
    }

    /**
     * Ignores fast repeat taps and inactive views. Source 20000 reloads every device and, when the
     * user is logged in under app type 101, also the stream size configs. Any other source
     * deselects the device entry and, if online is true, disables it.
     */
    @Override
    public void setDeviceOnline(int source, boolean online) {
        MethodTrace.enter(95207);
        if (UIUtils.isFastDoubleClick()) {
            MethodTrace.exit(95207);
            return;
        }
        if (!mView.get().isViewActive()) {
            MethodTrace.exit(95207);
            return;
        }
        if (source == 20000) {
            loadAllDevices(online);
            if (ProviderFactory.getAppProvider().isLoggedIn() && ProviderFactory.getAppProvider().getAppType() == 101) {
                LogUtil.i("getVideoPlaySizeConfig");
                loadVideoPlaySizeConfig();
            }
        } else {
            mView.get().setDeviceSelected(false);
            if(online){
                mView.get().setDeviceEnabled(false);
            }
        }
        MethodTrace.exit(95207);
    }

    /**
     * Forwards the result code as source with online true, so 20000 reloads the list and any other
     * code leaves the entry deselected and disabled.
     */
    @Override
    public void deviceListResult(int result) {
        MethodTrace.enter(95202);
        this.setDeviceOnline(result, true);
        MethodTrace.exit(95202);
    }

    /**
     * A device that is already pinned is moved to the front of the pinned list; otherwise it is
     * marked pinned and inserted at index 0. Either way allDevices is reordered so pinned devices
     * come first, then copied into devices and shown. The two branches differ only in the order of
     * the two view calls.
     */
    @Override
    public void selectDevice(Device device) {
        MethodTrace.enter(95193);
        List<Device> topDevices = ((DeviceModel) model).getTopDevices();
        if (device.isTopDevice()) {
            topDevices = moveDeviceToTop(topDevices, device);
            List<Device> devices = allDevices;
            devices = mergeTopDevices(topDevices, devices);
            allDevices = devices;
            this.devices.clear();
            this.devices.addAll(allDevices);
            mView.get().showFilteredDevices(this.devices, false, true);
            mView.get().setDeviceLoading(true);
        } else {
            device.setTopDevice(true);
            topDevices.add(0, device);
            List<Device> devices = allDevices;
            devices = mergeTopDevices(topDevices, devices);
            allDevices = devices;
            this.devices.clear();
            this.devices.addAll(allDevices);
            mView.get().setDeviceLoading(true);
            mView.get().showFilteredDevices(this.devices, false, true);
        }
        ((DeviceModel) model).setTopDevices(topDevices);
        MethodTrace.exit(95193);
    }

    /**
     * Finds the first shown device whose cloud SN equals deviceSN, ignoring case. It sets the
     * status to the sleeping-mode string when deviceStatus matches that string ignoring case, and
     * to empty otherwise, then tells the view. A null SN or status returns at once, and no match
     * changes nothing.
     */
    @Override
    public void addDeviceShare(String deviceSN, String deviceStatus, String sessionID) {
        MethodTrace.enter(95199);
        if (deviceSN == null || deviceStatus == null) {
            MethodTrace.exit(95199);
            return;
        }
        if (devices != null) {
            String itemDeviceSN = null;
            for (Device item : devices) {
                if (item.getCloudDevice() != null) {
                    itemDeviceSN = item.getCloudDevice().getSN();
                    if (deviceSN.equalsIgnoreCase(itemDeviceSN)) {
                        item.getCloudDevice().setDeviceStatus(SolarWorkMode.SLEEPING_MODE_STR.equalsIgnoreCase(deviceStatus) ? SolarWorkMode.SLEEPING_MODE_STR : "");
                        mView.get().showDeviceError(deviceSN);
                        break;
                    }
                }
            }
        }
        MethodTrace.exit(95199);
    }

    /**
     * Always returns null, so callers get no friend list from this presenter.
     */
    @Override
    public ArrayList<ShareFriendInfo> getShareFriends() {
        return null;
    }

    /**
     * True only when the date stored for the account email equals today formatted with the app's
     * date format; a stored date from any other day returns false.
     */
    @Override
    public boolean isDeviceSupported() {
        MethodTrace.enter(95204);
        String email = ProviderFactory.getLogicAccountCustomProvider().getAccountEmail();
        String terms = ProviderFactory.getLocalDataProvider().getRecordDate(email);
        String nowTime = ProviderFactory.getAppProvider().getDateFormat().format(Long.valueOf(System.currentTimeMillis()));
        if (terms.equals(nowTime)) {
            MethodTrace.exit(95204);
            return true;
        } else {
            MethodTrace.exit(95204);
            return false;
        }
    }

    /**
     * Hands the list to the model's removeDevices with a DeviceResultHandler that carries the same
     * list, so a code 1 reply can show groups for those devices.
     */
    public void fetchDeviceInfo(List<Device> allDevices) {
        MethodTrace.enter(95200);
        DeviceResultHandler handler = new DeviceResultHandler(mView);
        handler.devices = allDevices;
        model.removeDevices(allDevices, handler);
        MethodTrace.exit(95200);
    }

    /**
     * Passes the context and configs straight to the model to bind.
     */
    @Override
    public void startDeviceStreams(Context context, List<DeviceStreamConfig> configs) {
        MethodTrace.enter(95203);
        model.bindStreamConfigs(context, configs);
        MethodTrace.exit(95203);
    }

    /**
     * Collects the cloud entities of device type 19, skipping devices with no cloud entity. Only
     * if at least one is found are they sent to the model, with a handler holding the full device
     * list.
     */
    public void fetchCloudDevices(List<Device> devices) {
        MethodTrace.enter(95198);
        List<DeviceEntity> entities = new ArrayList<>();
        DeviceEntity entity = null;
        for (Device item : devices) {
            entity = item.getCloudDevice();
            if (entity != null && entity.getDeviceType() == 19) {
                entities.add(entity);
            }
        }
        if (entities.size() > 0) {
            DeviceResultHandler handler = new DeviceResultHandler(mView);
            handler.devices = devices;
            model.saveCloudDevices(entities, handler);
        }
        MethodTrace.exit(95198);
    }

    /**
     * Sends the list to the model's update call. A success reply shows the returned list; a
     * failure is only logged and the view keeps what it had.
     */
    public void updateXvrAndTelrilorDevices(List<Device> allDevices) {
        MethodTrace.enter(95197);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @SuppressWarnings("unchecked")
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(102205);
                if (msg.what == 1) {
                    List<Device> devices = (List<Device>) msg.obj;
                    mView.get().showDevices(devices);
                } else {
                    LogUtil.d("jdoe", "updateXvrAndTelrilorDevice error");
                }
                MethodTrace.exit(102205);
            }

        };
        model.updateDevices(allDevices, handler);
        MethodTrace.exit(95197);
    }

    /**
     * Stores the caller's list object itself rather than a copy, so later pinning in selectDevice
     * reorders that same list.
     */
    @Override
    public void sortDevices(List<Device> sortDevices) {
        allDevices = sortDevices;
    }

    /**
     * Syncs the given list through the model. On success the returned list replaces devices and is
     * shown, then three follow-ups run: the update call and the info fetch each get a copy, and
     * the cloud fetch gets devices itself. On failure the current devices are shown again.
     */
    public void refreshDeviceList(List<Device> devices) {
        MethodTrace.enter(95190);
        mView.get().setDeviceVisible(true);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @SuppressWarnings("unchecked")
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(84045);
                mView.get().setDeviceVisible(false);
                if (msg.what == 1) {
                    List<Device> devices = (List<Device>) msg.obj;
                    // devices now refers to the model's list rather than the ArrayList made in the
                    // constructor, so later clear calls in the load handlers act on this list.
                    DeviceListPresenter6.this.devices = devices;
                    mView.get().showFilteredDevices(DeviceListPresenter6.this.devices, false, true);
                    List<Device> visible = new ArrayList<>();
                    visible.addAll(DeviceListPresenter6.this.devices);
                    updateXvrAndTelrilorDevices(visible);
                    fetchDeviceInfo(visible);
                    fetchCloudDevices(DeviceListPresenter6.this.devices);
                } else {
                    mView.get().showFilteredDevices(DeviceListPresenter6.this.devices, false, true);
                }
                MethodTrace.exit(84045);
            }
        };
        model.syncDevices(devices, handler);
        MethodTrace.exit(95190);
    }

    /**
     * Starts a manual-refresh DeviceListTask with the current username and token and this
     * presenter as the callback argument; each call builds a new cached thread pool to run it.
     */
    @Override
    public void clearDeviceList() {
        MethodTrace.enter(95192);
        final String username = ProviderFactory.getLogicAccountCustomProvider().getUsername(3);
        final String token = ProviderFactory.getUserProvider().getToken();
        DeviceListTask task = new DeviceListTask(ProviderFactory.getAppProvider().getAppContext(), username, token, this);
        task.setIsManualRefresh(true);
        task.executeOnExecutor(Executors.newCachedThreadPool(), new String[]{});
        MethodTrace.exit(95192);
    }

    /**
     * Same flow as loadAllDevices, but for the given type: both lists are cleared on reply,
     * refilled and synced on success, or shown empty on failure.
     */
    @Override
    public void setDeviceType(DeviceType deviceType) {
        MethodTrace.enter(95189);
        mView.get().setDeviceVisible(true);
        DHBaseHandler handler = new DHBaseHandler(mView) {
            @SuppressWarnings("unchecked")
            @Override
            protected void handleBusiness(Message msg) {
                MethodTrace.enter(101693);
                mView.get().setDeviceVisible(false);
                DeviceListPresenter6.this.devices.clear();
                DeviceListPresenter6.this.allDevices.clear();
                if (msg.what == 1) {
                    List<Device> devices = (List<Device>) msg.obj;
                    allDevices.addAll(devices);
                    DeviceListPresenter6.this.devices.addAll(devices);
                    refreshDeviceList(DeviceListPresenter6.this.devices);
                } else {
                    mView.get().showFilteredDevices(DeviceListPresenter6.this.devices, false, true);
                }
                MethodTrace.exit(101693);
            }
        };

        model.checkDeviceType(deviceType, false, handler);
        MethodTrace.exit(95189);
    }

    @Override
    public List<NewMenuItem> buildMenuItems(String[] arrItems) {
        MethodTrace.enter(95209);
        List<NewMenuItem> list = model.buildMenuItems(arrItems);
        MethodTrace.exit(95209);
        return list;
    }

    /**
     * Acts on the first shown device whose cloud SN matches deviceSN, ignoring case. With no
     * session ID, the online flag is set from deviceStatus, the status is cleared and the view is
     * told. With a session ID, the model logs in to the device and its reply goes to a
     * DeviceResultHandler.
     */
    @Override
    public void updateDeviceShare(String deviceSN, String deviceStatus, String sessionID) {
        MethodTrace.enter(95201);
        if (deviceSN == null || deviceStatus == null) {
            MethodTrace.exit(95201);
            return;
        }
        if (devices != null) {
            String itemDeviceSN = null;
            for (Device item : devices) {
                if (item.getCloudDevice() != null) {
                    itemDeviceSN = item.getCloudDevice().getSN();
                    if (deviceSN.equalsIgnoreCase(itemDeviceSN)) {
                        if (TextUtils.isEmpty(sessionID)) {
                            item.getCloudDevice().setIsOnline(deviceStatus);
                            item.getCloudDevice().setDeviceStatus("");
                            mView.get().showDeviceError(deviceSN);
                        } else {
                            // No device list is set on this handler, so its devices field stays
                            // null.
                            DeviceResultHandler handler = new DeviceResultHandler(mView);
                            model.loginDevice(handler, deviceSN, deviceStatus, sessionID);
                        }
                        break;
                    }
                }
            }
        }
        MethodTrace.exit(95201);
    }

    /**
     * Static, so it holds no presenter reference and keeps the view only through a WeakReference.
     * Reply codes: 9004 carries an SN to flag as an error, 1 a map of list positions, 9005 defence
     * states, and 9001 to 9003 a single device to show in detail. Other codes are ignored.
     */
    public static class DeviceResultHandler<T extends DeviceListView2> extends DHBaseHandler {

        WeakReference<T> viewRef;
        /**
         * Set by the creator before the model call and read only for code 1.
         */
        List<Device> devices;

        DeviceResultHandler(WeakReference viewRef) {
            super(viewRef);
            this.viewRef = viewRef;
        }

        @Override
        protected void handleBusiness(Message msg) {
            MethodTrace.enter(100225);
            switch (msg.what) {
                case 9004:
                    String deviceSn = (String) msg.obj;
                    viewRef.get().showDeviceError(deviceSn);
                    break;
                case 1:
                    Map<Integer, List<com.mm.android.mobilecommon.entity.ListElement>> mapPosition = (Map<Integer, List<com.mm.android.mobilecommon.entity.ListElement>>) msg.obj;
                    // Key 1 holds the current positions and key 0 the group-to-child list; a
                    // missing key yields null.
                    List<com.mm.android.mobilecommon.entity.ListElement> currentPositions = mapPosition.get(1);
                    List<com.mm.android.mobilecommon.entity.ListElement> groupToChildsList = mapPosition.get(0);
                    viewRef.get().showDeviceGroups(devices, groupToChildsList, currentPositions, false, true);
                    break;
                case 9005:
                    List<com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo> updateItems = (List<com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo>) msg.obj;
                    viewRef.get().showDefenceStatus(updateItems);
                    break;
                case 9001:
                case 9002:
                case 9003:
                    Device device1 = (Device) msg.obj;
                    viewRef.get().showDeviceDetail(device1);
                    break;
            }
            MethodTrace.exit(100225);
        }
    }
}
