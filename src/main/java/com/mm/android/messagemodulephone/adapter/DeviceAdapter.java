/*
 * Lists device names in a BaseAdapter with one TextView per row. setDevices replaces the backing
 * list and calls notifyDataSetChanged so the list view asks again for its count and rows. getView
 * reuses an existing convertView when one is given and keeps a small holder in the view tag, so
 * the TextView lookup happens only when a row is first inflated.
 */
package com.mm.android.messagemodulephone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.res.strings.LayoutRes;
import app.res.strings.ViewIds;

import com.mm.android.mobilecommon.entity.db.Device;

import diagnostics.MethodTrace;

import java.util.List;

public class DeviceAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, so getCount and getView always read the current list. It must be non-null
     * because getCount calls size on it.
     */
    private List<Device> devices;

    public DeviceAdapter(Context context, List<Device> devices) {
        MethodTrace.enter(7407);
        this.context = context;
        this.devices = devices;
        this.inflater = LayoutInflater.from(context);
        MethodTrace.exit(7407);
    }
    public void setDevices(List<Device> devices){
        MethodTrace.enter(7408);
        this.devices = devices;
        notifyDataSetChanged();
        MethodTrace.exit(7408);
    }

    @Override
    public int getCount() {
        MethodTrace.enter(7409);
        int num = this.devices.size();
        MethodTrace.exit(7409);
        return num;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.enter(7410);
        Object obj = this.devices.get(position);
        MethodTrace.exit(7410);
        return obj;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the row's place, not the device, after
        // setDevices.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.enter(7411);
        ViewHolder viewHolder ;
        if(convertView  == null){
            // Inflated with a null parent, so layout parameters on the layout's root are not
            // applied.
            convertView = inflater.inflate(LayoutRes.message_module_alarm_cancle_item, null);
            viewHolder = new ViewHolder();
            viewHolder.deviceName = (TextView) convertView.findViewById(ViewIds.device_name);
            // The holder is stored in the tag so that reused rows skip findViewById.
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.deviceName.setText(devices.get(position).getDeviceName()
        );
        MethodTrace.exit(7411);
        return convertView;
    }

    class ViewHolder{
        TextView deviceName;
    }
}
