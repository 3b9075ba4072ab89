/*
 * Shows SolarSystemItem rows with a name, an id and a status icon. The constructor copies the
 * given items into sourceItems but leaves the displayed list empty, so the list shows nothing
 * until setItems supplies the rows that getCount, getItem and getView read.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.base.module.R;
import com.mm.android.devicemodule.devicemanager_base.entity.SolarSystemItem;

import java.util.ArrayList;
import java.util.List;

public class SolarSystemAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<SolarSystemItem> items;
    /**
     * Private list filled from the constructor argument; adding to or removing from the caller's
     * list afterwards does not change it.
     */
    private List<SolarSystemItem> sourceItems;

    public SolarSystemAdapter(Context context, int pageSize, List<SolarSystemItem> sditems) {
        MethodTrace.begin(69233);
        this.inflater = LayoutInflater.from(context);
        sourceItems = new ArrayList<>();
        items = new ArrayList<>();
        sourceItems.addAll(sditems);
        MethodTrace.end(69233);
    }
    public void setItems(List<SolarSystemItem> items){
         // Keeps the caller's list by reference rather than copying it, so later edits to that
         // list change what the adapter reports; this method does not itself refresh the list.
         this.items = items;
    }

    @Override
    public int getCount() {
        MethodTrace.begin(69234);
        int count= items.size();
        MethodTrace.end(69234);
        return count;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.begin(69235);
        Object object= items.get(position);
        MethodTrace.end(69235);
        return object;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.begin(69236);
        SolarSystemItem item = items.get(position);
        SolarViewHolder viewHolder = null;
        // A view is inflated and tagged only when none is supplied; a supplied convertView is
        // assumed to carry a SolarViewHolder tag from an earlier call.
        if (null == convertView) {
            viewHolder = new SolarViewHolder();
            convertView = inflater.inflate(R.layout.device_module_solar_row_item, null);
            convertView.setBackgroundResource(R.color.color_common_all_page_bg);

            viewHolder.root = convertView.findViewById(R.id.root);
            viewHolder.divider = convertView.findViewById(R.id.solar_item_line);

            TextView idText = (TextView) convertView.findViewById(R.id.solar_id_label);
            viewHolder.idText = (TextView) convertView.findViewById(R.id.solar_id);
            ImageView rightarrowIcon = (ImageView) convertView.findViewById(R.id.solar_rightarrow);

            viewHolder.nameText = (TextView) convertView.findViewById(R.id.solar_name);
            viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.solar_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SolarViewHolder) convertView.getTag();
        }
        // The row background is applied on every bind, over the page background set at inflation,
        // so recycled rows look the same.
        viewHolder.root.setBackgroundResource(R.drawable.cameralist_list_bg_selector);
        // Online, offline and alarm each have an icon; any other status, including null, falls
        // back to the offline icon.
        if (item.getStatus() == SolarSystemItem.SOLAR_STATUS.SOLAR_ONLINE) {
            viewHolder.statusIcon.setBackgroundResource(R.drawable.devicemanager_solarenergy_list_online_n);
        } else if(item.getStatus() == SolarSystemItem.SOLAR_STATUS.SOLAR_OFFLINE){
            viewHolder.statusIcon.setBackgroundResource(R.drawable.devicemanager_solarenergy_list_offline_n);
        } else if(item.getStatus() == SolarSystemItem.SOLAR_STATUS.SOLAR_ALARM){
            viewHolder.statusIcon.setBackgroundResource(R.drawable.devicemanager_solarenergy_list_alarm_n);
        }else {
            viewHolder.statusIcon.setBackgroundResource(R.drawable.devicemanager_solarenergy_list_offline_n);
        }

        viewHolder.nameText.setText(item.getName());
        viewHolder.idText.setText(item.getId());
        MethodTrace.end(69236);
        return convertView;
    }

    /**
     * Holds the views found once at inflation so rebinding a recycled row skips the findViewById
     * lookups.
     */
    private static class SolarViewHolder {
        View root;
        View divider;
        TextView nameText;
        TextView idText;
        ImageView statusIcon;
    }
}
