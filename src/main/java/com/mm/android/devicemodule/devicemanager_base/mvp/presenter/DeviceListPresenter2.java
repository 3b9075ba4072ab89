/*
 * Turns a device list into a two-level tree of ListElement rows, with devices as parents and their
 * channels as children, and keeps a three-state selection on that tree. allElements holds every
 * row and displayElements holds the rows that are shown; expanding, collapsing, searching and
 * filtering only change displayElements. dispatchBundleData must run first: it sets dataType,
 * chooseMode, the selection cap and deviceType, then calls loadDevices, whose handler clears every
 * list before it hands the loaded devices to the view. buildDeviceElements then adds the rows. Row
 * taps arrive through setDeviceSort, which either expands or collapses a device or sends a leaf
 * row to onElementSelected. Each selection is checked against maxOpen, counted as distinct
 * selected leaf ids.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.presenter;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import app.provider2.ProviderFactory;
import app.ui.strings.StringIds;
import com.cloud.buss.task.DeviceListTask;
import com.mm.android.devicemodule.devicebase.helper.DeviceConstantHelper;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListPresenter4;
import com.mm.android.devicemodule.devicemanager_base.contract.DeviceListView;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceModel2;
import com.mm.android.devicemodule.devicemanager_base.mvp.model.DeviceModelImpl;
import com.mm.android.mobilecommon.base.handler.DHBaseHandler;
import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.dmss.event.DMSSCommonEvent;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.ListElement.SELECT_STATE;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mvp.BasePresenter;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;
import com.mm.android.mobilecommon.utils.ConstantHelper;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * The constructor always assigns a DeviceModelImpl to model, cast to M. Results from
 * DeviceListTask come back through deviceListResult.
 */
public class DeviceListPresenter2<T extends DeviceListView,M extends DeviceModel2> extends BasePresenter<T> implements DeviceListPresenter4, DeviceListTask.DeviceListCallBack {
    /**
     * Stores an ordinal of ConstantHelper.DeviceListDataType and is compared only by ordinal.
     */
    int dataType;
    /**
     * Stores an ordinal of ConstantHelper.DeviceListChooseMode; multiple toggles selection, and
     * any other mode hands one row to the view.
     */
    int chooseMode;
    DeviceConstantHelper.DeviceType deviceType;
    M model;
    /**
     * Holds every device row and channel row, including preview-numbered channel rows that are
     * never shown as children.
     */
    private List<ListElement> allElements;
    private List<ListElement> displayElements;
    /**
     * Holds a snapshot of displayElements taken when the filter is enabled, and is restored when
     * it is disabled.
     */
    private List<ListElement> savedElements;
    private List<Device> devices;
    /**
     * Caps the number of distinct selected leaf ids; it starts at 256 and drops to 4 when
     * isDeviceOnline is true.
     */
    private int maxOpen = 256;
    /**
     * Read from the bundle, -1 when absent, and returned as-is by getDeviceCount.
     */
    private int deviceId = -1;
    /**
     * Holds channel ids that are already open; they start selected in addDeviceElements and are
     * refused in single choose mode.
     */
    private ArrayList<Integer> openChannels = new ArrayList();

    public DeviceListPresenter2(T view) {
        super(view);
        MethodTrace.enter(76004);
        this.deviceType = DeviceConstantHelper.DeviceType.all_common;
        this.dataType = ConstantHelper.DeviceListDataType.preview.ordinal();
        this.chooseMode = ConstantHelper.DeviceListChooseMode.multiple.ordinal();
        this.savedElements = new ArrayList();
        this.displayElements = new ArrayList();
        this.allElements = new ArrayList();
        this.model = (M) new DeviceModelImpl();
        this.devices = new ArrayList();
        MethodTrace.exit(76004);
    }

