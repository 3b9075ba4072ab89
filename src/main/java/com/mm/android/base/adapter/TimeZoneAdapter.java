/*
 * Lists cities with their time zones and marks one selected row. The selection is a single index,
 * selectedPosition, which starts at 0. setSelectedPosition changes it, getView shows the mark on
 * the row at that index, and getSelectedCity returns the city there. Row views are reused through
 * a view holder tagged on each view.
 */
package com.mm.android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;
import com.mm.android.BCSViewLite.R;
import com.mm.android.devicemodule.devicemanager_base.helper.CityHelper;

import java.util.List;

public class TimeZoneAdapter extends BaseAdapter {
    private int selectedPosition = 0;
    private Context context;
    private List<CityHelper.City> cities;

    public TimeZoneAdapter(Context context, List<CityHelper.City> cities) {
        this.context = context;
        this.cities = cities;
    }

    /**
     * Needs a non-empty list and an in-range index. With the default index 0, an empty list makes
     * cities.get throw.
     */
    public CityHelper.City getSelectedCity() {
        MethodTrace.enter(13);
        CityHelper.City city = cities.get(selectedPosition);
        MethodTrace.exit(13);
        return city;
    }

    /**
     * Does not refresh the list; the mark moves once rows are redrawn.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        MethodTrace.enter(14);
        int size = cities.size();
        MethodTrace.exit(14);
        return size;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.enter(15);
        Object item = cities.get(position);
        MethodTrace.exit(15);
        return item;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MethodTrace.enter(17);
        TimeZoneViewHolder holder;
        // The layout is picked when a view is first inflated: the pad version when the app
        // provider reports a tablet, the phone version otherwise.
        if (convertView == null) {
            if (ProviderFactory.getAppProvider().isPad()) {
                convertView = LayoutInflater.from(context).inflate(R.layout.device_settings_timezone_item_pad, parent, false);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.device_settings_timezone_item, parent, false);
            }
            holder = new TimeZoneViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.time_zone_name);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.time_zone_select);
            convertView.setTag(holder);
        } else {
            holder = (TimeZoneViewHolder) convertView.getTag();
        }
        // Shows the zone in parentheses before the name: zone "UTC+01:00" and name "Paris" give
        // "(UTC+01:00)Paris".
        holder.name.setText("(" + cities.get(position).getTimeZone() + ")" + cities.get(position).getName());
        if (position == selectedPosition) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }

        MethodTrace.exit(17);
        return convertView;
    }

    static class TimeZoneViewHolder {
        TextView name;
        ImageView selectIcon;
    }

}
