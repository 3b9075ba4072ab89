/*
 * Holds the binding shared by the rows of the home device list: the device name, the share,
 * deposit or local-device label, the online dot and the click handlers, before subclasses bind
 * their own views. The constructor caches the adapter's element lists, device list, listener and
 * mode, and the other methods read these. In the "home_mode_list" mode a row position indexes
 * elementList and is mapped to a device by id through findDevicePosition; in any other mode it
 * indexes deviceList directly. bindItem runs bindDevice, which records currentDevice, before the
 * bindExtra and bindData hooks. refreshChannelCount reads currentDevice and the visibility of the
 * share layouts, so it only works after bindDevice.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter.home_device;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.strings.DrawableRes2;
import app.ui.strings.StringIds;

import com.mm.android.devicemodule.devicemanager_phone.adapter.HomeDeviceAdapter;
import com.mm.android.mobilecommon.entity.ListElement;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.db.Channel;
import com.mm.android.mobilecommon.entity.db.Device;
import com.mm.android.mobilecommon.thread.RxThread;
import com.mm.android.mobilecommon.utils.DHPerformanceEngine;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.widget.roundview.RoundView.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import diagnostics.MethodTrace;

public abstract class BaseHomeDeviceViewHolder extends HomeDeviceAdapter.HomeDeviceViewHolder {

    HomeDeviceAdapter adapter;
    Context context;
    List<ListElement> elementList;
    List<Device> deviceList;
    List<ListElement> allElements;
    HomeDeviceAdapter.DeviceActionListener clickListener;
    /** The same listener, as the channel and gateway rows name it. */
    HomeDeviceAdapter.DeviceActionListener elementListener;

    RxThread rxThread;
    Activity activity;
    /**
     * Set by bindDevice each time a row whose device is in range is bound, and read by
     * refreshChannelCount.
     */
    Device currentDevice;
    /**
     * These views are not assigned in this class. bindDevice checks some of them for null, but for
     * ids of 1000000 and up it uses the three share layouts and their text and icon views without
     * a check, as does refreshChannelCount, so rows that reach those paths must set them.
     */
    public RecyclerView channelRecycler;
    public LinearLayout infoContainer;
    public HorizontalScrollView scrollContainer;
    public View actionRow;
    public View infoRow;
    public View footerRow;
    public View selectionMask;
    public View cardView;
    public View topDivider;
    public View dividerView;
    public View bottomDivider;

    public RelativeLayout itemLayout;
    public AppCompatImageView statusIcon;
    public ImageView thumbnailImage;
    public AppCompatImageView shareIcon;
    public TextView deviceNameText;
    public ImageView typeIcon;
    public TextView extraText;
    public RoundTextView countBadge;
    public TextView statusText;
    public View onlineBadge;
    public RecyclerView tagRecycler;
    public RecyclerView photoRecycler;
    public RelativeLayout sendShareLayout;
    public ImageView sendShareIcon;
    public TextView sendShareText;
    public TextView sendShareTitle;
    public TextView sendShareCount;
    public RelativeLayout depositLayout;
    public TextView depositText;
    public TextView depositTitle;
    public TextView depositCount;
    public RelativeLayout receiveShareLayout;
    public TextView receiveShareText;
    public TextView receiveShareTitle;
    public TextView receiveShareCount;
    public ImageView signalIcon;
    public View moreContainer;
    public ImageView moreButton;
    public View cloudBadge;

    public BaseHomeDeviceViewHolder(HomeDeviceAdapter adapter, View itemView, int viewType) {
        // Qualified superclass call: HomeDeviceViewHolder is an inner class, so the adapter is
        // passed as its enclosing instance.
        adapter.super(itemView, viewType);
        this.context = adapter.getContext();
        this.adapter = adapter;
        this.elementList = adapter.getVisibleElements();
        this.clickListener = adapter.getListener();
        this.elementListener = this.clickListener;
        this.listMode = adapter.getMode();
        this.deviceList = adapter.getDevices();
        this.rxThread = adapter.getRxThread();
        this.activity = adapter.getActivity();
        this.allElements = adapter.getAllElements();
    }


    /**
     * Compared with "home_mode_list" to decide whether positions refer to elementList or
     * deviceList; a null value counts as the other mode.
     */
    String listMode;

    private int findDevicePosition(int deviceId) {
        // A linear scan that returns the index of the first device whose id matches, or -1, which
        // the range check in bindDevice then rejects.
        for (int i = 0; i < deviceList.size(); i++) {
            if (deviceId == deviceList.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    boolean isValidPosition(HomeDeviceAdapter.HomeDeviceViewHolder holder, boolean isModeListElement) {
        if (isModeListElement) {
            // getAdapterPosition returns NO_POSITION (-1) while the holder has no adapter slot, so
            // the click handlers check this before indexing either list.
            return holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < elementList.size();
        } else {
            return holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < deviceList.size();
        }
    }

    public void toggleExpand(int position, ImageView view) {
        ListElement listElement = elementList.get(position);
        boolean isExpandItem = false;
        for (ListElement element : allElements) {
            if (element.isExpanded()) {
                isExpandItem = true;
                break;
            }
        }
        LogUtil.d("HomeDeviceAdapter", "listItemClickAction is enter isMhasChild:" + listElement.isMhasChild() + "--isExpanded:" + listElement.isExpanded());
        // Only elements marked as having children react; for any other element nothing changes and
        // no refresh is sent.
        if (listElement.isMhasChild()) {
            if (listElement.isExpanded()) {
                listElement.setExpanded(false);
                //删除孩子
                List<ListElement> listElements = new ArrayList<>();
                // Collapsing removes the following rows that sit deeper than this one and stops at
                // the first row at the same or a shallower level. For example, a level-0 row at
                // position 2 followed by levels 1, 2, 1, 0 loses positions 3 to 5, the grandchild
                // included.
                for (int i = position + 1; i < elementList.size(); i++) {
                    if (listElement.getLevel() >= elementList.get(i).getLevel()) {
                        break;
                    } else {
                        listElements.add(elementList.get(i));
                    }
                }
                elementList.removeAll(listElements);
                adapter.notifyDataSetChanged();
            } else {
                node:
                {
                    listElement.setExpanded(true);
                    //添加孩子
                    int level = listElement.getLevel();
                    // Expanding walks allElements backwards and inserts each match at position +
                    // 1, which pushes earlier insertions down, so the children end up in their
                    // allElements order. A match needs this element's id as its parent and the
                    // same getIsFavorite value, and it is added one level deeper and collapsed.
                    for (int i = allElements.size() - 1; i > 0; i--) {
                        int visibleId = listElement.getIsFavorite();
                        if (listElement.getId() == allElements.get(i).getParent() && (allElements.get(i).getIsFavorite() == visibleId)) {
                            allElements.get(i).setLevel(level + 1);
                            allElements.get(i).setExpanded(false);
                            elementList.add(position + 1, allElements.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 统计在线通道数
     */
    public int countOnlineChannels(Device device) {
        // Returns 0 when the device has no channel list; channels with no channel entity, or named
        // "Channel 01", are not counted.
        List<Channel> channelEntities = device.getChannelList();
        if (channelEntities == null) {
            return 0;
        }

        int count = 0;

        for (int i = 0; i < channelEntities.size(); i++) {
            // For example, channels "Channel 01" online, "Channel 02" online and "Channel 03"
            // offline give a count of 1.
            if (channelEntities.get(i).getChannelEntity() != null && !"Channel 01".equals(channelEntities.get(i).getChannelEntity().getName())) {
                if (channelEntities.get(i).getChannelEntity().getOnlineStatus() == ChannelEntity.CHANNEL_ON_LINE_STATUS) {
                    count++;
                }
            }
        }
        return count;
    }


    public void bindDevice(BaseHomeDeviceViewHolder holder, int position) {
        int devicePos;
        // In list mode a child row shows its parent's device, so the parent id is looked up; a
        // top-level row uses its own id.
        if (listMode != null && listMode.equals("home_mode_list")) {
            devicePos = findDevicePosition(elementList.get(position).isMhasParent() ? elementList.get(position).getParent() : elementList.get(position).getId());
        } else {
            devicePos = position;
        }
        // Skips all binding, click listeners included, when the mapped position is outside
        // deviceList, for example -1 from a failed lookup.
        if (devicePos >= deviceList.size() || devicePos < 0) {
            return;
        }
        Device device = deviceList.get(devicePos);
        currentDevice = device;
        if (holder.deviceNameText != null) {
            holder.deviceNameText.setText(device.getDeviceName());
        }

        if (holder.getFootView() != null) {
            if (position == elementList.size() - 1) {
                holder.getFootView().setVisibility(View.GONE);
            } else {
                holder.getFootView().setVisibility(View.GONE);
            }
        }

        if (holder.itemLayout != null) {
            // The handler reads getAdapterPosition at click time instead of the bound position, so
            // it still finds the right row after items move; it takes the device from the element
            // in list mode and from deviceList otherwise.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(92517);
                    MethodTrace.traceClick(v);
                    DHPerformanceEngine.uploadEventReport(context, DHPerformanceEngine.EventID.home_device_play.toString());
                    if (clickListener != null) {
                        if (listMode != null && listMode.equals("home_mode_list") && isValidPosition(holder, true)) {
                            clickListener.onDeviceSettings(elementList.get(holder.getAdapterPosition()).getDevice());
                        } else if (isValidPosition(holder, false)) {
                            clickListener.onDeviceSettings(deviceList.get(holder.getAdapterPosition()));
                        }
                    }


                    MethodTrace.exit(92517);
                }
            });
        }
        if (holder.moreButton != null) {
            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodTrace.enter(97631);
                    MethodTrace.traceClick(v);
                    DHPerformanceEngine.uploadEventReport(context, DHPerformanceEngine.EventID.home_device_more.toString());
                    if (clickListener != null) {
                        LogUtil.d("HomeDeviceAdapter", "more onClick viewHolderPosition:" + holder.getAdapterPosition());
                        if (listMode != null && listMode.equals("home_mode_list") && isValidPosition(holder, true)) {
                            // The position passed to onPreviewClick is the one captured at bind
                            // time, while the device comes from the current adapter position.
                            clickListener.onPreviewClick(holder.moreButton, elementList.get(holder.getAdapterPosition()).getDevice(), position);
                        } else if (isValidPosition(holder, false)) {
                            clickListener.onPreviewClick(holder.moreButton, deviceList.get(holder.getAdapterPosition()), position);
                        }
                    }

                    MethodTrace.exit(97631);
                }
            });
        }

        // Ids of 1000000 and up on rows without a parent get the share area; all three layouts are
        // hidden first, and each is shown again only if its data is present.
        if (currentDevice.getId() >= 1000000 && !elementList.get(position).isMhasParent()) {
            holder.sendShareLayout.setVisibility(View.GONE);
            holder.depositLayout.setVisibility(View.GONE);
            holder.receiveShareLayout.setVisibility(View.GONE);

            // A received-share line needs a cloud device that is flagged as shared or has a
            // non-empty getReceiveShare; without a sharer name, the unknown-sharer string is
            // shown.
            if (currentDevice.getCloudDevice() != null && (currentDevice.getCloudDevice().getIsShared() == 1 || !TextUtils.isEmpty(currentDevice.getReceiveShare()))) {
                // 检查分享是否有效，如果禁用了设备分享则不继续
                if (currentDevice.getCloudDevice().getShareEnable() != 0) {
                    holder.receiveShareLayout.setVisibility(View.VISIBLE);

                    String shareText = context.getString(StringIds.home_module_device_share_from_unknown);
                    if (!TextUtils.isEmpty(currentDevice.getReceiveShare())) {
                        shareText = String.format(context.getString(StringIds.home_module_device_share_from),
                                currentDevice.getReceiveShare());
                    }
                    holder.receiveShareText.setText(shareText);
                }
            }
            if (!TextUtils.isEmpty(currentDevice.getDeposit())) {
                holder.depositLayout.setVisibility(View.VISIBLE);
                String shareText = String.format(context.getString(StringIds.home_module_device_deposit_to), currentDevice.getDeposit());
                holder.depositText.setText(shareText);
            }
            if (currentDevice.getSendShareList() != null && currentDevice.getSendShareList().size() != 0) {
                holder.sendShareLayout.setVisibility(View.VISIBLE);

                String shareText = null;
                // A single recipient is named in the text, while two or more show only their
                // number, for example 3.
                if (currentDevice.getSendShareList().size() == 1) {
                    shareText = String.format(context.getString(StringIds.home_module_device_share_to),
                            currentDevice.getSendShareList().get(0));
                } else {
                    shareText = String.format(context.getString(StringIds.home_module_device_share_to_num),
                            currentDevice.getSendShareList().size());
                }
                holder.sendShareText.setText(shareText);

                holder.sendShareIcon.setImageDrawable(context.getDrawable(DrawableRes2.menu_body_share_n));
            }

            // When none of the three applies, sendShareLayout is reused to label the row as an
            // account device with its own icon.
            if (holder.sendShareLayout.getVisibility() == View.GONE && holder.depositLayout.getVisibility() == View.GONE && holder.receiveShareLayout.getVisibility() == View.GONE) {
                holder.sendShareLayout.setVisibility(View.VISIBLE);
                holder.sendShareIcon.setImageDrawable(context.getDrawable(DrawableRes2.menu_body_account_n));
                holder.sendShareText.setText(context.getString(StringIds.home_module_account_device));
            }
        } else {
            // Other rows show the local-device label in sendShareLayout and hide the other two
            // layouts.
            if (holder.sendShareLayout != null) {
                holder.sendShareLayout.setVisibility(View.VISIBLE);
                holder.sendShareText.setText(context.getString(StringIds.local_device));
            }
            if (holder.depositLayout != null) {
                holder.depositLayout.setVisibility(View.GONE);
            }
            if (holder.receiveShareLayout != null) {
                holder.receiveShareLayout.setVisibility(View.GONE);
            }
        }

        if (holder.getOnlineStatusView() != null) {
            // getIsOnline is a string: "true" shows the online shape, "false" the offline one, and
            // any other value or a missing cloud device hides the dot, with INVISIBLE keeping its
            // space in the layout.
            if (currentDevice.getCloudDevice() != null && "true".equals(currentDevice.getCloudDevice().getIsOnline())) {
                holder.getOnlineStatusView().setBackground(context.getDrawable(DrawableRes2.arc_online_shape));
                holder.getOnlineStatusView().setVisibility(View.VISIBLE);
            } else if (currentDevice.getCloudDevice() != null && "false".equals(currentDevice.getCloudDevice().getIsOnline())) {
                holder.getOnlineStatusView().setBackground(context.getDrawable(DrawableRes2.arc_offline_shape));
                holder.getOnlineStatusView().setVisibility(View.VISIBLE);
            } else {
                holder.getOnlineStatusView().setVisibility(View.INVISIBLE);
            }
        }
    }

    public void bindItem(BaseHomeDeviceViewHolder holder, int position) {
        // Common fields are bound before the subclass hook, so bindExtra sees this row's
        // currentDevice whenever bindDevice did not return early.
        bindDevice(holder, position);
        bindExtra(holder, position);
    }

    /** Subclasses bind their own views here, or in bindData, which this calls. */
    public void bindExtra(BaseHomeDeviceViewHolder holder, int position) {
        // By default this hands on to bindData, which does nothing here; a subclass overrides one
        // of the two.
        bindData(holder, position);
    }

    /** The rows that bind their own views under this name (channel, local one-channel and XVR rows). */
    public void bindData(BaseHomeDeviceViewHolder holder, int position) {
    }


    public void setItemBackground(View view, int position, List<ListElement> mData) {
        // Position 0 gets shape_corner_white_up_8dp and every other position gets
        // common_list_item_bg.
        if (position == 0) {
            view.setBackground(context.getDrawable(DrawableRes2.shape_corner_white_up_8dp));
        } else {
            view.setBackground(context.getDrawable(DrawableRes2.common_list_item_bg));
        }
    }

    public void refreshChannelCount() {
        // All six title and count views are hidden first, so a recycled row never keeps a count
        // from its previous device.
        sendShareTitle.setVisibility(View.GONE);
        sendShareCount.setVisibility(View.GONE);

        depositTitle.setVisibility(View.GONE);
        depositCount.setVisibility(View.GONE);

        receiveShareTitle.setVisibility(View.GONE);
        receiveShareCount.setVisibility(View.GONE);
        // A count is shown only for ids of 1000000 and up whose cloud device has type 3. It goes
        // into the first visible layout of send-share, deposit and receive-share, checked in that
        // order.
        if (currentDevice.getId() >= 1000000 && currentDevice.getCloudDevice() != null) {
            if(currentDevice.getCloudDevice().getDeviceType() == 3) {
                int count = countOnlineChannels(currentDevice);
                if (sendShareLayout.getVisibility() == View.VISIBLE) {
                    sendShareTitle.setVisibility(View.VISIBLE);
                    sendShareCount.setVisibility(View.VISIBLE);
                    sendShareCount.setText(String.valueOf(count));
                } else if (depositLayout.getVisibility() == View.VISIBLE) {
                    depositTitle.setVisibility(View.VISIBLE);
                    depositCount.setVisibility(View.VISIBLE);
                    depositCount.setText(String.valueOf(count));
                } else if (receiveShareLayout.getVisibility() == View.VISIBLE) {
                    receiveShareTitle.setVisibility(View.VISIBLE);
                    receiveShareCount.setVisibility(View.VISIBLE);
                    receiveShareCount.setText(String.valueOf(count));
                }
            }
        }
    }}