    /**
     * Looks up the device that owns channelId and deselects every leaf row whose id matches one of
     * that device's zero channels, then copies the state to rows with the same id. If the device
     * is not found, nothing changes.
     */
    private void deselectChannelsByChannelId(int channelId) {
        MethodTrace.enter(76027);
        Device deviceByChannelID = DeviceManager.instance().getDeviceByChannelID(channelId);
        if (deviceByChannelID == null) {
            MethodTrace.exit(76027);
            return;
        }
        List<Channel> zeroChannelsByDid = ChannelManager.instance().getZeroChannelsByDid(deviceByChannelID.getId());
        Iterator<ListElement> elementIterator = this.allElements.iterator();
        while (elementIterator.hasNext()) {
            ListElement element = elementIterator.next();
            Iterator<Channel> channelIterator = zeroChannelsByDid.iterator();
            while (channelIterator.hasNext()) {
                Channel channel = channelIterator.next();
                if (channel.getId() == element.getId() && !element.isMhasChild()) {
                    element.setSelectState(SELECT_STATE.NO_SELECTED);
                    syncSameIdElements(element);
                }
            }
        }
        MethodTrace.exit(76027);
    }

    /**
     * Counts the rows that selecting this device would newly add. A row counts if it is a direct
     * child in the same favorite group, is not preview-numbered and is not already selected.
     * Example: the device has 5 channels, 2 of them already selected, and 253 ids are selected in
     * all. The check is 3 + 253 = 256, which passes for a cap of 256.
     */
    private int countSelectableChildren(ListElement listElement) {
        MethodTrace.enter(76020);
        List<Integer> deviceIds = getDeviceIds();
        int count = 0;
        for (ListElement element : this.allElements) {
            if (listElement.getId() == element.getParent() && listElement.getIsFavorite() == element.getIsFavorite() && element.previewNum == -1 && !deviceIds.contains(Integer.valueOf(element.getId()))) {
                count++;
            }
        }
        MethodTrace.exit(76020);
        return count;
    }

    private void clear() {
        MethodTrace.enter(76009);
        this.devices.clear();
        this.allElements.clear();
        this.displayElements.clear();
        this.savedElements.clear();
        MethodTrace.exit(76009);
    }

    /**
     * Returns only direct children in the same favorite group and leaves out preview-numbered
     * rows.
     */
    private ArrayList<ListElement> getChildElements(int parentId, int isFavorite) {
        MethodTrace.enter(76025);
        ArrayList<ListElement> children = new ArrayList<>();
        for (ListElement element : this.allElements) {
            if (parentId == element.getParent() && isFavorite == element.getIsFavorite() && element.previewNum == -1) {
                children.add(element);
            }
        }
        MethodTrace.exit(76025);
        return children;
    }

    /**
     * HALF_SELECTED maps to NO_SELECTED, so a parent that is only partly selected clears its
     * children when its state is pushed down.
     */
    private SELECT_STATE resolveSelectState(ListElement listElement) {
        MethodTrace.enter(76026);
        if (listElement.getSelectState() == SELECT_STATE.ALL_SELECTED) {
            SELECT_STATE allSelected = SELECT_STATE.ALL_SELECTED;
            MethodTrace.exit(76026);
            return allSelected;
        }
        SELECT_STATE noSelected = SELECT_STATE.NO_SELECTED;
        MethodTrace.exit(76026);
        return noSelected;
    }

    /**
     * Finds the first top-level row with the parent's id and the same favorite flag, or returns
     * null.
     */
    private ListElement findParentElement(ListElement listElement) {
        MethodTrace.enter(76029);
        for (ListElement element : this.allElements) {
            if (element.getId() == listElement.getParent() && !element.isMhasParent() && element.getIsFavorite() == listElement.getIsFavorite()) {
                MethodTrace.exit(76029);
                return element;
            }
        }
        MethodTrace.exit(76029);
        return null;
    }

    /**
     * Counts the ALL_SELECTED leaf children and compares the count with the size of the child
     * list. Example: with 4 children, 0 selected gives NO, 2 gives HALF and 4 gives ALL. An empty
     * child list gives NO.
     */
    private SELECT_STATE computeParentSelectState(int parentId, int isFavorite) {
        MethodTrace.enter(76021);
        ArrayList<ListElement> childElements = getChildElements(parentId, isFavorite);
        Iterator<ListElement> childIterator = childElements.iterator();
        int selectedCount = 0;
        while (childIterator.hasNext()) {
            ListElement child = childIterator.next();
            if (child.getParent() == parentId && child.getIsFavorite() == isFavorite && !child.isMhasChild() && child.previewNum == -1) {
                if (isAllSelected(child)) {
                    selectedCount++;
                }
            }
        }
        if (selectedCount == 0) {
            SELECT_STATE noSelected = SELECT_STATE.NO_SELECTED;
            MethodTrace.exit(76021);
            return noSelected;
        } else if (selectedCount <= 0 || selectedCount >= childElements.size()) {
            SELECT_STATE allSelected = SELECT_STATE.ALL_SELECTED;
            MethodTrace.exit(76021);
            return allSelected;
        } else {
            SELECT_STATE halfSelected = SELECT_STATE.HALF_SELECTED;
            MethodTrace.exit(76021);
            return halfSelected;
        }
    }

