/*
 * Binds one country picker row per map in the adapter's list: each map's "name" is the shown text,
 * and its "value" decides whether the row is a section header or a selectable country. The base
 * adapter calls convert, which hands off to bindCountry. setData swaps the list and refreshes, and
 * setSelectedName sets which name gets the check mark on the next bind.
 */
package com.mm.android.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import diagnostics.MethodTrace;
import app.deposit.AppUtils;
import com.mm.android.BCSViewLite.R;
import com.mm.android.mobilecommon.base.adapter.DHBaseAdapter;
import com.mm.android.mobilecommon.base.adapter.DHBaseViewHolder;

import java.util.List;
import java.util.Map;

public class CountryAdapter extends DHBaseAdapter {

    private Context context;
    private String selectedName = "";

    public CountryAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    public void bindCountry(DHBaseViewHolder holders, Map<String, String> map, int position, ViewGroup parent) {
        MethodTrace.enter(9);
        RelativeLayout itemLayout = (RelativeLayout) holders.findViewById(R.id.country_item_layout);
        TextView countryNameView = (TextView) holders.findViewById(R.id.country_name);
        ImageView selectImageView = (ImageView) holders.findViewById(R.id.country_select_image);
        // Row data is read again from getData() by position, and the map passed in is not used.
        countryNameView.setText((CharSequence) ((Map) getData().get(position)).get("name"));
        // Rows whose value is "title" are section headers
        if (((String) ((Map) getData().get(position)).get("value")).equals("title")) {
            // Both branches set the same properties, so a reused row view keeps none of the other
            // kind's styling. Headers are 30dp high with no left margin; countries are 36dp high
            // with a 32 pixel left margin, because setMargins takes pixels.
            countryNameView.setEnabled(false);
            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_common_all_page_list_bg));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.height = AppUtils.dpToPx(context, 30f);
            itemLayout.setLayoutParams(layoutParams);
        } else {
            countryNameView.setEnabled(true);
            itemLayout.setBackgroundResource(0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemLayout.getLayoutParams();
            layoutParams.setMargins(32, 0, 0, 0);
            layoutParams.height = AppUtils.dpToPx(context, 36f);
            itemLayout.setLayoutParams(layoutParams);
        }

        // Matching is by name, so any row with that name, header or not, shows the mark.
        if (selectedName.equals(((Map) getData().get(position)).get("name"))) {
            selectImageView.setVisibility(View.VISIBLE);
        } else {
            selectImageView.setVisibility(View.GONE);
        }
        MethodTrace.exit(9);
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    @Override
    public void convert(DHBaseViewHolder holder, Object item, int position, ViewGroup parent) {
        MethodTrace.enter(10);
        bindCountry(holder, (Map) item, position, parent);
        MethodTrace.exit(10);
    }

    @Override
    public void setData(List list) {
        MethodTrace.enter(8);
        // Null empties the current list in place; any other list is kept by reference, not copied.
        if (list == null) {
            this.mList.clear();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
        MethodTrace.exit(8);
    }
}
