/*
 * Builds a two-level tree of device rows and channel rows (ListElement) for picking a group's
 * favorite channels, then writes the picks back to that group. A load method must run first. Apart
 * from loadAllDevices, it reads the group's channel map. It then lists cloud devices when a
 * third-party id is set, followed by local devices, appends every device and channel row to the
 * shared elements list, and returns only the device rows. toggleExpand later moves a device's
 * channel rows between elements and the visible list, and saveFavorites stores the favorite leaf
 * rows into the group loaded earlier.
 */
package com.mm.android.base.mvp.model;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import diagnostics.MethodTrace;

import app.provider2.ProviderFactory;

import com.mm.android.mobilecommon.cloud.db.DeviceManager;
import com.mm.android.mobilecommon.cloud.db.dao.ChannelDao;
import com.mm.android.mobilecommon.cloud.db.dao.DeviceDao;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.mm.db.ChannelManager;
import com.mm.android.mobilecommon.mm.db.Group;
import com.mm.android.mobilecommon.mm.db.GroupManager;
import com.mm.android.mobilecommon.nosaas.oem.OEMMoudle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cloud rows carry ids shifted by SHARE_ID, so cloud and local devices and channels share one id
 * space. That space is used for rows in elements, for parent lookups and for keys in the group's
 * channel map.
 */
public class FavoriteTreeModel implements FavoriteTreeContract {

    // 云端设备和通道的 id 偏移量
    private static final int SHARE_ID = 1000000;

    private Context context;
    /**
     * Maps the group's channel ids to labels. A channel counts as favorite when its id, offset for
     * cloud channels, is a key here.
     */
    private Map<Integer, String> channelMap = null;
    /**
     * Holds every device and channel row loaded so far, in load order. No method here clears it,
     * so each load call appends again, and toggleExpand searches it for a tapped device's
     * children.
     */
    private ArrayList<ListElement> elements = null;
    /**
     * Device rows returned by loadFromIntent. Unlike the local roots list in the other loaders, it
     * lives on and grows across calls.
     */
    private ArrayList<ListElement> rootElements = new ArrayList<>(); // 设备
    /**
     * Ids consulted by isSelected to give each channel row its select state, only in the
     * door-device branch of loadFromIntent.
     */
    private ArrayList<Integer> selectedIds = new ArrayList<>();
    /**
     * Set by loadTree and loadFromIntent. saveFavorites rewrites and persists this group, so one
     * of those must run before it.
     */
    private Group group;
    /**
     * Filled only in the devType 1 branch of loadFromIntent.
     */
    private ArrayList<ListElement> doorElements = new ArrayList<>(); // 门禁设备

    public FavoriteTreeModel(Context context) {
        MethodTrace.enter(315);
        elements = new ArrayList<>();
        this.context = context;
        MethodTrace.exit(315);
    }

    /**
     * Linear scan of selectedIds; a null list counts as nothing selected.
     */
    private boolean isSelected(int id) {
        MethodTrace.enter(323);
        if (selectedIds == null) {
            MethodTrace.exit(323);
            return false;
        }
        for (int item : selectedIds) {
            if (item == id) {
                MethodTrace.exit(323);
                return true;
            }
        }
        MethodTrace.exit(323);
        return false;
    }

    @Override
    public List<ListElement> getElements() {
        return elements;
    }

    /**
     * Rebuilds the group's channel map from scratch. Only leaf rows (no children) with a non-zero
     * favorite flag are kept, each stored as id to "name-parentName"; for example, channel "Cam1"
     * under device "NVR" is stored as "Cam1-NVR". Rows with children, meaning device rows, never
     * enter the map.
     */
    @Override
    public void saveFavorites(List<ListElement> data) {
        MethodTrace.enter(327);
        group.getChannelMap().clear();

        for (int i = 0, size = data.size(); i < size; i++) {
            ListElement element = data.get(i);
            if (!element.isMhasChild() && element.getIsFavorite() != 0) {
                // For a group whose devType is 1, the map is cleared before each put, so only the
                // last favorite leaf in data remains.
                if (group.getDevType() == 1) {
                    group.getChannelMap().clear();
                }
                group.getChannelMap().put(element.getId(), element.getName() + "-" + element.getParentName());
            }
        }
        // Persists the rebuilt group through GroupManager.
        GroupManager.instance().updateGroup(group);
        MethodTrace.exit(327);
    }