    private boolean isOpenChannel(int channelId) {
        MethodTrace.enter(76028);
        Iterator<Integer> openIterator = this.openChannels.iterator();
        while (openIterator.hasNext()) {
            if (openIterator.next().intValue() == channelId) {
                MethodTrace.exit(76028);
                return true;
            }
        }
        MethodTrace.exit(76028);
        return false;
    }

    private boolean isAllSelected(ListElement listElement) {
        MethodTrace.enter(76024);
        boolean selected = listElement.getSelectState() == SELECT_STATE.ALL_SELECTED;
        MethodTrace.exit(76024);
        return selected;
    }

    /**
     * Recomputes the parent's state from its children; for a row with no matching top-level parent
     * it does nothing.
     */
    private void updateParentState(ListElement listElement) {
        MethodTrace.enter(76019);
        int parent = listElement.getParent();
        ListElement parentElement = findParentElement(listElement);
        if (parentElement == null) {
            MethodTrace.exit(76019);
            return;
        }
        parentElement.setSelectState(computeParentSelectState(parent, listElement.getIsFavorite()));
        MethodTrace.exit(76019);
    }

    /**
     * Several leaf rows can share one id, so the given row's state is copied to every other leaf
     * with that id, and the parent of each copy is recomputed.
     */
    private void syncSameIdElements(ListElement listElement) {
        MethodTrace.enter(76018);
        Iterator<ListElement> elementIterator = this.allElements.iterator();
        while (elementIterator.hasNext()) {
            ListElement element = elementIterator.next();
            // Skips the row itself, rows with other ids and parent rows.
            if (listElement == element || listElement.getId() != element.getId() || element.isMhasChild()) {
            } else {
                element.setSelectState(listElement.getSelectState());
                updateParentState(element);
            }
        }
        MethodTrace.exit(76018);
    }

    /**
     * Pushes the device's state onto its direct children in the same favorite group;
     * preview-numbered children are skipped only when the device has become ALL_SELECTED.
     */
    private void updateChildrenState(ListElement listElement) {
        MethodTrace.enter(76017);
        ArrayList changed = new ArrayList();
        Iterator<ListElement> elementIterator = this.allElements.iterator();
        while (elementIterator.hasNext()) {
            ListElement element = elementIterator.next();
            int isFavorite = listElement.getIsFavorite();
            if (listElement.getId() == element.getParent() && element.getIsFavorite() == isFavorite) {
                // preview channels are only ever deselected together with their device
                if (element.previewNum != -1) {
                    if (isAllSelected(listElement)) {
                        continue;
                    }
                }
                element.setSelectState(resolveSelectState(listElement));
                changed.add(element);
            }
        }
        // The copies are synced only after the loop, so each parent recomputed by
        // syncSameIdElements counts children that already hold their new state.
        Iterator changedIterator = changed.iterator();
        while (changedIterator.hasNext()) {
            syncSameIdElements((ListElement) changedIterator.next());
        }
        MethodTrace.exit(76017);
    }

    @Override
    public int getDeviceCount() {
        return this.deviceId;
    }

    @Override
    public List<ListElement> buildDeviceElements(List<Device> list) {
        MethodTrace.enter(76014);
        if (list != null) {
            addDeviceElements(list);
        }
        List<ListElement> elements = this.displayElements;
        MethodTrace.exit(76014);
        return elements;
    }

    @Override
    public boolean isDeviceOnline() {
        MethodTrace.enter(76006);
        boolean playback = this.dataType == ConstantHelper.DeviceListDataType.playback.ordinal() || this.dataType == ConstantHelper.DeviceListDataType.playback_only_camera.ordinal();
        MethodTrace.exit(76006);
        return playback;
    }

