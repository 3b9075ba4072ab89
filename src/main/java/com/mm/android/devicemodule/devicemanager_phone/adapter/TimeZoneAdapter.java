/*
 * Lists CityHelper.City entries with one position marked by a visible check image. The selection
 * is held only as an index into the list given to the constructor, so getSelectedCity returns
 * whatever city sits at that index when called. getView reuses row views through a tag-held
 * ViewHolder2 and inflates new ones from a layout id supplied by ProviderFactory's
 * device-compatible provider.
 */
package com.mm.android.devicemodule.devicemanager_phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.provider2.ProviderFactory;
import app.ui.strings.ViewIds;
import com.mm.android.devicemodule.devicemanager_base.helper.CityHelper;
import diagnostics.MethodTrace;

import java.util.List;

public class TimeZoneAdapter extends BaseAdapter {
    private Context context;
    private List<CityHelper.City> cities;

    /**
     * Defaults to 0, the first city; getSelectedCity indexes the list with it directly, so an
     * empty list or an index past the end throws IndexOutOfBoundsException.
     */
    private int selectedIndex = 0;

    public TimeZoneAdapter(Context context, List<CityHelper.City> cities) {
        this.context = context;
        this.cities = cities;
    }

    public CityHelper.City getSelectedCity() {
        MethodTrace.enter(77600);
        CityHelper.City city = cities.get(selectedIndex);
        MethodTrace.exit(77600);
        return city;
    }

    /**
     * Stores the index without refreshing; the check mark moves on screen only after the list is
     * redrawn, for example through notifyDataSetChanged.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    @Override
    public int getCount() {
        MethodTrace.enter(77601);
        int size = cities.size();
        MethodTrace.exit(77601);
        return size;
    }

    @Override
    public Object getItem(int i) {
        MethodTrace.enter(77602);
        Object obj = cities.get(i);
        MethodTrace.exit(77602);
        return obj;
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they do not follow a city if the list changes order.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MethodTrace.enter(77603);
        ViewHolder2 holder = null;
        // A null view means a new row is inflated, not attached because the list adds it itself,
        // and its child views are cached in the tag; a passed-in view reuses that cache instead.
        if (view == null) {
            int txtViewRes = ProviderFactory.getDmssDeviceCompatibleProvider().getTimeZoneItemLayoutId();
            view = LayoutInflater.from(context).inflate(txtViewRes, viewGroup, false);
            holder = new ViewHolder2();
            holder.nameView = (TextView) view.findViewById(ViewIds.time_zone_name);
            holder.selectView = (ImageView) view.findViewById(ViewIds.time_zone_select);
            view.setTag(holder);
        } else {
            holder = (ViewHolder2) view.getTag();
        }
        // Puts the time zone in parentheses before the name, so zone "GMT+08:00" and name "City"
        // give "(GMT+08:00)City".
        holder.nameView.setText("(" + cities.get(i).getTimeZone() + ")"
                + cities.get(i).getName());
        // Visibility is set in both branches because a reused view may still show the check from a
        // previous position.
        if (i == selectedIndex) {
            holder.selectView.setVisibility(View.VISIBLE);
        } else {
            holder.selectView.setVisibility(View.GONE);
        }

        MethodTrace.exit(77603);
        return view;
    }

    static class ViewHolder2 {
        TextView nameView;
        ImageView selectView;
    }
}
