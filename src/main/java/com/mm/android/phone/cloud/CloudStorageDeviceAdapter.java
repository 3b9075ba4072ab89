/*
 * Builds the rows of an expandable list from the devices list. Each DeviceListBean is a group row,
 * and the ChannelEntity list it returns gives that group's child rows. The list widget sizes the
 * tree through getGroupCount and getChildrenCount. It then asks getGroupView and getChildView for
 * rows, and those hand each freshly inflated layout to bindDeviceView or bindChannelView. The bind
 * methods and the get*View methods share the view fields, so each field holds only the most
 * recently bound row.
 */
package com.mm.android.phone.cloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.entity.cloud.ChannelEntity;
import com.mm.android.mobilecommon.entity.cloud.DeviceListBean;

import diagnostics.MethodTrace;

import java.util.ArrayList;
import java.util.List;

public class CloudStorageDeviceAdapter extends BaseExpandableListAdapter {
    private TextView channelNameText;
    private ImageView deviceIcon;
    /**
     * Group data, kept by reference and allowed to be null; the count and lookup methods treat
     * null as no groups, while getGroupView and getChildView index it directly and rely on the
     * widget asking only for positions under getGroupCount.
     */
    private List<DeviceListBean> devices;
    private TextView fileNameText;
    private ImageView expandImage;
    private LayoutInflater inflater;
    /**
     * Set and read back within the same getGroupView or getChildView call, so it carries nothing
     * from one row to the next.
     */
    private View itemView;

    public CloudStorageDeviceAdapter(Context context, List<DeviceListBean> deviceListBeans) { // 构造函数，接收设备列表
        MethodTrace.begin(1412);
        // The new empty list is replaced at once by the caller's list, so devices is exactly what
        // was passed, including null, which makes getGroupCount report 0.
        this.devices = new ArrayList<>();
        this.devices = deviceListBeans; // 初始化设备列表
        this.inflater = LayoutInflater.from(context); // 获取LayoutInflater
        MethodTrace.end(1412);
    }

    public List<DeviceListBean> getDevices() { // 获取设备列表
        return this.devices;
    }

    public void bindChannelView(View view, List<ChannelEntity> list, int childPosition) { // 绑定通道视图
        MethodTrace.begin(1420);
        // view must be an inflated cloud_storage_channel_item row, or the lookup finds no TextView
        // to write into.
        this.channelNameText = (TextView) view.findViewById(R.id.channel_name); // 找到通道名称TextView
        // With a null list or a null entry at childPosition, the channel name keeps whatever text the
        // inflated layout has.
        if (!(list == null || list.get(childPosition) == null)) {
            this.channelNameText.setText(list.get(childPosition).getName()); // 设置通道名称
        }
        MethodTrace.end(1420);
    }

    /**
     * groupPosition is not read; deviceListBean and its deviceEntity must be non-null, because the
     * name is read from them without a check.
     */
    public void bindDeviceView(View view, DeviceListBean deviceListBean, boolean isExpanded, int groupPosition) { // 绑定设备视图
        MethodTrace.begin(1418);
        this.fileNameText = (TextView) view.findViewById(R.id.file_name); // 找到文件名称TextView
        this.fileNameText.setText(deviceListBean.deviceEntity.getDeviceName()); // 设置设备名称
        this.expandImage = (ImageView) view.findViewById(R.id.expand_img); // 找到扩展图片ImageView
        this.deviceIcon = (ImageView) view.findViewById(R.id.device_icon); // 找到设备图标ImageView
        // The expand arrow takes no space in device rows.
        this.expandImage.setVisibility(View.GONE); // 隐藏扩展图片
        // isExpanded is the expanded flag passed into getGroupView: the down icon marks an expanded device
        // and the up icon a collapsed one.
        if (isExpanded) {
            this.deviceIcon.setBackgroundResource(R.drawable.common_body_down_n); // 设置展开状态图标
        } else {
            this.deviceIcon.setBackgroundResource(R.drawable.common_body_up_n); // 设置收起状态图标
        }
        MethodTrace.end(1418);
    }