    @Override
    public boolean isDeviceSelectable() {
        MethodTrace.enter(76007);
        boolean selectable = this.dataType == ConstantHelper.DeviceListDataType.alarm.ordinal() || this.dataType == ConstantHelper.DeviceListDataType.access.ordinal() || this.dataType == ConstantHelper.DeviceListDataType.arc.ordinal();
        MethodTrace.exit(76007);
        return selectable;
    }

    @Override
    public void deviceListResult(int resultCode) {
        MethodTrace.enter(76030);
        if (this.mView == null || this.mView.get() == null || !this.mView.get().isViewActive()) {
            MethodTrace.exit(76030);
            return;
        }
        this.mView.get().setSelectAll(false);
        if (resultCode == 20000) {
            this.mView.get().showLoadFailed();
            loadDevices(this.deviceType, false);
            EventBus.getDefault().post(new DMSSCommonEvent(DMSSCommonEvent.LIST_REFRESH_ACTION));
        } else if (resultCode != 40004 && resultCode != 40005) {
            this.mView.get().showToastInfo(StringIds.cloud_device_list_refresh_fail_toast);
        }
        MethodTrace.exit(76030);
    }

    @Override
    public void dispatchBundleData(Bundle bundle) {
        MethodTrace.enter(76005);
        super.dispatchBundleData(bundle);
        if (bundle == null) {
            MethodTrace.exit(76005);
            return;
        }
        this.deviceId = bundle.getInt("deviceId", -1);
        this.dataType = bundle.getInt("data_type");
        this.chooseMode = bundle.getInt("chooseMode");
        this.openChannels = bundle.getIntegerArrayList("openChannels");
        // dataType is already set here, which setEditMode depends on through isDeviceSelectable.
        // Edit mode also needs a cloud account and a non-empty password.
        this.mView.get().setEditMode(OEMMoudle.instance().isNeedCloudAccount() && !TextUtils.isEmpty(ProviderFactory.getUserProvider().getPassword()) && !isDeviceSelectable());
        // getIntegerArrayList returns null when the key is missing, which would make later
        // iteration fail, so an empty list is used instead.
        if (this.openChannels == null) {
            this.openChannels = new ArrayList<>();
        }
        if (isDeviceOnline()) {
            this.maxOpen = 4;
        }
        this.mView.get().showSelectedCount(this.chooseMode);
        // Data types with no branch here, such as preview and playback_only_camera, load
        // all_common devices.
        if (this.dataType == ConstantHelper.DeviceListDataType.door.ordinal()) {
            this.deviceType = DeviceConstantHelper.DeviceType.all_only_door;
        } else if (this.dataType == ConstantHelper.DeviceListDataType.alarm.ordinal()) {
            this.deviceType = DeviceConstantHelper.DeviceType.all_alarm;
        } else if (this.dataType == ConstantHelper.DeviceListDataType.access.ordinal()) {
            this.deviceType = DeviceConstantHelper.DeviceType.all_door_access;
        } else if (this.dataType == ConstantHelper.DeviceListDataType.playback.ordinal()) {
            this.deviceType = DeviceConstantHelper.DeviceType.common_with_door;
        } else if (this.dataType == ConstantHelper.DeviceListDataType.arc.ordinal()) {
            this.deviceType = DeviceConstantHelper.DeviceType.cloud_arc;
        } else {
            this.deviceType = DeviceConstantHelper.DeviceType.all_common;
        }
        this.mView.get().showCount(0);
        loadDevices(this.deviceType, true);
        MethodTrace.exit(76005);
    }

    @Override
    public void searchDevices(String keyword) {
        MethodTrace.enter(76012);
        this.displayElements.clear();
        if (keyword == null || "".equals(keyword.trim())) {
            this.mView.get().showNoDevice();
            MethodTrace.exit(76012);
            return;
        }
        if (this.allElements != null) {
            for (ListElement listElement : this.allElements) {
                String name = listElement.getName();
                if (!TextUtils.isEmpty(name) && name.toLowerCase().contains(keyword.toLowerCase()) && !listElement.isMhasParent()) {
                    listElement.setExpanded(false);
                    this.displayElements.add(listElement);
                }
            }
        }
        this.mView.get().showNoDevice();
        MethodTrace.exit(76012);
    }

