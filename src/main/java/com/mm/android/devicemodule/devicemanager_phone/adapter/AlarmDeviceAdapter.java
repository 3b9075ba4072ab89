/*
 * Shows a list of devices as rows that hold only each device's name, for an AdapterView that
 * reuses rows through a holder kept in the view tag. setDevices supplies the list, and getCount
 * reports zero until one is set.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mm.android.devicemodule.R;
import com.mm.android.mobilecommon.entity.db.Device;

import java.util.ArrayList;

public class AlarmDeviceAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private ArrayList<Device> devices;

    public AlarmDeviceAdapter(Context context){
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy and notifies no observers, so the view
     * must be refreshed by the caller.
     */
    public void setDevices(ArrayList<Device> devices){
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices != null? devices.size():0;
    }


    @Override
    public Object getItem(int position) {
        // While no list is set the result is Integer 0, not a Device.
        return (devices == null) ? Integer.valueOf(0) : devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder mHolder;
        // A new row is inflated and its name view cached in the tag; a recycled row reuses that
        // holder and skips the lookup.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.device_module_alarm_device_item,null);
            mHolder = new ItemHolder();
            mHolder.descView = convertView.findViewById(R.id.device_item_desc);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ItemHolder) convertView.getTag();
        }
        // devices is non-null here because positions stay below getCount, which is zero without a
        // list.
        mHolder.descView.setText(devices.get(position).getDeviceName());
        return convertView;
    }

    class ItemHolder{
        TextView descView;
    }


}
