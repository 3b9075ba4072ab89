/*
 * Lists cities for choosing a time zone, each row showing the zone in parentheses followed by the
 * city name. One position is selected, starting at 0, and only that row shows its select icon.
 * getSelectedCity returns the city at that position. setSelectedPosition changes it without
 * redrawing, so callers must notify the list themselves.
 */
package com.mm.android.deviceaddphone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.resources.strings.LayoutRes;
import app.resources.strings.ResourceIds;

import com.mm.android.deviceaddbase.helper.CityHelper;

import java.util.List;

public class TimeZoneAdapter extends BaseAdapter {
    private Context context;
    private List<CityHelper.City> cities;
    /**
     * Starts at 0, so the first city counts as chosen before any selection. getSelectedCity
     * therefore needs a non-empty list.
     */
    private int selectedPosition = 0;

    public TimeZoneAdapter(Context context, List<CityHelper.City> list) {
        this.context = context;
        this.cities = list;
    }

    @Override
    public int getCount() {
        MethodTrace.enter(29965);
        int size = this.cities.size();
        MethodTrace.exit(29965);
        return size;
    }

    public CityHelper.City getSelectedCity() {
        MethodTrace.enter(29964);
        // Reads the list at the stored position directly, so that position must lie within the
        // list.
        CityHelper.City city = this.cities.get(this.selectedPosition);
        MethodTrace.exit(29964);
        return city;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        MethodTrace.enter(29967);
        if (view == null) {
            // Inflated against the parent with attachToRoot false, so the root's layout params
            // apply while the ListView still adds the row itself.
            view = LayoutInflater.from(this.context).inflate(LayoutRes.device_settings_timezone_item_phone, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.nameText = (TextView) view.findViewById(ResourceIds.time_zone_name);
            viewHolder.selectIcon = (ImageView) view.findViewById(ResourceIds.time_zone_select);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A city with zone "GMT+01:00" and name "Paris" shows "(GMT+01:00)Paris", with no space
        // between them.
        viewHolder.nameText.setText("(" + this.cities.get(position).getTimeZone() + ")" + this.cities.get(position).getName());
        // Both branches set visibility because recycled rows may still show the icon from an
        // earlier position.
        if (position == this.selectedPosition) {
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectIcon.setVisibility(View.GONE);
        }
        MethodTrace.exit(29967);
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelectedPosition(int position) {
        // Only stores the position; nothing is redrawn until the host calls notifyDataSetChanged.
        this.selectedPosition = position;
    }

    static class ViewHolder {
        TextView nameText;
        ImageView selectIcon;
    }

    @Override
    public Object getItem(int position) {
        MethodTrace.enter(29966);
        Object obj = this.cities.get(position);
        MethodTrace.exit(29966);
        return obj;
    }
}