    public void setDevices(List<DeviceListBean> list) { // 设置设备列表
        this.devices = list;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) { // 获取子项
        MethodTrace.begin(1416);
        List<DeviceListBean> list = this.devices;
        // Returns the group's whole channel list rather than a single channel, since childPosition
        // is not read; a null devices list or a device without channels gives null.
        List<ChannelEntity> channelEntities = (list == null || list.get(groupPosition).getChannelEntities() == null) ? null : this.devices.get(groupPosition).getChannelEntities(); // 获取通道实体列表
        MethodTrace.end(1416);
        return channelEntities;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) { // 获取子项ID
        // Ids are plain positions; hasStableIds returns false, so the widget is not told that an
        // id keeps naming the same channel after the data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) { // 获取子项视图
        MethodTrace.begin(1419);
        List<ChannelEntity> channelEntities = this.devices.get(groupPosition).getChannelEntities(); // 获取通道实体列表
        // A new row is inflated on every call and the recycled view argument is not used;
        // attachToRoot is false because the list widget adds the returned row itself.
        View inflate = this.inflater.inflate(R.layout.cloud_storage_channel_item, viewGroup, false); // 填充子项布局
        this.itemView = inflate; // 保存子项视图
        bindChannelView(inflate, channelEntities, childPosition); // 绑定通道视图
        View view2 = this.itemView; // 获取子项视图
        MethodTrace.end(1419);
        return view2; // 返回子项视图
    }

    @Override
    public int getChildrenCount(int groupPosition) { // 获取子项数量
        MethodTrace.begin(1414);
        List<DeviceListBean> list = this.devices;
        int count = 0;
        // Worked example: a device whose bean returns 3 channels reports 3 children, while a null
        // channel list reports 0, so that group expands to nothing.
        if (!(list == null || list.get(groupPosition).getChannelEntities() == null)) {
            count = this.devices.get(groupPosition).getChannelEntities().size(); // 获取子项数量
        }
        MethodTrace.end(1414);
        return count;
    }

    @Override
    public Object getGroup(int groupPosition) { // 获取组项
        MethodTrace.begin(1415);
        List<DeviceListBean> list = this.devices;
        // A null devices list or a null entry at groupPosition gives null instead of throwing.
        Object obj = (list == null || list.get(groupPosition) == null) ? null : this.devices.get(groupPosition); // 获取设备实体
        MethodTrace.end(1415);
        return obj;
    }

    @Override
    public int getGroupCount() { // 获取组项数量
        MethodTrace.begin(1413);
        List<DeviceListBean> list = this.devices;
        int count = 0;
        if (list != null) {
            count = list.size(); // 获取组项数量
        }
        MethodTrace.end(1413);
        return count;
    }

    @Override
    public long getGroupId(int groupPosition) { // 获取组项ID
        // Group ids are plain positions as well, matching getChildId.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) { // 获取组项视图
        MethodTrace.begin(1417);
        // The bean is read without a null check, unlike getGroup, and is passed straight into
        // bindDeviceView.
        DeviceListBean deviceListBean = this.devices.get(groupPosition); // 获取设备实体
        View inflate = this.inflater.inflate(R.layout.cloud_storage_device_item, viewGroup, false); // 填充组项布局
        this.itemView = inflate; // 保存组项视图
        bindDeviceView(inflate, deviceListBean, isExpanded, groupPosition); // 绑定设备视图
        View view2 = this.itemView; // 获取组项视图
        MethodTrace.end(1417);
        return view2; // 返回组项视图
    }

    @Override
    public boolean hasStableIds() { // 是否具有稳定ID
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) { // 判断子项是否可选择
        // Every channel row reports itself as selectable, so child-click listeners fire for all of
        // them.
        return true;
    }
}