    @Override
    public List<ListElement> loadTree(int groupId) {
        MethodTrace.enter(325);
        int did = 0;
        group = GroupManager.instance().getGroupById(groupId, context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
        // When the account has no group with this id, an empty map is used, so every channel loads
        // as not favorite and no device reaches its threshold unless it reports zero channels.
        if (group != null) {
            channelMap = group.getChannelMap();
        } else {
            channelMap = new HashMap<>();
        }

        // Only device rows go into roots; channel rows stay in elements until toggleExpand inserts
        // them into the visible list.
        ArrayList<ListElement> roots = new ArrayList<ListElement>();

        OEMMoudle.instance().isNeedCloudAccount();

        // Cloud devices are listed only when the user has a non-empty third-party id, and they
        // precede local devices in both elements and roots.
        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getThirdPartyId())) {
            List<DeviceEntity> devs = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceList();
            for (DeviceEntity dev : devs) {
                // Cloud device ids get SHARE_ID added; for example, cloud id 7 becomes 1000007,
                // which stays apart from local ids as long as those stay below 1000000.
                did = dev.getId() + SHARE_ID;
                ListElement devElement = new ListElement(did, -1, dev.getDeviceName(),
                        false, true, -5,
                        null, 0, false, 1, 0, -1);
                devElement.setDeviceType(2);
                elements.add(devElement);
                roots.add(devElement);

                List<ChannelEntity> channels = ChannelDao
                        .getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                        .getChannelListBySN(dev.getSN());

                List<ListElement> channelElements = new ArrayList<ListElement>();
                int selectNum = 0;
                for (ChannelEntity channel : channels) {
                    // The favorite lookup uses the offset channel id, the same id given to the
                    // channel row that saveFavorites later writes as the key.
                    boolean isFavorite = channelMap.containsKey(channel.getId() + SHARE_ID);

                    ListElement channelElement = null;
                    if (isFavorite) {
                        selectNum += 1;
                    }
                    channelElement = new ListElement(channel.getId() + SHARE_ID, channel.getNum(),
                            channel.getName(), true, false,
                            dev.getId() + SHARE_ID, dev.getDeviceName(), 1, false, 1, isFavorite ? 1 : 0, -1);

                    channelElements.add(channelElement);
                }
                elements.addAll(channelElements);

                // The device row is marked favorite when at least as many of its channels are
                // favorites as its channel count. With 4 channels, 4 favorites gives 1 and 3 gives
                // 0; a device reporting 0 channels always gives 1.
                int favorite = selectNum >= dev.getChannelCount() ? 1 : 0;
                devElement.setIsFavorite(favorite);
            }
        }

        OEMMoudle.instance().isNeedCloudAccount();
        // loadAllDevices and the non-door branch of loadFromIntent use this same getAllDevice(0)
        // call; the door branch passes 1.
        List<Device> devs = DeviceManager.instance().getAllDevice(0);
        for (Device dev : devs) {
            did = dev.getId();
            ListElement devElement = new ListElement(did, -1, dev.getDeviceName(), false,
                    true, -1, null, 0, false, 1, 0, -1);
            devElement.setDeviceType(3);
            roots.add(devElement);
            elements.add(devElement);

            List<Channel> channelList = ChannelManager.instance().getChannelsByDid(did);
            List<ListElement> channelElements = new ArrayList<ListElement>();
            int selectNum = 0;
            for (Channel channel : channelList) {
                ListElement channelElement = null;
                boolean isFavorite = channelMap.containsKey(channel.getId());
                if (isFavorite) {
                    selectNum += 1;
                }
                channelElement = new ListElement(channel.getId(), channel.getNum(),
                        channel.getName(), true, false, did,
                        dev.getDeviceName(), 1, false, 1, isFavorite ? 1 : 0, -1);
                channelElement.setPreviewNum(channel.getPreviewNo());
                int previewNum = channel.getPreviewNo();
                // Channels with a preview number other than -1 go into elements at once, the rest
                // only after the loop, so preview channels come first. For example, A (no preview)
                // then B (preview 2) end up in elements as B, A.
                if (previewNum != -1) {
                    // 监视通道处理
                    channelElement.setPreviewNum(previewNum);
                    elements.add(channelElement);
                } else {
                    channelElements.add(channelElement);
                }
            }
            elements.addAll(channelElements);

            // A device that supports preview needs strictly more favorites than its channel count
            // to be marked favorite. Any other device needs at least as many.
            if (dev.isSupportPreview()) {
                int favorite = selectNum > dev.getChannelCount() ? 1 : 0;
                devElement.setIsFavorite(favorite);
            } else {
                int favorite = selectNum >= dev.getChannelCount() ? 1 : 0;
                devElement.setIsFavorite(favorite);
            }

        }

