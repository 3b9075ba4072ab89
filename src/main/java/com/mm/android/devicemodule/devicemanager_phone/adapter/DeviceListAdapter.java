package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mm.android.devicemodule.devicemanager_base.mvp.presenter.DeviceListPresenter;
import com.mm.android.mobilecommon.entity.db.Device;

import java.util.ArrayList;
import java.util.List;

import app.ui.strings.ViewIds;

/**
 * Rows of the device-management list. The list given holds the devices in sections: a row with id -1
 * heads the cloud devices and a row with id -2 the local devices (either may be absent). The list mode
 * says which sections are expanded; header rows are always shown. In selection (export) mode, as the
 * presenter reports with isSelectMode(), each device row shows whether it is checked.
 */
public class DeviceListAdapter extends BaseAdapter {

    /** Which sections are expanded. */
    public enum ListMode {
        showAll,
        showLocal,
        showCloud,
        showNone
    }

    private final int layoutId;
    private final LayoutInflater inflater;
    private List<Device> devices = new ArrayList<>();
    private final List<Device> visible = new ArrayList<>();
    private ListMode listMode = ListMode.showAll;
    private DeviceListPresenter presenter;

    public DeviceListAdapter(int layoutId, List<Device> devices, Context context) {
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
        if (devices != null) {
            this.devices = devices;
        }
        rebuildVisible();
    }

    public void setPresenter(DeviceListPresenter presenter) {
        this.presenter = presenter;
    }

    public void replaceData(List<Device> list) {
        this.devices = list == null ? new ArrayList<Device>() : list;
        rebuildVisible();
    }

    /** All rows, headers and collapsed devices included. */
    public List<Device> getDeviceList() {
        return devices;
    }

    public ListMode getListMode() {
        return listMode;
    }

    public void setListMode(ListMode mode) {
        this.listMode = mode;
    }

    private static boolean isHeader(Device device) {
        return device.getId() == -1 || device.getId() == -2;
    }

    private static boolean isSelectable(Device device) {
        return !isHeader(device) && !device.isFromCloud();
    }

    /** Checks or unchecks every local device (cloud devices cannot be selected). */
    public void setAllChecked(boolean checked) {
        for (Device device : devices) {
            if (isSelectable(device)) {
                device.setCheck(checked);
            }
        }
    }

    /** Whether there are local devices and all of them are checked. */
    public boolean isAllChecked() {
        boolean any = false;
        for (Device device : devices) {
            if (isSelectable(device)) {
                any = true;
                if (!device.isCheck()) {
                    return false;
                }
            }
        }
        return any;
    }

    public int getCheckedCount() {
        int count = 0;
        for (Device device : devices) {
            if (!isHeader(device) && device.isCheck()) {
                count++;
            }
        }
        return count;
    }

    /** Before exporting: headers and cloud devices carry no check, so only checked local devices go. */
    public void prepareExport() {
        for (Device device : devices) {
            if (!isSelectable(device)) {
                device.setCheck(false);
            }
        }
    }

    /** Leaves selection mode: every row unchecked. */
    public void resetState() {
        for (Device device : devices) {
            device.setCheck(false);
        }
    }

    /** Replaces the row of the same device id with the updated device. */
    public void updateDevice(Device device) {
        if (device == null) {
            return;
        }
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getId() == device.getId()) {
                devices.set(i, device);
            }
        }
        refreshList();
    }

    /** Recomputes the shown rows for the list mode and redraws. */
    public void refreshList() {
        rebuildVisible();
        notifyDataSetChanged();
    }

    private void rebuildVisible() {
        visible.clear();
        // Rows before any header count as local devices.
        boolean inCloud = false;
        for (Device device : devices) {
            if (device.getId() == -1) {
                inCloud = true;
                visible.add(device);
            } else if (device.getId() == -2) {
                inCloud = false;
                visible.add(device);
            } else if (inCloud ? (listMode == ListMode.showAll || listMode == ListMode.showCloud)
                    : (listMode == ListMode.showAll || listMode == ListMode.showLocal)) {
                visible.add(device);
            }
        }
    }

    @Override
    public int getCount() {
        return visible.size();
    }

    @Override
    public Object getItem(int position) {
        return visible.get(position);
    }

    @Override
    public long getItemId(int position) {
        return visible.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder();
            holder.desc = (TextView) convertView.findViewById(ViewIds.device_item_desc);
            holder.icon = (ImageView) convertView.findViewById(ViewIds.device_icon);
            holder.arrow = (ImageView) convertView.findViewById(ViewIds.device_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Device device = visible.get(position);
        boolean selecting = presenter != null && presenter.isSelectMode();
        if (isHeader(device)) {
            boolean cloudHeader = device.getId() == -1;
            boolean expanded = cloudHeader
                    ? (listMode == ListMode.showAll || listMode == ListMode.showCloud)
                    : (listMode == ListMode.showAll || listMode == ListMode.showLocal);
            holder.desc.setText(device.getDeviceName() != null ? device.getDeviceName() : "");
            holder.icon.setVisibility(View.GONE);
            holder.arrow.setVisibility(View.VISIBLE);
            holder.arrow.setSelected(expanded);
        } else {
            holder.desc.setText(device.getDeviceName());
            holder.icon.setVisibility(View.VISIBLE);
            holder.arrow.setVisibility(selecting && device.isFromCloud() ? View.INVISIBLE : View.VISIBLE);
            holder.arrow.setSelected(selecting && device.isCheck());
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView desc;
        ImageView icon;
        ImageView arrow;
    }
}