    /**
     * The handler stops the spinner and clears every element list whatever the outcome. Only when
     * message.what is 1 does it store the devices and show them, with the size of openChannels as
     * the count.
     */
    public void loadDevices(DeviceConstantHelper.DeviceType deviceType, boolean showLoading) {
        MethodTrace.enter(76010);
        if (showLoading) {
            this.mView.get().setRefreshing(true);
        }
        this.model.loadDeviceList(deviceType, false, false, "", new DHBaseHandler(this.mView) {
            @Override
            protected void handleBusiness(Message message) {
                MethodTrace.enter(59771);
                ((DeviceListView) DeviceListPresenter2.this.mView.get()).setRefreshing(false);
                DeviceListPresenter2.this.clear();
                if (message.what == 1) {
                    List list = (List) message.obj;
                    DeviceListPresenter2.this.devices.addAll(list);
                    ((DeviceListView) DeviceListPresenter2.this.mView.get()).showDevices(DeviceListPresenter2.this.devices, false, DeviceListPresenter2.this.chooseMode);
                    ((DeviceListView) DeviceListPresenter2.this.mView.get()).showCount(DeviceListPresenter2.this.openChannels.size());
                }
                MethodTrace.exit(59771);
            }
        });
        MethodTrace.exit(76010);
    }

    @Override
    public ArrayList<Integer> getDeviceIds() {
        MethodTrace.enter(76022);
        ArrayList<Integer> ids = new ArrayList<>();
        for (ListElement listElement : this.allElements) {
            if (!listElement.isMhasChild() && isAllSelected(listElement) && listElement.getIsFavorite() != 1 && !ids.contains(Integer.valueOf(listElement.getId()))) {
                ids.add(Integer.valueOf(listElement.getId()));
            }
        }
        MethodTrace.exit(76022);
        return ids;
    }

    /**
     * Each device gets a top-level row with parent -2, or -5 for a cloud device. Unless the data
     * type is selectable, its channels, looked up by the possibly offset id, become child rows
     * that start selected when they are in openChannels. The device's state is then computed from
     * those children. Example: channels 11, 12 and 13 with openChannels [12] make the device
     * HALF_SELECTED.
     */
    public List<ListElement> addDeviceElements(List<Device> list) {
        MethodTrace.enter(76013);
        for (Device device : list) {
            int id = device.getId();
            String deviceName = device.getDeviceName();
            boolean isFromCloud = device.isFromCloud();
            int parentId = -2;
            boolean shared = false;
            if (isFromCloud) {
                DeviceEntity cloudDevice = device.getCloudDevice();
                // cloud devices are listed under an offset id
                id = cloudDevice.getId() + 1000000;
                deviceName = cloudDevice.getDeviceName();
                shared = cloudDevice.getIsShared() == 1;
                parentId = -5;
            }
            ListElement listElement = new ListElement(id, -1, deviceName, false, !isDeviceSelectable(), parentId, deviceName, 0, false, 1, 0, -1);
            listElement.setDevice(device);
            listElement.setShared(shared);
            this.displayElements.add(listElement);
            this.allElements.add(listElement);
            ArrayList channelElements = new ArrayList();
            if (!isDeviceSelectable()) {
                for (Channel channel : ChannelManager.instance().getChannelsByDid(id)) {
                    ListElement channelElement = new ListElement(channel.getId(), channel.getNum(), channel.getName(), true, false, id, deviceName, 1, false, 1, 0, -1);
                    channelElement.setDevice(device);
                    if (isOpenChannel(channel.getId())) {
                        channelElement.setSelectState(SELECT_STATE.ALL_SELECTED);
                    } else {
                        channelElement.setSelectState(SELECT_STATE.NO_SELECTED);
                    }
                    // A local channel with a preview number is added only for the preview data
                    // type, goes straight into allElements and carries previewNum; other local
                    // channels become ordinary children.
                    if (!device.isFromCloud()) {
                        int previewNo = channel.getPreviewNo();
                        if (previewNo != -1) {
                            if (this.dataType == ConstantHelper.DeviceListDataType.preview.ordinal()) {
                                channelElement.setPreviewNum(previewNo);
                                this.allElements.add(channelElement);
                            }
                        } else {
                            channelElements.add(channelElement);
                        }
                    } else if (device.getCloudDevice().getDeviceType() != 19 || channelElement.getNum() != 0) {
                        channelElements.add(channelElement);
                    }
                }
            }
            this.allElements.addAll(channelElements);
            // Favorite flag 0 is passed because every row built here is given 0 for that flag.
            listElement.setSelectState(computeParentSelectState(id, 0));
        }
        List<ListElement> elements = this.allElements;
        MethodTrace.exit(76013);
        return elements;
    }