        MethodTrace.exit(325);
        return roots;
    }

    /**
     * Builds the same rows as loadTree but reads no group. Every channel row is non-favorite, and
     * a device row is marked favorite only when the loadTree rule holds with zero favorites: count
     * <= 0, or count < 0 for preview devices. It sets neither group nor channelMap.
     */
    @Override
    public List<ListElement> loadAllDevices() {
        MethodTrace.enter(326);
        int did = 0;

        ArrayList<ListElement> roots = new ArrayList<ListElement>();


        if (!TextUtils.isEmpty(ProviderFactory.getUserProvider().getThirdPartyId())) {
            List<DeviceEntity> devs = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceList();
            for (DeviceEntity dev : devs) {
                did = dev.getId() + SHARE_ID;
                ListElement devElement = new ListElement(did, -1, dev.getDeviceName(),
                        false, true, -5,
                        null, 0, false, 1, 0, -1);
                devElement.setDeviceType(2);
                elements.add(devElement);
                roots.add(devElement);

                List<ChannelEntity> channels = ChannelDao
                        .getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                        .getChannelListBySN(dev.getSN());

                List<ListElement> channelElements = new ArrayList<ListElement>();
                for (ChannelEntity channel : channels) {
                    boolean isFavorite = false;

                    ListElement channelElement = null;
                    channelElement = new ListElement(channel.getId() + SHARE_ID, channel.getNum(),
                            channel.getName(), true, false,
                            dev.getId() + SHARE_ID, dev.getDeviceName(), 1, false, 1, isFavorite ? 1 : 0, -1);

                    channelElements.add(channelElement);
                }
                elements.addAll(channelElements);

                devElement.setIsFavorite(dev.getChannelCount() <= 0 ? 1 : 0);
            }
        }

        List<Device> devs = DeviceManager.instance().getAllDevice(0);
        for (Device dev : devs) {
            did = dev.getId();
            ListElement devElement = new ListElement(did, -1, dev.getDeviceName(), false,
                    true, -1, null, 0, false, 1, 0, -1);
            devElement.setDeviceType(3);
            roots.add(devElement);
            elements.add(devElement);

            List<Channel> channelList = ChannelManager.instance().getChannelsByDid(did);
            List<ListElement> channelElements = new ArrayList<ListElement>();
            for (Channel channel : channelList) {
                ListElement channelElement = null;
                channelElement = new ListElement(channel.getId(), channel.getNum(),
                        channel.getName(), true, false, did,
                        dev.getDeviceName(), 1, false, 1, 0, -1);
                channelElement.setPreviewNum(channel.getPreviewNo());
                int previewNum = channel.getPreviewNo();
                if (previewNum != -1) {
                    // 监视通道处理
                    channelElement.setPreviewNum(previewNum);
                    elements.add(channelElement);
                } else {
                    channelElements.add(channelElement);
                }
            }
            elements.addAll(channelElements);

            if (dev.isSupportPreview()) {
                devElement.setIsFavorite(dev.getChannelCount() < 0 ? 1 : 0);
            } else {
                devElement.setIsFavorite(dev.getChannelCount() <= 0 ? 1 : 0);
            }

        }

        MethodTrace.exit(326);
        return roots;
    }

    /**
     * Reads groupId (default 1) and devType (default 0) from the intent. devType 1 builds a
     * door-device tree with per-channel select states, while any other value builds the standard
     * tree. Returns rootElements, so device rows from earlier calls are included too.
     */
    @Override
    public List<ListElement> loadFromIntent(Intent intent) {
        MethodTrace.enter(318);
        int did = 0;

        String thirdPartyId = ProviderFactory.getUserProvider().getThirdPartyId();

        int groupId = intent.getIntExtra("groupId", 1);
        int devType = intent.getIntExtra("devType", 0);

        if (devType == 1) {
            group = GroupManager.instance().getGroupById(groupId, context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            if (group != null) {
                channelMap = group.getChannelMap();
            } else {
                channelMap = new HashMap<>();
            }
            if (!TextUtils.isEmpty(thirdPartyId)) {
                // Cloud door devices come from getDoorDeviceList, and those whose device type is 6
                // are skipped.
                List<DeviceEntity> devs = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDoorDeviceList();
                for (DeviceEntity dev : devs) {
                    if (dev.getDeviceType() == 6) {
                        continue;
                    }

                    did = dev.getId() + SHARE_ID;

                    // Door rows use the constructor with one extra trailing argument; the standard
                    // rows elsewhere do not pass it.
                    ListElement devElement = new ListElement(did, -1, dev.getDeviceName(),
                            false, true, -5, null, 0, false, 1, 0, -1, 1);
                    // Only getIsShared() == 1 marks the row as shared; any other value clears the
                    // flag.
                    if (dev.getIsShared() == 1) {
                        devElement.setShared(true);
                    } else {
                        devElement.setShared(false);
                    }
                    doorElements.add(devElement);
                    elements.add(devElement);
                    rootElements.add(devElement);

                    List<ChannelEntity> channels = ChannelDao
                            .getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                            .getChannelListBySN(dev.getSN());

                    List<ListElement> channelElements = new ArrayList<ListElement>();
                    int selectNum = 0;
                    for (ChannelEntity channel : channels) {
                        boolean isFavorite = channelMap.containsKey(channel.getId() + SHARE_ID);

                        ListElement channelElement = null;
                        if (isFavorite) {
                            selectNum += 1;
                        }
                        channelElement = new ListElement(channel.getId() + SHARE_ID, channel.getNum(),
                                channel.getName(), true, false,
                                dev.getId() + SHARE_ID, dev.getDeviceName(), 1, false, 1, isFavorite ? 1 : 0, -1, 1);
                        // Each channel's select state comes from selectedIds alone and is
                        // independent of its favorite flag.
                        if (isSelected(channel.getId() + SHARE_ID)) {
                            channelElement.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                        } else {
                            channelElement.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                        }
                        channelElements.add(channelElement);
                    }
                    elements.addAll(channelElements);

                    int favorite = selectNum >= dev.getChannelCount() ? 1 : 0;
                    devElement.setIsFavorite(favorite);
                    // A partly chosen device shows HALF_SELECTED; for example, 4 channels with 2
                    // favorites gives favorite 0 and selectNum 2. With none chosen, or all chosen,
                    // the device row's select state is not set here.
                    if (favorite == 0 && selectNum > 0) {
                        devElement.setSelectState(ListElement.SELECT_STATE.HALF_SELECTED);
                    }
                }
            }

            // Local door devices come from getAllDevice(1).
            List<Device> devs = DeviceManager.instance().getAllDevice(1);
            for (Device dev : devs) {
                did = dev.getId();
                ListElement devElement = new ListElement(did, -1, dev.getDeviceName(),
                        false, true, -2, null, 0, false, 1, 0, -1, 1);
                doorElements.add(devElement);
                elements.add(devElement);
                rootElements.add(devElement);

                List<Channel> channelList = ChannelManager.instance().getChannelsByDid(did);

                // A local door device with no channels gets a single channel named "Channel 01"
                // written through ChannelManager, and its channels are then reread so the device
                // row has a channel to show.
                if (channelList.size() <= 0) {
                    String[] chl = new String[1];
                    chl[0] = "Channel 01";
                    ChannelManager.instance().updateChannelNames(did, chl);
                    channelList = ChannelManager.instance().getChannelsByDid(did);
                }

                List<ListElement> channelElements = new ArrayList<ListElement>();
                int selectNum = 0;
                for (Channel channel : channelList) {
                    ListElement channelElement = null;
                    boolean isFavorite = channelMap.containsKey(channel.getId());
                    if (isFavorite) {
                        selectNum += 1;
                    }
                    channelElement = new ListElement(channel.getId(), channel.getNum(),
                            channel.getName(), true, false, did,
                            dev.getDeviceName(), 1, false, 1, isFavorite ? 1 : 0, -1, 1);
                    if (isSelected(channel.getId())) {
                        channelElement.setSelectState(ListElement.SELECT_STATE.ALL_SELECTED);
                    } else {
                        channelElement.setSelectState(ListElement.SELECT_STATE.NO_SELECTED);
                    }

                    // Here the preview number is set only on channels that have one, and those
                    // rows go into elements ahead of the rest.
                    int previewNum = channel.getPreviewNo();
                    if (previewNum != -1) {
                        // 监视通道处理
                        channelElement.setPreviewNum(previewNum);
                        elements.add(channelElement);
                    } else {
                        channelElements.add(channelElement);
                    }

                }
                elements.addAll(channelElements);

                // Same preview rule as loadTree: strictly more favorites for preview devices, at
                // least as many otherwise. The half-selected marking works the same way as for
                // cloud door devices.
                if (dev.isSupportPreview()) {
                    int favorite = selectNum > dev.getChannelCount() ? 1 : 0;
                    devElement.setIsFavorite(favorite);
                    if (favorite == 0 && selectNum > 0) {
                        devElement.setSelectState(ListElement.SELECT_STATE.HALF_SELECTED);
                    }
                } else {
                    int favorite = selectNum >= dev.getChannelCount() ? 1 : 0;
                    devElement.setIsFavorite(favorite);
                    if (favorite == 0 && selectNum > 0) {
                        devElement.setSelectState(ListElement.SELECT_STATE.HALF_SELECTED);
                    }
                }

            }

        } else {
            // Standard tree: the same rows as loadTree, plus HALF_SELECTED on partly chosen
            // devices and device rows collected in rootElements. Device types are not set on these
            // rows.
            group = GroupManager.instance().getGroupById(groupId, context, ProviderFactory.getApiAccountCustomProvider().getUsername(3));
            if (group != null) {
                channelMap = group.getChannelMap();
            } else {
                channelMap = new HashMap<>();
            }
            if (!TextUtils.isEmpty(thirdPartyId)) {
                List<DeviceEntity> devs = DeviceDao.getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3)).getDeviceList();
                for (DeviceEntity dev : devs) {
                    did = dev.getId() + SHARE_ID;

                    ListElement devElement = new ListElement(did, -1, dev.getDeviceName(),
                            false, true, -5, null, 0, false, 1, 0, -1);
                    elements.add(devElement);
                    rootElements.add(devElement);

                    List<ChannelEntity> channels = ChannelDao
                            .getInstance(context, ProviderFactory.getApiAccountCustomProvider().getUsername(3))
                            .getChannelListBySN(dev.getSN());

                    List<ListElement> channelElements = new ArrayList<ListElement>();
                    int selectNum = 0;
                    for (ChannelEntity channel : channels) {
                        boolean isFavorite = channelMap.containsKey(channel.getId() + SHARE_ID);

                        ListElement channelElement = null;
                        if (isFavorite) {
                            selectNum += 1;
                        }
                        channelElement = new ListElement(channel.getId() + SHARE_ID, channel.getNum(),
                                channel.getName(), true, false,
                                dev.getId() + SHARE_ID, dev.getDeviceName(), 1, false, 1, isFavorite ? 1 : 0, -1);
                        channelElements.add(channelElement);

                    }
                    elements.addAll(channelElements);

                    int favorite = selectNum >= dev.getChannelCount() ? 1 : 0;
                    devElement.setIsFavorite(favorite);
                    if (favorite == 0 && selectNum > 0) {
                        devElement.setSelectState(ListElement.SELECT_STATE.HALF_SELECTED);
                    }
                }
            }


            List<Device> devs = DeviceManager.instance().getAllDevice(0);
            for (Device dev : devs) {
                did = dev.getId();
                ListElement devElement = new ListElement(did, -1, dev.getDeviceName(),
                        false, true, -1, null, 0, false, 1, 0, -1);
                rootElements.add(devElement);
                elements.add(devElement);

                List<Channel> channelList = ChannelManager.instance().getChannelsByDid(did);
                List<ListElement> channelElements = new ArrayList<ListElement>();
                int selectNum = 0;
                for (Channel channel : channelList) {
                    ListElement channelElement = null;
                    boolean isFavorite = channelMap.containsKey(channel.getId());
                    if (isFavorite) {
                        selectNum += 1;
                    }

                    channelElement = new ListElement(channel.getId(), channel.getNum(),
                            channel.getName(), true, false, did,
                            dev.getDeviceName(), 1, false, 1, isFavorite ? 1 : 0, -1);

                    channelElement.setPreviewNum(channel.getPreviewNo());
                    int previewNum = channel.getPreviewNo();
                    if (previewNum != -1) {
                        // 监视通道处理
                        channelElement.setPreviewNum(previewNum);
                        elements.add(channelElement);
                    } else {
                        channelElements.add(channelElement);
                    }
                }
                elements.addAll(channelElements);

                // In this branch, preview and non-preview devices both use the at-least rule.
                if (dev.isSupportPreview()) {
                    int favorite = selectNum >= dev.getChannelCount() ? 1 : 0;
                    devElement.setIsFavorite(favorite);
                    if (favorite == 0 && selectNum > 0) {
                        devElement.setSelectState(ListElement.SELECT_STATE.HALF_SELECTED);
                    }
                } else {
                    int favorite = selectNum >= dev.getChannelCount() ? 1 : 0;
                    devElement.setIsFavorite(favorite);
                    if (favorite == 0 && selectNum > 0) {
                        devElement.setSelectState(ListElement.SELECT_STATE.HALF_SELECTED);
                    }
                }

            }
        }

        MethodTrace.exit(318);
        return rootElements;
    }

    /**
     * Handles a tap on row start of the visible list data, editing data in place and returning it.
     * It first notes the first expanded row, then expands or collapses the tapped row. If that
     * earlier row and the tapped row are different top-level rows, it then collapses the earlier
     * one, so tapping a new device closes the device opened before.
     */
    @Override
    public List<ListElement> toggleExpand(List<ListElement> data, int start) {
        MethodTrace.enter(328);
        ListElement executeExpand = null;
        for (ListElement e : data) {
            if (e.isExpanded()) {
                executeExpand = e;
                break;
            }
        }

        // start must be a valid index into data, since data.get throws otherwise.
        ListElement clickedElement = data.get(start);
        if (clickedElement.isMhasChild()) {
            if (clickedElement.isExpanded()) {
                clickedElement.setExpanded(false);

                List<ListElement> childItems = new ArrayList<ListElement>();

                // Collapsing removes the run of rows after start that sit deeper than the tapped
                // row, stopping at the first row at the same or a shallower level. For D1, C1, C2,
                // D2, collapsing D1 removes C1 and C2 only.
                for (int i = start + 1; i < data.size(); i++) {
                    if (clickedElement.getLevel() < data.get(i).getLevel()) {
                        childItems.add(data.get(i));
                    } else {
                        break;
                    }
                }
                data.removeAll(childItems);
            } else {
                clickedElement.setExpanded(true);

                // Children are found in elements by parent id. Each one is given a level one
                // deeper than the tapped row and starts collapsed.
                int nextLevel = clickedElement.getLevel() + 1;

                // Walking elements backwards while inserting each child at start + 1 pushes
                // earlier inserts down, so the children appear in the same order they have in
                // elements.
                for (int i = elements.size() - 1; i > 0; i--) {
                    if (clickedElement.getId() == elements.get(i).getParent()) {
                        elements.get(i).setLevel(nextLevel);
                        elements.get(i).setExpanded(false);
                        data.add(start + 1, elements.get(i));
                    }

                }
            }

        }

        // executeExpand was captured before the toggle, so it is the row that was open before this
        // tap. Its position is looked up again because the insertions above may have shifted it.
        if (executeExpand != null && executeExpand.isExpanded() && !executeExpand.isMhasParent()) {
            if (!clickedElement.isMhasParent() && executeExpand != clickedElement) {
                executeExpand.setExpanded(false);
                List<ListElement> childItems = new ArrayList<ListElement>();
                int index = data.indexOf(executeExpand);
                for (int i = index + 1; i < data.size(); i++) {
                    if (executeExpand.getLevel() < data.get(i).getLevel()) {
                        childItems.add(data.get(i));
                    } else {
                        break;
                    }
                }
                data.removeAll(childItems);
            }
        }

        MethodTrace.exit(328);
        return data;
    }

    @Override
    public Group getGroup() {
        return group;
    }
}
