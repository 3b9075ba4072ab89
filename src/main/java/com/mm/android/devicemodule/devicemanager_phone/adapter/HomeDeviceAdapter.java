/*
 * Feeds a RecyclerView of home devices in one of two layouts chosen by the mode string. When mode
 * equals "home_mode_list", rows come from visibleElements, a flattened tree of ListElement
 * entries; otherwise each row is one Device from devices. buildElements turns devices into parent
 * elements plus child elements for their channels and gateway parts, putting parents in both lists
 * but children only in allElements, so the tree starts collapsed. toggleExpand then copies
 * matching children from allElements into visibleElements or removes them again. getItemViewType
 * picks an integer type from device and element fields, HomeDeviceViewHolderFactory builds a
 * holder for it, and bindItem lets that holder draw itself and wires the expand icon.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_phone.adapter.home_device.BaseHomeDeviceViewHolder;
import com.mm.android.devicemodule.devicemanager_phone.adapter.home_device.HomeDeviceViewHolderFactory;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.telrilor.GatewayInfo;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.LogUtil;
import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The devices list is the one handed to the constructor, and both refresh methods clear and refill
 * it in place, so the caller's list reflects every refresh.
 */
public class HomeDeviceAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    /**
     * Only the exact value "home_mode_list" selects the tree layout; null or any other value
     * selects the flat device layout.
     */
    private String mode;
    private DeviceActionListener listener;
    /**
     * Backs the flat layout. getItemCount treats null as empty, but it must be non-null before
     * refreshDatas, refreshDatasWithChildren, notifyDeviceIpChanged or getItemViewType in flat
     * mode are called.
     */
    private List<Device> devices;
    /**
     * Rows shown in tree mode, in display order, with each open parent directly followed by its
     * descendants.
     */
    private List<ListElement> visibleElements = new ArrayList<>();
    /**
     * Every element built so far, each parent followed by its children; toggleExpand searches here
     * for the children to show when a parent opens.
     */
    private List<ListElement> allElements = new ArrayList<>();
    private RxThread rxThread;

    public HomeDeviceAdapter(Context context, List<Device> devices, String mode, Activity activity) {
        MethodTrace.enter(95157);
        this.inflater = LayoutInflater.from(context);
        this.devices = devices;
        this.context = context;
        this.mode = mode;
        this.activity = activity;
        MethodTrace.exit(95157);
    }

    /**
     * Checks the holder's current adapter position against the list backing the layout:
     * visibleElements when hasChild is true, devices otherwise. An unbound holder reports -1,
     * which fails the check.
     */
    private boolean isPositionValid(HomeDeviceViewHolder holder, boolean hasChild) {
        MethodTrace.enter(95172);
        if (hasChild) {
            boolean z = holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < this.visibleElements.size();
            MethodTrace.exit(95172);
            return z;
        }
        boolean z2 = holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < this.devices.size();
        MethodTrace.exit(95172);
        return z2;
    }

    /**
     * Takes element lists that are already built instead of building them: list2 is appended to
     * visibleElements and list3 to allElements. A null device list adds nothing, even when the
     * element lists hold data.
     */
    private void addDatas(List<Device> list, List<ListElement> list2, List<ListElement> list3) {
        MethodTrace.enter(95165);
        if (list == null) {
            MethodTrace.exit(95165);
            return;
        }
        this.visibleElements.addAll(list2);
        this.allElements.addAll(list3);
        MethodTrace.exit(95165);
    }

    /**
     * Opens or closes the tree node at position by changing only visibleElements, and swaps the
     * expand icon to match. Elements without children are left as they are.
     */
    public void toggleExpand(int position, ImageView expandIcon) {
        MethodTrace.enter(95173);
        ListElement listElement = this.visibleElements.get(position);
        Iterator<ListElement> it = this.allElements.iterator();
        while (it.hasNext() && !it.next().isExpanded()) {
        }
        LogUtil.d("HomeDeviceAdapter", "listItemClickAction is enter isMhasChild:" + listElement.isMhasChild() + "--isExpanded:" + listElement.isExpanded());
        if (listElement.isMhasChild()) {
            if (listElement.isExpanded()) {
                listElement.setExpanded(false);
                ArrayList arrayList = new ArrayList();
                expandIcon.setImageDrawable(this.context.getResources().getDrawable(DrawableRes2.menu_body_up_n));
                // Collapsing removes the run of rows after the parent whose level is greater than
                // the parent's, which covers all its open descendants. The run ends at the first
                // row at the same or a shallower level. For example, a level-0 parent at position
                // 2 followed by levels 1, 1, 0 loses positions 3 and 4.
                int i = position + 1;
                while (i < this.visibleElements.size() && listElement.getLevel() < this.visibleElements.get(i).getLevel()) {
                    arrayList.add(this.visibleElements.get(i));
                    i++;
                }
                // Rows are collected first and removed afterwards so that the index walk above is
                // not shifted while it scans.
                this.visibleElements.removeAll(arrayList);
                notifyDataSetChanged();
            } else {
                expandIcon.setImageDrawable(this.context.getResources().getDrawable(DrawableRes2.menu_body_down_n));
                listElement.setExpanded(true);
                // Children are shown one level deeper than their parent and start collapsed.
                int level = listElement.getLevel() + 1;
                int isFavorite = listElement.getIsFavorite();
                // Scans allElements from the end and inserts each match at position + 1, so every
                // insert pushes the earlier ones down. Matches therefore appear in their
                // allElements order: for children A then B, B is inserted first and A then lands
                // above it.
                int size = this.allElements.size() - 1;
                while (true) {
                    if (size <= 0) {
                        break;
                    }
                    // A child matches when its parent field equals this element's id and its
                    // favourite flag equals the parent's.
                    if (listElement.getId() == this.allElements.get(size).getParent() && this.allElements.get(size).getIsFavorite() == isFavorite) {
                        this.allElements.get(size).setLevel(level);
                        this.allElements.get(size).setExpanded(false);
                        this.visibleElements.add(position + 1, this.allElements.get(size));
                    }
                    size--;
                }
                // Uses a full refresh because the inserted rows shift every later position.
                notifyDataSetChanged();
            }
        }
        MethodTrace.exit(95173);
    }

    public Activity getActivity() {
        return this.activity;
    }

    public List<ListElement> getAllElements() {
        return this.allElements;
    }

    @Override
    public int getItemCount() {
        MethodTrace.enter(95171);
        String str = this.mode;
        if (str == null || !str.equals("home_mode_list")) {
            List<Device> list = this.devices;
            int size = list != null ? list.size() : 0;
            MethodTrace.exit(95171);
            return size;
        }
        List<ListElement> list2 = this.visibleElements;
        int size2 = list2 != null ? list2.size() : 0;
        MethodTrace.exit(95171);
        return size2;
    }

    @Override
    public int getItemViewType(int position) {
        MethodTrace.enter(95168);
        String str = this.mode;
        if (str != null && str.equals("home_mode_list")) {
            if (position >= 0 && position < this.visibleElements.size()) {
                ListElement listElement = this.visibleElements.get(position);
                // In tree mode, parent elements get 9 when the device is missing or its id is
                // below 1000000, and 10 otherwise. Other elements get 12 for gateway parts and 11
                // for everything else, and a position outside visibleElements yields 10.
                if (listElement.isMhasChild()) {
                    Device device = listElement.getDevice();
                    if (device == null || device.getId() < 1000000) {
                        MethodTrace.exit(95168);
                        return 9;
                    }
                    MethodTrace.exit(95168);
                    return 10;
                }
                if (listElement.isGateWay()) {
                    MethodTrace.exit(95168);
                    return 12;
                }
                MethodTrace.exit(95168);
                return 11;
            }
            MethodTrace.exit(95168);
            return 10;
        }
        if (position >= 0 && position < this.devices.size()) {
            Device device2 = this.devices.get(position);
            // In flat mode, for ids at or above 1000000: a type-0 device with any camera or USB
            // gateway part gives 13. Cloud device types 17, 18, 11, 19 and 20 then give 15, 17,
            // 14, 16 and 18, and cloud type 6 gives 3. Failing all of those, the channel count
            // picks 5 (more than one), 4 (one) or 3 (none).
            if (device2.getId() >= 1000000) {
                int channelCount = device2.getChannelCount();
                if (device2.getType() == 0 && ((device2.getGatewayCameraPartInfos() != null && device2.getGatewayCameraPartInfos().size() > 0) || (device2.getGatewayUsbPartInfos() != null && device2.getGatewayUsbPartInfos().size() > 0))) {
                    MethodTrace.exit(95168);
                    return 13;
                }
                if (device2.getCloudDevice().getDeviceType() == 17) {
                    MethodTrace.exit(95168);
                    return 15;
                }
                if (device2.getCloudDevice().getDeviceType() == 18) {
                    MethodTrace.exit(95168);
                    return 17;
                }
                if (device2.getCloudDevice().getDeviceType() == 11) {
                    MethodTrace.exit(95168);
                    return 14;
                }
                if (device2.getCloudDevice().getDeviceType() == 19) {
                    MethodTrace.exit(95168);
                    return 16;
                }
                if (device2.getCloudDevice().getDeviceType() == 20) {
                    MethodTrace.exit(95168);
                    return 18;
                }
                if (device2.getCloudDevice() != null && device2.getCloudDevice().getDeviceType() == 6) {
                    MethodTrace.exit(95168);
                    return 3;
                }
                if (channelCount > 1) {
                    MethodTrace.exit(95168);
                    return 5;
                }
                if (channelCount == 1) {
                    MethodTrace.exit(95168);
                    return 4;
                }
                MethodTrace.exit(95168);
                return 3;
            }
            // For ids below 1000000, types 2 and 3 give 6. Otherwise a type-0 device with gateway
            // parts gives 7 and type 4 gives 8, and the channel count then picks 2, 1 or 0. For
            // example, a type-1 device with 4 channels yields 2.
            int channelCount2 = device2.getChannelCount();
            if (device2.getType() != 2 && device2.getType() != 3) {
                if (device2.getType() == 0 && ((device2.getGatewayCameraPartInfos() != null && device2.getGatewayCameraPartInfos().size() > 0) || (device2.getGatewayUsbPartInfos() != null && device2.getGatewayUsbPartInfos().size() > 0))) {
                    MethodTrace.exit(95168);
                    return 7;
                }
                if (device2.getType() == 4) {
                    MethodTrace.exit(95168);
                    return 8;
                }
                if (channelCount2 > 1) {
                    MethodTrace.exit(95168);
                    return 2;
                }
                if (channelCount2 == 1) {
                    MethodTrace.exit(95168);
                    return 1;
                }
                MethodTrace.exit(95168);
                return 0;
            }
            MethodTrace.exit(95168);
            return 6;
        }
        // A position outside devices falls back to 0.
        MethodTrace.exit(95168);
        return 0;
    }

    public Context getContext() {
        return this.context;
    }

    public String getMode() {
        return this.mode;
    }

    public List<Device> getDevices() {
        return this.devices;
    }

    public DeviceActionListener getListener() {
        return this.listener;
    }

    public LayoutInflater getInflater() {
        return this.inflater;
    }

    public RxThread getRxThread() {
        return this.rxThread;
    }

    public List<ListElement> getVisibleElements() {
        return this.visibleElements;
    }

    /**
     * Types 2, 3 and 4 count as standalone, and buildElements skips the channel lookup for them. A
     * null device gives false.
     */
    public boolean isStandaloneDevice(Device device) {
        MethodTrace.enter(95175);
        if (device != null) {
            boolean z = device.getType() == 2 || device.getType() == 4 || device.getType() == 3;
            MethodTrace.exit(95175);
            return z;
        }
        MethodTrace.exit(95175);
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MethodTrace.enter(95177);
        // The cast holds because onCreateViewHolder only ever returns what createHolder built.
        bindItem((HomeDeviceViewHolder) viewHolder, i);
        MethodTrace.exit(95177);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        MethodTrace.enter(95178);
        HomeDeviceViewHolder holder = createHolder(viewGroup, i);
        MethodTrace.exit(95178);
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        MethodTrace.enter(95176);
        recycleHolder((HomeDeviceViewHolder) viewHolder);
        MethodTrace.exit(95176);
    }

    /**
     * Redraws only the first device whose IP equals str, and no match does nothing. The index
     * comes from devices, which is the row order of the flat layout; str must be non-null.
     */
    public void notifyDeviceIpChanged(String str) {
        MethodTrace.enter(95167);
        int i = -1;
        for (int i2 = 0; i2 < this.devices.size(); i2++) {
            if (str.equals(this.devices.get(i2).getIp())) {
                i = i2;
                break;
            }
        }
        if (i != -1) {
            notifyItemChanged(i);
        }
        MethodTrace.exit(95167);
    }

    /**
     * Callbacks returned by getListener; it stays null until setListener is called.
     */
    public interface DeviceActionListener {
        void onDeviceClick(Device device);

        void onGatewayClick(Device device, GatewayInfo gatewayInfo);

        void onDeviceDelete(Device device);

        void onChannelClick(int position, String channel, Device device, View view);

        void onDeviceLongClick(Device device);

        void onDeviceSettings(Device device);

        void onPreviewClick(View view, Device device, int position);
    }

    public class HomeDeviceViewHolder extends RecyclerView.ViewHolder {
        private View footView;
        private ImageView expandView;
        private View onlineStatusView;

        public HomeDeviceViewHolder(View itemView, int viewType) {
            super(itemView);
            MethodTrace.enter(93619);
            this.onlineStatusView = itemView.findViewById(ViewIds.online_status);
            if (HomeDeviceAdapter.this.mode == null || !HomeDeviceAdapter.this.mode.equals("home_mode_list")) {
                this.footView = itemView.findViewById(ViewIds.foot_view);
            } else {
                this.footView = itemView.findViewById(ViewIds.foot_view);
            }
            // Every holder layout must contain the foot view, since it is hidden unconditionally.
            this.footView.setVisibility(View.GONE);
            MethodTrace.exit(93619);
        }

        public View getFootView() {
            return this.footView;
        }

        public View getOnlineStatusView() {
            return this.onlineStatusView;
        }
    }

    public void setListener(DeviceActionListener deviceActionListener) {
        this.listener = deviceActionListener;
    }

    /**
     * Appends one parent element per device, followed in allElements by its children. It never
     * clears either list, so refreshDatas clears them first. It returns allElements, left
     * unchanged when list is null.
     */
    public List<ListElement> buildElements(List<Device> list) {
        MethodTrace.enter(95174);
        if (list == null) {
            List<ListElement> list2 = this.allElements;
            MethodTrace.exit(95174);
            return list2;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(list);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Device device = (Device) it.next();
            int id = device.getId();
            String deviceName = device.getDeviceName();
            boolean isShared;
            int parentId;
            int i;
            if (device.isFromCloud()) {
                DeviceEntity cloudDevice = device.getCloudDevice();
                // cloud devices are offset so their ids never clash with local ones
                id = 1000000 + cloudDevice.getId();
                deviceName = cloudDevice.getDeviceName();
                isShared = cloudDevice.getIsShared() == 1;
                // The online status i is 1 when the cloud record's online value is "true" and 2
                // otherwise; local devices start at -1.
                i = "true".equals(cloudDevice.getIsOnline()) ? 1 : 2;
                parentId = -5;
            } else {
                i = -1;
                isShared = false;
                parentId = -2;
            }
            ListElement listElement = new ListElement(id, -1, deviceName, false, true, parentId, deviceName, 0, false, i, 0, -1);
            listElement.setDevice(device);
            listElement.setShared(isShared);
            ArrayList arrayList2 = new ArrayList();
            if (!isStandaloneDevice(device)) {
                // Channels are looked up by the element id, which for cloud devices is the offset
                // id.
                Iterator<Channel> it2 = ChannelManager.instance().getChannelsByDidNoZero(id).iterator();
                while (it2.hasNext()) {
                    Channel next = it2.next();
                    if (next.getChannelEntity() != null) {
                        // A channel without a channel entity keeps the value left by the previous
                        // channel, or the device's value for the first one. Otherwise online
                        // status 0 maps to 1 and anything else to 2.
                        i = next.getChannelEntity().getOnlineStatus() == 0 ? 1 : 2;
                    }
                    // Each child records the parent element's id as its parent, which is the field
                    // toggleExpand matches on.
                    ListElement listElement2 = new ListElement(next.getId(), next.getNum(), next.getName(), true, false, id, deviceName, 1, false, i, 0, -1);
                    listElement2.setDevice(device);
                    if (!device.isFromCloud()) {
                        int i2 = next.getPreviewNo();
                        // Only local channels carry a preview number, and only when it is not -1.
                        if (i2 != -1) {
                            listElement2.setPreviewNum(i2);
                        }
                        arrayList2.add(listElement2);
                    } else {
                        arrayList2.add(listElement2);
                    }
                }
            }
            // Gateway parts become extra children after the channels, USB parts before camera
            // parts, each indexed from 0 within its own kind.
            if (device.getType() == 0 && ((device.getGatewayCameraPartInfos() != null && device.getGatewayCameraPartInfos().size() > 0) || (device.getGatewayUsbPartInfos() != null && device.getGatewayUsbPartInfos().size() > 0))) {
                if (device.getGatewayUsbPartInfos() != null && device.getGatewayUsbPartInfos().size() > 0) {
                    for (int i3 = 0; i3 < device.getGatewayUsbPartInfos().size(); i3++) {
                        ListElement listElement3 = new ListElement(i3, id, true, false, 1, false, device.getGatewayUsbPartInfos().get(i3), true);
                        listElement3.setDevice(device);
                        arrayList2.add(listElement3);
                    }
                }
                if (device.getGatewayCameraPartInfos() != null && device.getGatewayCameraPartInfos().size() > 0) {
                    for (int i4 = 0; i4 < device.getGatewayCameraPartInfos().size(); i4++) {
                        ListElement listElement4 = new ListElement(i4, id, true, false, 1, false, device.getGatewayCameraPartInfos().get(i4), true);
                        listElement4.setDevice(device);
                        arrayList2.add(listElement4);
                    }
                }
            }
            // Only the parent enters visibleElements, so every device starts collapsed.
            this.visibleElements.add(listElement);
            this.allElements.add(listElement);
            this.allElements.addAll(arrayList2);
        }
        List<ListElement> list3 = this.allElements;
        MethodTrace.exit(95174);
        return list3;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows shift.
        return position;
    }

    /**
     * Lets the holder draw itself. Flat mode passes the holder's adapter position, while tree mode
     * passes the bind position.
     */
    public void bindItem(@NonNull final HomeDeviceViewHolder holder, final int position) {
        MethodTrace.enter(95170);
        LogUtil.d("HomeDeviceAdapter", "onBindViewHolder is enter homeDeviceViewHolder" + holder.getAdapterPosition() + "--position:" + position + "--getLayoutPosition:" + holder.getLayoutPosition() + "--" + holder.getItemViewType());
        int adapterPosition = holder.getAdapterPosition();
        String str = this.mode;
        if (str == null || !str.equals("home_mode_list")) {
            if (this.devices != null) {
                ((BaseHomeDeviceViewHolder) holder).bindItem((BaseHomeDeviceViewHolder) holder, adapterPosition);
            }
        } else {
            BaseHomeDeviceViewHolder baseHomeDeviceViewHolder = (BaseHomeDeviceViewHolder) holder;
            baseHomeDeviceViewHolder.bindItem((BaseHomeDeviceViewHolder) holder, position);
            // A visible expand icon (0 is View.VISIBLE) on a row inside visibleElements gets the
            // toggle handler; any other present icon is made unclickable.
            if (isPositionValid(holder, true) && holder.expandView != null && holder.expandView.getVisibility() == 0) {
                holder.expandView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodTrace.enter(71234);
                        MethodTrace.trackClick(v);
                        // The position is read at click time rather than bind time, so a row that
                        // has moved since binding still toggles its own element.
                        HomeDeviceAdapter.this.toggleExpand(holder.getAdapterPosition(), holder.expandView);
                        MethodTrace.exit(71234);
                    }
                });
            } else if (holder.expandView != null) {
                holder.expandView.setClickable(false);
            }
        }
        MethodTrace.exit(95170);
    }

    /**
     * Replaces devices in place, clears both element lists and rebuilds them, then redraws
     * everything; null input leaves all state as it was. It shares the adapter's lock with
     * refreshDatasWithChildren.
     */
    public synchronized void refreshDatas(List<Device> list) {
        MethodTrace.enter(95163);
        LogUtil.d("HomeDeviceAdapter", "refreshDatas is enter datas:" + list);
        if (list != null) {
            this.devices.clear();
            this.devices.addAll(list);
            this.visibleElements.clear();
            this.allElements.clear();
            buildElements(list);
            notifyDataSetChanged();
        }
        MethodTrace.exit(95163);
    }

    @NonNull
    public HomeDeviceViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        MethodTrace.enter(95160);
        LogUtil.d("HomeDeviceAdapter", "onCreateViewHolder is enter viewType" + viewType);
        BaseHomeDeviceViewHolder createViewHolder = HomeDeviceViewHolderFactory.createViewHolder(this, parent, viewType);
        MethodTrace.exit(95160);
        return createViewHolder;
    }

    public void recycleHolder(@NonNull HomeDeviceViewHolder holder) {
        MethodTrace.enter(95169);
        // Calls the base adapter method directly so that going through onViewRecycled does not
        // loop back here.
        super.onViewRecycled((RecyclerView.ViewHolder) holder);
        MethodTrace.exit(95169);
    }

    /**
     * Works like refreshDatas but takes visible and full element lists that are already built;
     * list2 and list3 must be non-null whenever list is.
     */
    public synchronized void refreshDatasWithChildren(List<Device> list, List<ListElement> list2, List<ListElement> list3) {
        MethodTrace.enter(95164);
        LogUtil.d("HomeDeviceAdapter", "refreshDatas is enter datas:" + list);
        if (list != null) {
            this.devices.clear();
            this.devices.addAll(list);
            this.visibleElements.clear();
            this.allElements.clear();
            addDatas(list, list2, list3);
            notifyDataSetChanged();
        }
        MethodTrace.exit(95164);
    }

    public void setMode(String mode) {
        MethodTrace.enter(95166);
        this.mode = mode;
        // Everything is redrawn because the mode changes both the row source and the view types.
        notifyDataSetChanged();
        MethodTrace.exit(95166);
    }
}