    @Override
    public void refreshDevices() {
        MethodTrace.enter(76011);
        String username = ProviderFactory.getApiAccountCustomProvider().getUsername(3);
        String password = ProviderFactory.getUserProvider().getPassword();
        DeviceListTask deviceListTask = new DeviceListTask(ProviderFactory.getAppProvider().getAppContext(), username, password, this);
        deviceListTask.setIsManualRefresh(true);
        deviceListTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[0]);
        MethodTrace.exit(76011);
    }

    public void onElementSelected(ListElement listElement) {
        // Toggles a row. A device row clears itself and its children when it is ALL_SELECTED.
        // Otherwise, including HALF_SELECTED, it selects itself and its children if the newly
        // added children still fit under maxOpen. A leaf row needs room for one more id. Example:
        // with maxOpen 4 and 4 ids selected, a fifth leaf gives 5 > 4 and only shows the toast.
        MethodTrace.enter(76016);
        if (!listElement.isMhasParent()) {
            if (isAllSelected(listElement)) {
                listElement.setSelectState(SELECT_STATE.NO_SELECTED);
                updateChildrenState(listElement);
            } else if (countSelectableChildren(listElement) + getDeviceIds().size() <= this.maxOpen) {
                listElement.setSelectState(SELECT_STATE.ALL_SELECTED);
                updateChildrenState(listElement);
            } else {
                int messageId;
                if (isDeviceOnline()) {
                    messageId = StringIds.playback_channel_maxnum;
                } else {
                    messageId = StringIds.preview_atmost_open_max_camera;
                }
                this.mView.get().showToastInfo(messageId, 0);
            }
        } else {
            if (isAllSelected(listElement)) {
                listElement.setSelectState(SELECT_STATE.NO_SELECTED);
            } else {
                // The device's zero channels are cleared before the cap check, so they stay
                // cleared even if the check then refuses this row.
                if (listElement.previewNum != -1) {
                    deselectChannelsByChannelId(listElement.getId());
                }
                if (getDeviceIds().size() + 1 <= this.maxOpen) {
                    listElement.setSelectState(SELECT_STATE.ALL_SELECTED);
                } else {
                    int messageId;
                    if (isDeviceOnline()) {
                        messageId = StringIds.playback_channel_maxnum;
                    } else {
                        messageId = StringIds.preview_atmost_open_max_camera;
                    }
                    this.mView.get().showToastInfo(messageId, 0);
                }
            }
            // The parent and the copies are recomputed on every leaf path, including a refused
            // one.
            updateParentState(listElement);
            syncSameIdElements(listElement);
        }
        this.mView.get().showCount(getDeviceIds().size());
        this.mView.get().showNoDevice();
        MethodTrace.exit(76016);
    }

    /**
     * Tells the view the index of the tapped row only when that exact row is shown and is
     * top-level; otherwise it does nothing.
     */
    public void notifySortPosition(ListElement listElement) {
        MethodTrace.enter(76008);
        Iterator<ListElement> elementIterator = this.displayElements.iterator();
        while (true) {
            if (elementIterator.hasNext()) {
                ListElement element = elementIterator.next();
                if (listElement == element && !listElement.isMhasParent()) {
                    this.mView.get().showSortType(this.displayElements.indexOf(element));
                    break;
                }
            } else {
                break;
            }
        }
        MethodTrace.exit(76008);
    }

    @Override
    public void setDeviceFilter(boolean enabled) {
        MethodTrace.enter(76023);
        if (enabled) {
            this.savedElements.clear();
            this.savedElements.addAll(this.displayElements);
            this.displayElements.clear();
        } else {
            List<ListElement> list = this.savedElements;
            if (list != null && list.size() > 0) {
                this.displayElements.clear();
                this.displayElements.addAll(this.savedElements);
            }
            this.mView.get().showNoDevice();
        }
        MethodTrace.exit(76023);
    }

    @Override
    public void setDeviceSort(int position) {
        MethodTrace.enter(76015);
        ListElement listElement = this.displayElements.get(position);
        Iterator<ListElement> elementIterator = this.allElements.iterator();
        ListElement expandedElement = null;
        while (true) {
            if (!elementIterator.hasNext()) {
                break;
            }
            ListElement element = elementIterator.next();
            if (element.isExpanded()) {
                expandedElement = element;
                break;
            }
        }
        if (!listElement.isMhasChild()) {
            if (this.chooseMode == ConstantHelper.DeviceListChooseMode.multiple.ordinal()) {
                onElementSelected(listElement);
            } else {
                Iterator<Integer> openIterator = this.openChannels.iterator();
                while (openIterator.hasNext()) {
                    if (openIterator.next().intValue() == listElement.getId()) {
                        this.mView.get().showEmptyState(StringIds.preview_chn_already_open);
                        MethodTrace.exit(76015);
                        return;
                    }
                }
                // A preview-numbered row is dropped silently when any zero channel found for its
                // id is already open.
                if (listElement.previewNum != -1) {
                    int id = listElement.getId();
                    Iterator<Channel> channelIterator = ChannelManager.instance().getZeroChannelsByCid(id).iterator();
                    while (channelIterator.hasNext()) {
                        if (this.openChannels.contains(Integer.valueOf(channelIterator.next().getId()))) {
                            MethodTrace.exit(76015);
                            return;
                        }
                    }
                }
                this.mView.get().updateListItem(listElement, this.dataType);
            }
            MethodTrace.exit(76015);
            return;
        }
        if (listElement.isExpanded()) {
            listElement.setExpanded(false);
            ArrayList removed = new ArrayList();
            // Collapsing removes the following rows whose level is deeper than the tapped row's
            // and stops at the first row at the same or a shallower level.
            for (int index = position + 1; index < this.displayElements.size() && listElement.getLevel() < this.displayElements.get(index).getLevel(); index++) {
                removed.add(this.displayElements.get(index));
            }
            this.displayElements.removeAll(removed);
            this.mView.get().showNoDevice();
        } else {
            listElement.setExpanded(true);
            int level = listElement.getLevel() + 1;
            // Inserting at position + 1 while walking allElements backwards keeps the original
            // order. Example: children c1, c2 and c3 are inserted as c3, then c2 before it, then
            // c1 before that, giving c1, c2, c3.
            for (int size = this.allElements.size() - 1; size > 0; size--) {
                int isFavorite = listElement.getIsFavorite();
                if (listElement.getId() == this.allElements.get(size).getParent() && this.allElements.get(size).getIsFavorite() == isFavorite) {
                    this.allElements.get(size).setLevel(level);
                    this.allElements.get(size).setExpanded(false);
                    this.displayElements.add(position + 1, this.allElements.get(size));
                }
            }
        }
        // collapse the device that was expanded before
        if (expandedElement != null && expandedElement.isExpanded() && !expandedElement.isMhasParent() && !listElement.isMhasParent() && expandedElement != listElement) {
            expandedElement.setExpanded(false);
            // The index is taken after the tapped row's expand or collapse, so it already reflects
            // rows that were just added or removed.
            int indexOf = this.displayElements.indexOf(expandedElement);
            ArrayList removed = new ArrayList();
            for (int index = indexOf + 1; index < this.displayElements.size() && expandedElement.getLevel() < this.displayElements.get(index).getLevel(); index++) {
                removed.add(this.displayElements.get(index));
            }
            this.displayElements.removeAll(removed);
        }
        // Runs after both the expand or collapse and the auto-collapse, so the view gets the
        // tapped device's final index.
        notifySortPosition(listElement);
        this.mView.get().showNoDevice();
        MethodTrace.exit(76015);
    }
}
